/*
 * Drives the tools tab of MainActivity under Robolectric against a LocalServer. Each test taps
 * tiles or list rows, then checks which activity intent started, which toast or dialog appeared,
 * or that nothing started. Setup opens the activity, switches to the tab, finds the ToolsFragment
 * and drains intents started during launch, so tap() later returns only the launch its own click
 * caused. Membership outcomes come from the static VipUtils flags and from CacheUtils config and
 * login, which tests change part-way through to move one tile or row through each result of the
 * gate.
 */
package com.rennolin.gohang195;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Contacts;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import base.member.core.util.VipUtils;
import base.nav.core.dialog.PayDialog;

import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.*;
import com.velmevio.zxbddh.R;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tools tab (page 2 of MainActivity): its tiles, the pay gate, the street-view list, the phone dialog. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    private LocalServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Found by type rather than by tag; one test calls loadStreetList() on it directly.
     */
    private ToolsFragment fragment;
    /**
     * Root view of the fragment; tap(int) looks tile ids up here, not in the activity.
     */
    private View tools;

    @Before
    public void openToolsTab() throws Exception {
        server = TestSupport.startServer(new LocalServer());
        // Stored before buildActivity so that MainActivity reads it from its first lifecycle call.
        SharePreferenceUtils.put("isReadPrivacy", true);
        // Only location is granted here; WRITE_EXTERNAL_STORAGE stays refused unless a test grants
        // it, which the refused-storage test relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // settle(1) runs before the fragment lookup so the tab switch has taken effect.
        main.findViewById(R.id.tab3).performClick();
        TestSupport.settle(1);
        // get() throws NoSuchElementException if no ToolsFragment is attached, which fails setup
        // early.
        fragment = (ToolsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ToolsFragment).findFirst().get();
        tools = fragment.requireView();
        while (shadowOf(main).getNextStartedActivity() != null) ;
    }

    @After
    public void stop() {
        server.stop();
        // VipUtils keeps its flags in static fields, so they are reset here to stop one test's
        // membership from leaking into the next.
        VipUtils.setVip(false);
        VipUtils.setNewUser(false);
    }

    /**
     * Clicks, runs all pending main-looper work so posted handlers fire, then pops the next
     * started intent. Null means the click started no activity, which tests use to assert a dialog
     * or toast instead.
     */
    private Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent tap(int id) {
        return tap(tools.findViewById(id));
    }

    /**
     * Compares the class name of the explicit component; a null intent throws NullPointerException
     * and fails the test.
     */
    private void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * Looks PromptDialog up in the activity's fragment manager and returns its decor view so its
     * texts and buttons can be searched; a missing dialog ends in a NullPointerException.
     */
    private View promptDialog() {
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PromptDialog")).requireDialog().getWindow().getDecorView();
    }

    @Test
    public void eachTileOpensItsScreen() {
        // The ad strip must have been given a positive height.
        assertTrue(tools.findViewById(R.id.adLinearLayout).getLayoutParams().height > 0);
        // With this config and storage granted, every tile passes the gate and any permission
        // check, so each tap must start its screen.
        CacheUtils.setConfigs(true, 0, "BEIDOU", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertOpens(GetPositionActivity.class, tap(R.id.positionGet));
        assertOpens(HB19Activity.class, tap(R.id.linClickHb));
        assertOpens(WeiXingInfoActivity.class, tap(R.id.linClickKtwx));
        assertOpens(RadNsActivity.class, tap(R.id.gpsClick));
        // linClickGj is checked only for type 1; linDt must open SubwayBusWebViewActivity with
        // type 2.
        assertEquals(1, tap(R.id.linClickGj).getIntExtra("type", 0));
        Intent subway = tap(R.id.linDt);
        assertOpens(SubwayBusWebViewActivity.class, subway);
        assertEquals(2, subway.getIntExtra("type", 0));
        assertOpens(Hori19ntalActivity.class, tap(R.id.linClickHor));
        // The default of -1 makes a missing mode extra fail instead of reading as 0; mapCj expects
        // mode 0 and linClickMj mode 1.
        assertEquals(0, tap(R.id.mapCj).getIntExtra("mode", -1));
        Intent area = tap(R.id.linClickMj);
        assertOpens(MeasureUse1Activity.class, area);
        assertEquals(1, area.getIntExtra("mode", -1));
        assertOpens(NorthActivity.class, tap(R.id.linNorth));
        Intent near = tap(R.id.relClickNear);
        assertOpens(SearchActivityMain2.class, near);
        // The nearby search must carry an empty keyword; a missing extra would give null.
        assertEquals("", near.getStringExtra("keyword"));
        assertOpens(LocalMusicActivity.class, tap(R.id.localMusic));
    }

    @Test
    public void offlineSatellitesAndRefusedStorageOnlySaySo() {
        // Null active network info makes the app see no connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The satellite tile must start no screen; only the network toast appears.
        assertNull(tap(R.id.linClickKtwx));
        assertEquals("网络错误，请检查网络", ShadowToast.getTextOfLatestToast());

        // Storage is still refused here, so the music tile shows PromptDialog instead of a screen.
        assertNull(tap(R.id.localMusic));
        tap(TestSupport.withText(promptDialog(), "去授权"));
        // Pausing and resuming mimics coming back from the permission request; storage is still
        // refused, so the resume may only toast and start nothing.
        controller.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请检查手机存储权限是否开启！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gateOpensOnlyForFreeUsesOrNoPayment() {
        // A user who is neither logged in nor new is sent to login by the position tile, and the
        // IS_FIRST_NAVIGATION_ADD counter stays at 0.
        assertOpens(LoginDH19Activity.class, tap(R.id.positionGet));
        assertEquals(0, SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0));
        // A new user gets the position screen once; the second tap goes to login again.
        VipUtils.setNewUser(true);
        assertOpens(GetPositionActivity.class, tap(R.id.positionGet));
        assertOpens(LoginDH19Activity.class, tap(R.id.positionGet));
        VipUtils.setNewUser(false);

        // Under this config two different tiles open, and the third tap, still logged out, is sent
        // to login.
        CacheUtils.setConfigs(true, 3, "", 0);
        assertOpens(RadNsActivity.class, tap(R.id.gpsClick));
        assertOpens(HB19Activity.class, tap(R.id.linClickHb));
        assertOpens(LoginDH19Activity.class, tap(R.id.positionGet));
        // Once logged in, the gated satellite tile starts nothing and shows a visible PayDialog.
        CacheUtils.setLogin("10002", "demo", "demo2024");
        assertNull(tap(R.id.linClickKtwx));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());

        // With the first config flag false, the position tile opens directly, even for this
        // logged-in non-VIP user.
        CacheUtils.setConfigs(false, 0, "", 0);
        assertOpens(GetPositionActivity.class, tap(R.id.positionGet));
    }

    @Test
    public void streetListLoadsSixSpotsAndVipSpotsFollowTheGate() throws Exception {
        RecyclerView list = tools.findViewById(R.id.recyclerViewOwn);
        // Waits for the adapter to fill from the local server, then requires exactly six rows that
        // include two known names and exclude a third.
        TestSupport.settleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(6, list.getAdapter().getItemCount());
        String rows = TestSupport.texts(list);
        assertTrue(rows, rows.contains("北京故宫") && rows.contains("厦门鼓浪屿") && !rows.contains("重庆洪崖洞"));

        // Row 0 is free: it opens WebActivity42 with a url extra that contains the expected
        // percent-encoded text.
        Intent free = tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertOpens(WebActivity42.class, free);
        assertTrue(free.getStringExtra("url").contains("%E6%95%85%E5%AE%AB"));
        // Row 2 is a VIP spot; while logged out, tapping it only raises the login prompt, and that
        // prompt's 登录 button opens the login screen.
        View vip = list.findViewHolderForAdapterPosition(2).itemView;
        assertNull(tap(vip));
        assertTrue(TestSupport.texts(promptDialog()).contains("你还未登录，是否立即登录？"));
        assertOpens(LoginDH19Activity.class, tap(TestSupport.withText(promptDialog(), "登录")));
        // After login the same row shows PayDialog, then opens under each of the two configs that
        // let the gate pass.
        CacheUtils.setLogin("10002", "demo", "demo2024");
        assertNull(tap(vip));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        CacheUtils.setConfigs(true, 0, "BEIDOU", 0);
        assertOpens(WebActivity42.class, tap(vip));
        CacheUtils.setConfigs(false, 0, "", 0);
        assertOpens(WebActivity42.class, tap(vip));
    }

    @Test
    public void aStreetListArrivingAfterTheScreenClosedIsDropped() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from any thread, since a failure on a background thread
        // would not surface through the test method.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // A proxy that takes the request and answers only when closed, after the screen is gone.
        try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(held.getLocalPort()));
            fragment.loadStreetList();
            controller.pause().stop().destroy();
        }
        // Polls up to 20 times at 100 ms, about two seconds, and stops as soon as a crash is
        // recorded.
        for (int i = 0; i < 20 && crashes.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The previous handler is restored before the assertion so it is put back whatever the
        // outcome.
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Comparing toString() with "[]" puts any caught throwables into the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void phoneDialogYesOpensContactsOrTheGenericPick() {
        // With activity checking on, startActivity fails for an intent that no registered activity
        // resolves, so a pick target is registered first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("contacts.pick", "contacts.pick.Pick"));
        // The filter matches ACTION_PICK with the default category on content: data, which the
        // pick intent needs in order to resolve.
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataScheme("content");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("contacts.pick", "contacts.pick.Pick"), pick);
        // The phone tile only opens DialogPhone and starts nothing.
        assertNull(tap(R.id.relPhone));
        Intent picked = tap(phoneYes());
        assertEquals(Intent.ACTION_PICK, picked.getAction());
        assertEquals(Contacts.People.CONTENT_URI, picked.getData());

        // Once the stock contacts activity exists, the yes button targets it by explicit component
        // instead of the generic pick.
        ComponentName stock = new ComponentName("com.android.contacts", "com.android.contacts.activities.PeopleActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(stock);
        tap(R.id.relPhone);
        assertEquals(stock, tap(phoneYes()).getComponent());
    }

    /**
     * DialogPhone lives in the fragment's child fragment manager, not in the activity's as
     * PromptDialog does.
     */
    private View phoneYes() {
        return ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("DialogPhone"))
                .requireDialog().findViewById(R.id.tvClickYes);
    }
}
