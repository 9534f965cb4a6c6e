/*
 * Opens the route screen and the navigation screen from a host activity the way the app does,
 * building each from the intent its static starter sent, with the position set in Beijing by
 * helpers from HomeTest. Route tests check the start, end and straight-line distance texts and
 * which screens the buttons open. Navigation tests attach a proxy listener to the AMapNavi engine
 * and subscribe to EventBus, writing each callback name into heard. close() unregisters and
 * destroys whichever screen the test left open.
 */
package com.rennolin.gohang195;

import static com.rennolin.gohang195.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.rennolin.gohang195.entity.*;
import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.ui.*;
import com.velmevio.zxbddh.R;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** PathLineActivity and GPSNaviActivity, opened as the app opens them, located in Beijing. */
@RunWith(RobolectricTestRunner.class)
public class RouteNaviTest {
    /**
     * Callback names in the order they were heard, with onStartNavi followed by its first
     * argument, plus MapNaviDestroyEvent from EventBus.
     */
    private final List<String> heard = new ArrayList<>();
    private ActivityController<? extends Activity> controller;
    private PathLineActivity route;
    private GPSNaviActivity navi;

    /**
     * Only name and coordinates are set; tests compare the shown end name and the end point
     * latitude.
     */
    static PoiBean palace() {
        PoiBean poi = new PoiBean();
        poi.setName("故宫博物院");
        poi.setLatitude(39.916345);
        poi.setLongitude(116.397155);
        return poi;
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        // Tests that destroyed the screen themselves skip a second destroy.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    // PathLineActivity

    private void openRoute(PoiBean end) {
        Activity host = locateInBeijing();
        // The start is the shared PoiBean as filled by the fix; end may be null when a test picks
        // it later.
        PathLineActivity.startAc(host, MyApplication.getInstance().getPoiBean(), end, 0);
        controller = Robolectric.buildActivity(PathLineActivity.class, started(host, PathLineActivity.class)).setup();
        route = (PathLineActivity) controller.get();
    }

    private boolean shows(String texts) {
        // Matches against the bracketed visible texts in screen order, so an expected string must
        // use the same " [..]" spacing.
        return TestSupport.texts(route.getWindow().getDecorView()).contains(texts);
    }

    private Intent tap(int id, Class<?> screen) {
        route.findViewById(id).performClick();
        return started(route, screen);
    }

    @Test
    public void routeShowsStartEndAndDistanceAndTheStreetAndNoDistanceBeforeTheFirstFix() {
        openRoute(palace());
        // With a located start and the palace as end the straight-line distance reads 0.9 km; the
        // street view button passes the end PoiBean on.
        assertTrue(shows("[起点：我的位置] [终点：故宫博物院] [直线距离：0.9公里]"));
        assertEquals("故宫博物院", tap(R.id.tvStreetView, PanoramaActivity.class).<PoiBean>getParcelableExtra("poi").getName());
        controller.pause().stop().destroy();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PathLineActivity.startAc(host, new PoiBean(), palace(), 0); // the shared PoiBean before the first fix
        controller = Robolectric.buildActivity(PathLineActivity.class, started(host, PathLineActivity.class)).setup();
        route = (PathLineActivity) controller.get();
        // An empty start shows the locating text and no distance line at all.
        assertTrue(shows("[起点：正在定位…] [终点：故宫博物院]"));
        assertFalse(shows("直线距离"));
    }

    @Test
    public void routeNavigatesOnceTheSearchPicksTheEnd() throws Exception {
        openRoute(null);
        route.findViewById(R.id.tvNavi).performClick();
        // With no end, tapping navigate starts nothing and only toasts.
        assertNull(shadowOf(route).getNextStartedActivity());
        assertEquals("请选择终点", ShadowToast.getTextOfLatestToast());
        Intent pick = tap(R.id.tvEnd, Search3Activity.class);
        // The end picker is opened in mode 0.
        assertEquals(0, pick.getIntExtra("mode", -1));
        pickFirst(Robolectric.buildActivity(Search3Activity.class, pick).setup().get(), "景山");
        assertTrue(shows("[终点：景山公园] [直线距离：1.9公里]"));
        // The navigation intent must name the picked end.
        assertRoute(tap(R.id.tvNavi, GPSNaviActivity.class), "景山公园", -1); // GPSNaviActivity.start: no type
    }

    @Test
    public void routeEndPickedFromFavorites() throws Exception {
        ListCacheConfig.saveFavorite(palace(), 0);
        openRoute(null);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class,
                tap(R.id.tvPickCollect, CollectActivity.class)).setup().get();
        // Lets the favorites list load before its first row is tapped; the tap closes the picker
        // and sets the route end.
        TestSupport.settle(0.25);
        ((RecyclerView) collect.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertTrue(collect.isFinishing());
        assertTrue(shows("[终点：故宫博物院]"));
    }

    @Test
    public void routeEndSavedAsFavoriteAfterAsking() throws Exception {
        openRoute(palace());
        route.findViewById(R.id.tvSaveCollect).performClick();
        // Tapping save only asks: the favorites stay empty until the dialog is confirmed.
        assertEquals(0, ListCacheConfig.getFavoriteList(0).size());
        confirm(route, "PublicDialog5", "是否确定收藏此位置？");
        assertEquals("故宫博物院", ListCacheConfig.getFavoriteList(0).get(0).getName());
    }

    // GPSNaviActivity

    private void openNavi() throws Exception {
        CacheUtils.setConfigs(true, 0, "", 1);
        Activity host = locateInBeijing();
        GPSNaviActivity.start(host, MyApplication.getInstance().getPoiBean(), palace());
        controller = Robolectric.buildActivity(GPSNaviActivity.class, started(host, GPSNaviActivity.class)).setup();
        navi = (GPSNaviActivity) controller.get();
        // Hears what the engine reports to its listeners, the screen among them.
        AMapNavi.getInstance(navi).addAMapNaviListener((AMapNaviListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AMapNaviListener.class}, (proxy, method, args) -> {
                    // Registered on the engine instance the screen uses, so it hears the same
                    // callbacks; equals answers by identity so the engine can find this listener,
                    // and every other call is recorded and returns null.
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    heard.add(method.getName() + (method.getName().equals("onStartNavi") ? args[0] : ""));
                    return null;
                }));
        // Registered after setup, so the destroy event sent when the screen closes reaches
        // onDestroyed.
        EventBus.getDefault().register(this);
        // Half a second of looper time lets route calculation and the start of navigation post
        // back.
        TestSupport.settle(0.5);
    }

