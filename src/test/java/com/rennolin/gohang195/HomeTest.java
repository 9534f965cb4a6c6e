/*
 * Tests the home tab and the search screens, with the app's shared location set to a fixed point
 * in Beijing. The static, package-visible helpers set up that location, read which screen an
 * action started, check route extras, type and run a search, and confirm a PublicDialog. Home
 * tests start MainActivity, switch to tab2 and tap its views. Search tests start Search2Activity
 * or Search3Activity from a plain host activity with the intent that startAc produced.
 * TestSupport.settle lets replies and dialogs arrive before asserting.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.*;
import com.velmevio.zxbddh.R;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home tab (MainYD1Fragment on page 1 of MainActivity) and Search2Activity, located in Beijing. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private LocalServer server;
    private ActivityController<MainActivity> main;
    private View tab;
    private Search2Activity search;

    /** Privacy agreed, location granted, the location set as MapFragment sets it; returns a host screen. */
    static Activity locateInBeijing() {
        SharePreferenceUtils.put("isReadPrivacy", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Changes the object the application holds, so every screen that reads getPoiBean sees
        // this name, city and point.
        PoiBean me = MyApplication.getInstance().getPoiBean();
        me.setName("我的位置");
        me.setCity("北京市");
        me.setLatitude(39.9087);
        me.setLongitude(116.3975);
        // A bare Activity serves only as the starting screen whose started intents are read back.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Intent started(Activity from, Class<?> screen) {
        // When nothing was started, next is null and the test fails on the following line.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void assertRoute(Intent route, String end, int type) {
        assertEquals("我的位置", route.<PoiBean>getParcelableExtra("startPoi").getName());
        PoiBean endPoi = route.getParcelableExtra("endPoi");
        assertEquals(end, endPoi == null ? null : endPoi.getName());
        // The type extra reads -1 when missing, which never matches an expected type.
        assertEquals(type, route.getIntExtra("type", -1));
    }

    static void searchFor(Activity screen, String keyword) throws Exception {
        ((TextView) screen.findViewById(R.id.etAddress)).setText(keyword);
        screen.findViewById(R.id.tvSearchs).performClick();
        // Half a second lets the search reply arrive and the list fill.
        TestSupport.settle(0.5);
    }

    static void pickFirst(Activity search3, String keyword) throws Exception {
        searchFor(search3, keyword);
        ((ListView) search3.findViewById(R.id.searListView)).performItemClick(null, 0, 0);
        // Picking a result is expected to close the pick screen.
        assertTrue(search3.isFinishing());
    }

    /** Checks that the PublicDialog under tag asks text, then confirms it. */
    static void confirm(FragmentActivity screen, String tag, String text) throws Exception {
        // Waits for the dialog fragment to be added before it is looked up by tag.
        TestSupport.settle(0.25);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog();
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains(text));
        dialog.findViewById(R.id.tvClickYes).performClick();
    }

    private void openTab() throws Exception {
        // The server is started first so the tab's requests have somewhere to go; close stops it
        // together with main.
        server = TestSupport.startServer(new LocalServer());
        locateInBeijing();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // tab2 selects the home tab; its fragment's view is kept for taps.
        main.get().findViewById(R.id.tab2).performClick();
        TestSupport.settle(0.5);
        tab = main.get().mainYD1Fragment.getView();
    }

    @After
    public void close() {
        // Only the home tests set main and start the server, so the search tests skip this.
        if (main != null) {
            main.pause().stop().destroy();
            server.stop();
        }
    }

    private Intent tap(int id, Class<?> screen) {
        tab.findViewById(id).performClick();
        return started(main.get(), screen);
    }

    @Test
    public void categoryButtonsSearchTheirWord() throws Exception {
        openTab();
        int[] ids = {R.id.food, R.id.scenicSpot, R.id.hotel, R.id.life, R.id.shopping, R.id.bank, R.id.travel,
                R.id.entertainment, R.id.parking, R.id.gasStation, R.id.hospital, R.id.toilet};
        String[] words = {"美食", "景点", "住宿", "生活", "购物", "银行", "出行", "娱乐", "停车场", "加油站", "医院", "厕所"};
        for (int i = 0; i < ids.length; i++) {
            // Each button opens Search2Activity with the keyword at the same index of words.
            assertEquals(words[i], tap(ids[i], Search2Activity.class).getStringExtra("keyword"));
        }
        // Without a city the tab does not search: no screen starts and a toast is shown instead.
        MyApplication.getInstance().getPoiBean().setCity(null);
        tab.findViewById(R.id.food).performClick();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("获取位置失败，请稍后再试~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setHomeThenGoHome() throws Exception {
        setThenGo(R.id.homeLayout, R.id.homeText, R.id.editHome, 1, "设置家", "回家", "故宫博物院");
    }

    @Test
    public void setCompanyThenGoToCompany() throws Exception {
        setThenGo(R.id.companyLayout, R.id.companyText, R.id.editCompany, 2, "设置公司", "去公司", "北京饭店");
    }

    private void setThenGo(int layout, int text, int edit, int mode, String unset, String set, String place) throws Exception {
        openTab();
        // Before a place is set, the label shows the unset text and the edit icon is hidden.
        assertEquals(unset, ((TextView) tab.findViewById(text)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(edit).getVisibility());
        Intent pick = tap(layout, Search3Activity.class);
        // The pick screen is told which slot it fills, 1 for home and 2 for company.
        assertEquals(mode, pick.getIntExtra("mode", -1));
        pickFirst(Robolectric.buildActivity(Search3Activity.class, pick).setup().get(), place);
        // The label is checked only after a pause and resume, so the tab has reread the saved
        // place.
        main.pause().resume();
        assertEquals(set, ((TextView) tab.findViewById(text)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(edit).getVisibility());
        // Tapping the set label opens the route from the own location to that place, with type 0.
        assertRoute(tap(text, PathLineActivity.class), place, 0);
    }

    @Test
    public void routeShortcutsOpenTheRouteScreenWithoutEnd() throws Exception {
        openTab();
        int[] ids = {R.id.routeDefault, R.id.routeTypeOne, R.id.routeTypeTwo};
        for (int type = 0; type < 3; type++) {
            // The button's index in ids is the route type it passes, with no end place.
            assertRoute(tap(ids[type], PathLineActivity.class), null, type);
        }
    }

    // Search2Activity

    private void openSearch(String keyword) throws Exception {
        Activity host = locateInBeijing();
        Search2Activity.startAc(host, keyword);
        // The started intent is replayed into a new Search2Activity, so the screen gets exactly
        // the extras startAc put.
        search = Robolectric.buildActivity(Search2Activity.class, started(host, Search2Activity.class)).setup().get();
        TestSupport.settle(0.5);
    }

    private ListView list(int id) {
        return search.findViewById(id);
    }

    private int shown(int id) {
        return search.findViewById(id).getVisibility();
    }

    @Test
    public void searchListsNearbyPoisAndAResultOpensTheRoute() throws Exception {
        openSearch("美食");
        // While results are shown, the history block is hidden.
        assertEquals(View.GONE, shown(R.id.searchLinLayout));
        assertEquals("全聚德烤鸭店(前门店)", ((PoiBean) list(R.id.searListView).getItemAtPosition(0)).getName());
        searchFor(search, "医院");
        assertEquals("北京协和医院", ((PoiBean) list(R.id.searListView).getItemAtPosition(0)).getName());
        list(R.id.searListView).performItemClick(null, 0, 0);
        assertRoute(started(search, PathLineActivity.class), "北京协和医院", 0);
    }

    @Test
    public void searchWithEmptyKeywordGivesAMessageAndNoSearch() throws Exception {
        openSearch("");
        // A keyword of only spaces counts as empty.
        searchFor(search, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // No search ran, so the result list never got an adapter, and nothing went into history.
        assertNull(list(R.id.searListView).getAdapter());
        assertEquals(0, list(R.id.recHistory).getCount());
    }

    @Test
    public void searchWithNoResultsShowsHistoryWhoseEntrySearchesAgainAndClearAllEmpties() throws Exception {
        openSearch("美食");
        searchFor(search, "没有这个地方");
        assertEquals(View.VISIBLE, shown(R.id.linNotDatas));
        assertEquals(View.VISIBLE, shown(R.id.searchLinLayout));
        // History is newest first: the failed search sits above the starting keyword.
        assertEquals("没有这个地方", list(R.id.recHistory).getItemAtPosition(0));
        assertEquals("美食", list(R.id.recHistory).getItemAtPosition(1));
        // Tapping a history entry puts it back in the box and searches it, which hides the history
        // again.
        list(R.id.recHistory).performItemClick(null, 1, 1);
        TestSupport.settle(0.5);
        assertEquals("美食", ((TextView) search.findViewById(R.id.etAddress)).getText().toString());
        assertEquals("全聚德烤鸭店(前门店)", ((PoiBean) list(R.id.searListView).getItemAtPosition(0)).getName());
        assertEquals(View.GONE, shown(R.id.searchLinLayout));
        search.findViewById(R.id.tvCleanAll).performClick();
        // The clear-all dialog is the kind 2 PublicDialog, found under its tag.
        confirm(search, "PublicDialog2", "是否确定删除所有搜索历史？");
        assertEquals(0, list(R.id.recHistory).getCount());
        assertEquals(View.VISIBLE, shown(R.id.linNotDatasHistory));
    }

    @Test
    public void search3KeepsTheHistoryWhoseEntrySearchesAgainAndTheClearIconEmptiesTheBox() throws Exception {
        Activity host = locateInBeijing();
        Search3Activity.startAc(host, "美食", 1);
        Search3Activity pick = Robolectric.buildActivity(Search3Activity.class, started(host, Search3Activity.class)).setup().get();
        TestSupport.settle(0.5);
        assertEquals(View.GONE, pick.findViewById(R.id.searchLinLayout).getVisibility());
        searchFor(pick, "没有这个地方");
        assertEquals(View.VISIBLE, pick.findViewById(R.id.searchLinLayout).getVisibility());
        assertEquals(View.GONE, pick.findViewById(R.id.linNotDatasHistory).getVisibility());
        RecyclerView history = pick.findViewById(R.id.recViewHistory1);
        // The history holds the starting keyword and the failed search, two rows.
        assertEquals(2, history.getChildCount());
        // The second row, the starting keyword, searches again.
        history.getChildAt(1).performClick();
        TestSupport.settle(0.5);
        assertEquals("全聚德烤鸭店(前门店)", ((PoiBean) ((ListView) pick.findViewById(R.id.searListView)).getItemAtPosition(0)).getName());
        assertEquals("美食", ((TextView) pick.findViewById(R.id.etAddress)).getText().toString());
        // The clear icon empties only the box.
        pick.findViewById(R.id.ivClear).performClick();
        assertEquals("", ((TextView) pick.findViewById(R.id.etAddress)).getText().toString());
    }
}
