/*
 * Drives MainActivity's map page under Robolectric using a chosen GPS last-known location,
 * location permission granted or withheld, and a geocoder shadow that answers the same Beijing
 * address for any point. Each test builds the activity through start() and runs the main looper so
 * location callbacks and posted work land. It then checks the shared PoiBean, the values saved
 * through SharePreferenceUtils, the AMap camera and overlays, and which activity was started. A
 * LocalServer runs around every test, and the privacy flag is stored before any screen is built.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.rennolin.gohang195.dialog.StyleDialog;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.entity.SettingConfig;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.MainActivity;
import com.rennolin.gohang195.ui.MapFragment;
import com.rennolin.gohang195.ui.Search2Activity;
import com.velmevio.zxbddh.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The map tab (MapFragment, page 0 of MainActivity) with a device location and a geocoder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTabTest.FakeGeocoder.class)
public class MapTabTest {
    /** Every Geocoder answers one address in Beijing (its postal-code slot carries the adcode). */
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京市");
            a.setThoroughfare("长安街");
            a.setAddressLine(0, "北京市东城区长安街");
            a.setPostalCode("110101");
            return Collections.singletonList(a);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by start(); click(), started() and the resume test read it, so start() must run
     * before them.
     */
    private ActivityController<MainActivity> controller;
    private MapFragment map;
    private LocalServer server;

    @Before
    public void agreePrivacy() throws Exception {
        // startServer hands back the same server after pointing the JVM's HTTP proxy at its port,
        // so stopServer can stop it after each test.
        server = TestSupport.startServer(new LocalServer());
        // Stored before start() builds the activity, so MainActivity finds the privacy flag
        // already set.
        SharePreferenceUtils.put("isReadPrivacy", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void grant() {
        // Must run before start() for the activity to have the permissions at creation;
        // searchWithoutCityWaitsForTheFirstFix calls it only afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Sets the device's GPS fix; null removes it. */
    private void device(Double lat, double lng) {
        // Stays null when lat is null, so setLastKnownLocation below clears the GPS fix instead of
        // setting one.
        Location fix = null;
        if (lat != null) {
            fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAccuracy(8);
            fix.setAltitude(50);
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled even when the fix is cleared, so that case is a provider with no
        // last location, not a disabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private AMap start() {
        // setup() runs create, start and resume; the idle() after it lets location results posted
        // to the main looper finish before the fragment is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        map = controller.get().mapFragment;
        return map.aMap;
    }

    private void click(int id) {
        map.getView().findViewById(id).performClick();
    }

    private static void idle() {
        // Runs only tasks already due, without moving the looper clock; delayed work such as the
        // five second search timeout needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so the name must be declared
        // there; setAccessible lets private fields be read.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static int resId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The camera is on lat / lng at zoom 17 with the one marker (position_marker) there. */
    private static void assertCentredAt(AMap aMap, double lat, double lng) throws Exception {
        List<?> overlays = (List<?>) field(aMap, "overlays");
        // Exactly one overlay is required, so a leftover marker fails here as surely as a missing
        // one.
        assertEquals(1, overlays.size());
        Marker marker = (Marker) overlays.get(0);
        // Camera target and marker position must both sit on the same point, to within 1e-9
        // degrees.
        for (LatLng at : new LatLng[] {aMap.getCameraPosition().target, marker.getPosition()}) {
            assertEquals(lat, at.latitude, 1e-9);
            assertEquals(lng, at.longitude, 1e-9);
        }
        assertEquals(17, aMap.getCameraPosition().zoom, 0);
    }

    private String started() {
        // Consumes the next started intent, so a later call sees only a later start; null means
        // nothing was started.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals("", next.getStringExtra("keyword"));
        return next.getComponent().getClassName();
    }

    @Test
    public void firstFixFillsPositionAndCentresTheMap() throws Exception {
        grant();
        device(39.9, 116.4);
        AMap aMap = start();

        // Coordinates, accuracy and altitude come from the fix; city, street, address line and the
        // adcode come from the geocoder shadow; the name is the fixed text for the own position.
        PoiBean poi = MyApplication.getInstance().getPoiBean();
        assertEquals(39.9, poi.getLatitude(), 0);
        assertEquals(116.4, poi.getLongitude(), 0);
        assertEquals("110101", poi.getAdcode());
        assertEquals("北京市东城区长安街", poi.getAddress());
        assertEquals(8, poi.getAccuracy(), 0);
        assertEquals("北京市", poi.getCity());
        assertEquals("我的位置", poi.getName());
        assertEquals("长安街", poi.getNewName());
        assertEquals(50, poi.getAltitude(), 0);
        assertEquals("北京市", SharePreferenceUtils.get("city", ""));
        // Coordinates are saved as strings, as the doubles print: 39.9 and 116.4.
        assertEquals("39.9", SharePreferenceUtils.get("latitude", ""));
        assertEquals("116.4", SharePreferenceUtils.get("longitude", ""));
        assertCentredAt(aMap, 39.9, 116.4);
    }

    @Test
    public void zeroCoordinateAndFailedFixesChangeNothing() throws Exception {
        grant();
        // Longitude 0 makes this fix count as none: the city stays null, nothing is saved and the
        // camera keeps its starting zoom of 10.
        device(51.5, 0);
        AMap aMap = start();
        assertNull(MyApplication.getInstance().getPoiBean().getCity());
        assertEquals("", SharePreferenceUtils.get("city", ""));
        assertEquals(10, aMap.getCameraPosition().zoom, 0);

        device(39.9, 116.4);
        click(R.id.relocate);
        idle();
        // After a good fix through relocate, the fix is cleared and relocate runs again; the
        // earlier values must survive in both the PoiBean and the preferences.
        device(null, 0);
        click(R.id.relocate);
        idle();
        assertEquals(39.9, MyApplication.getInstance().getPoiBean().getLatitude(), 0);
        assertEquals("北京市", MyApplication.getInstance().getPoiBean().getCity());
        assertEquals("116.4", SharePreferenceUtils.get("longitude", ""));
    }

    @Test
    public void zoomButtonsStepOneAndStopAtTheLimits() {
        grant();
        AMap aMap = start();
        // From the default zoom 10 each button moves exactly one level, 10 to 11 and back.
        click(R.id.zoomIn);
        assertEquals(11, aMap.getCameraPosition().zoom, 0);
        click(R.id.zoomOut);
        assertEquals(10, aMap.getCameraPosition().zoom, 0);

        // At the maximum zoom in leaves the level as it is, and zoom out does the same at the
        // minimum.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()));
        click(R.id.zoomIn);
        assertEquals(aMap.getMaxZoomLevel(), aMap.getCameraPosition().zoom, 0);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getMinZoomLevel()));
        click(R.id.zoomOut);
        assertEquals(aMap.getMinZoomLevel(), aMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void relocateMarksTheStoredPositionThenFollowsTheNextFix() throws Exception {
        grant();
        device(39.9, 116.4);
        AMap aMap = start();
        // The camera is moved away to zoom 5 and a new fix is set before the click, so both steps
        // of relocate can be seen.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30, 120), 5));
        device(31.2, 121.5);

        click(R.id.relocate);
        // Before the looper runs, relocate centres on the position stored from the first fix.
        assertCentredAt(aMap, 39.9, 116.4);
        idle();
        // Once the looper runs, the new fix moves the camera and the single marker to 31.2 /
        // 121.5.
        assertCentredAt(aMap, 31.2, 121.5);
    }

    @Test
    public void trafficButtonTogglesSavesAndShowsIt() {
        grant();
        AMap aMap = start();
        ImageView icon = map.getView().findViewById(R.id.trafficIcon);
        // Each tap flips traffic on the map and in SettingConfig together and swaps the icon
        // between its two images.
        click(R.id.trafficButton);
        assertTrue(aMap.isTrafficEnabled());
        assertTrue(SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk_s, resId(icon));
        click(R.id.trafficButton);
        assertFalse(aMap.isTrafficEnabled());
        assertFalse(SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk, resId(icon));
    }

    private Dialog openStyle() {
        click(R.id.mapStyle);
        idle();
        // The dialog is found by its tag in the map fragment's child manager; the idle() before it
        // lets the fragment transaction run.
        StyleDialog dialog = (StyleDialog) map.getChildFragmentManager().findFragmentByTag("StyleDialog");
        return dialog.requireDialog();
    }

    private void choose(int id) {
        // Each call opens a new dialog and taps one option, then runs the work that tap posted.
        openStyle().findViewById(id).performClick();
        idle();
    }

    @Test
    public void styleDialogSavesAndAppliesOnClose() throws Exception {
        grant();
        AMap aMap = start();
        // Option lin3 stores map tag 2 and switches the map to satellite.
        choose(R.id.lin3);
        assertEquals(2, SettingConfig.getMapTag());
        assertEquals(AMap.MAP_TYPE_SATELLITE, field(aMap, "mapType"));
        // Option lin2 toggles tilt: the first choice gives 45 degrees, the second returns to 0.
        choose(R.id.lin2);
        assertEquals(45, aMap.getCameraPosition().tilt, 0);
        choose(R.id.lin2);
        assertEquals(0, aMap.getCameraPosition().tilt, 0);

        Dialog dialog = openStyle();
        // relLW turns traffic on and relClickXz turns rotation off; both are saved at once and
        // their check images change while the dialog is still open.
        dialog.findViewById(R.id.relLW).performClick();
        dialog.findViewById(R.id.relClickXz).performClick();
        assertEquals(R.mipmap.checkbox_s_set, resId(dialog.findViewById(R.id.imgCheckbox)));
        assertEquals(R.mipmap.checkbox_n_set, resId(dialog.findViewById(R.id.switchRotate)));
        assertTrue(SettingConfig.isTrafficEnable());
        assertFalse(SettingConfig.isRotateEnable());
        // Choosing lin1 returns to the normal map type, and after it the map also shows traffic
        // and has rotation gestures off.
        dialog.findViewById(R.id.lin1).performClick();
        idle();
        assertEquals(AMap.MAP_TYPE_NORMAL, field(aMap, "mapType"));
        assertTrue(aMap.isTrafficEnabled());
        assertEquals(false, field(aMap.getUiSettings(), "rotateGestures"));
    }

    @Test
    public void savedSettingsAreAppliedOnResume() throws Exception {
        grant();
        AMap aMap = start();
        controller.pause();
        // Settings change while the activity is paused, so only the resume path can apply them;
        // tag 2 gives satellite and overlook 1 a 45 degree tilt.
        SettingConfig.setMapTag(2);
        SettingConfig.setTrafficEnable(true);
        SettingConfig.setMapTagOverLook(1);
        controller.resume();
        idle();
        assertEquals(AMap.MAP_TYPE_SATELLITE, field(aMap, "mapType"));
        assertTrue(aMap.isTrafficEnabled());
        assertEquals(45, aMap.getCameraPosition().tilt, 0);
    }

    @Test
    public void searchOpensAtOnceWithAKnownCity() {
        grant();
        device(39.9, 116.4);
        start();
        click(R.id.searchBar);
        // With a city already known from the fix, the tap starts Search2Activity at once, before
        // the looper runs.
        assertEquals(Search2Activity.class.getName(), started());
    }

    @Test
    public void searchWithoutCityWaitsForTheFirstFix() {
        device(39.9, 116.4);
        start();
        // Without permission at creation there is no location client yet.
        assertNull(map.locationClient);
        grant();
        click(R.id.searchBar);
        // With no city known, the tap shows a waiting dialog; running the looper delivers the
        // first fix, which closes it and starts the search.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Search2Activity.class.getName(), started());
    }

    @Test
    public void searchWithoutFixOpensAfterFiveSecondsAndTheNextSearchWaitsAgain() {
        grant();
        start();
        click(R.id.searchBar);
        // No fix is ever set, so at 4.9 s the dialog still shows and nothing has started; 0.2 s
        // more passes the five second limit, which closes it and starts the search anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Search2Activity.class.getName(), started());

        // Still without a fix, the next tap shows the waiting dialog again instead of opening the
        // search.
        click(R.id.searchBar);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
    }

    @Test
    public void showsTheAppNameAndSetsUpBaidu() {
        start();
        assertEquals("北斗导航", ((TextView) map.getView().findViewById(R.id.appName)).getText().toString());
        assertNotNull(map.bMapManager);
    }
}