    @Subscribe
    public void onDestroyed(MapNaviDestroyEvent event) {
        heard.add("MapNaviDestroyEvent");
    }

    @Test
    public void naviInitCalculatesTheDriveRouteAndStartsNavigation() throws Exception {
        openNavi();
        assertTrue(heard.toString(), heard.contains("onCalculateRouteSuccess"));
        assertTrue(heard.toString(), heard.contains("onStartNavi1"));
        // The start point is the Beijing fix, the end point the palace.
        assertEquals(39.9087, navi.startPoints.get(0).getLatitude(), 1e-9);
        assertEquals(39.916345, navi.endPoints.get(0).getLatitude(), 1e-9);
    }

    @Test
    public void naviRouteFailureShowsItsToast() throws Exception {
        openNavi();
        // An empty start list makes the engine fail the calculation, and the screen toasts the
        // error info and message.
        navi.navi.calculateDriveRoute(new ArrayList<>(), navi.endPoints, navi.wayPoints, 0);
        TestSupport.settle(0.25);
        assertEquals("errorInfo：calculateDriveRoute needs a start and an end, Message：起点或终点为空",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void naviCancelFinishesAndClosingStopsNavigation() throws Exception {
        openNavi();
        // Cancelling finishes the screen; destroying it afterwards posts the destroy event.
        navi.onNaviCancel();
        assertTrue(navi.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(heard.toString(), heard.contains("MapNaviDestroyEvent"));
    }
}
