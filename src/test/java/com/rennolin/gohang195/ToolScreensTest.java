/*
 * Opens each tool screen under Robolectric with location granted, the shared PoiBean set in
 * Beijing, and a geocoder shadow that returns one fixed address line. Location screens are opened
 * once without and once with a GPS last-known location; sensor screens get readings pushed through
 * shadow SensorManager sensors; the measuring screen gets touch events on its map. Text checks go
 * through shown(), which runs the looper and collects the bracketed visible texts. Only the login
 * test starts the local server.
 */
package com.rennolin.gohang195;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.net.common.vo.ScenicSpotVO;
import com.rennolin.gohang195.ui.*;
import com.velmevio.zxbddh.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The screens the tools tiles open, each with its input and its error path. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToolScreensTest.ShadowStreetGeocoder.class)
public class ToolScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The device's geocoder: every point lies on 景山前街4号. */
    @Implements(Geocoder.class)
    public static class ShadowStreetGeocoder {
        /**
         * Only the address line is set, so screens get an address from it but no city or street.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "北京市东城区景山前街4号");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Runs before each test, so screens that need a known city and position see one.
        PoiBean here = MyApplication.getInstance().getPoiBean();
        here.setCity("北京市");
        here.setLatitude(39.9163);
        here.setLongitude(116.3972);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(Activity activity) {
        // Runs posted work first so texts filled after creation are included.
        idle();
        return TestSupport.texts(activity.getWindow().getDecorView());
    }

    private void setFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9163);
        fix.setLongitude(116.3972);
        fix.setAltitude(44.5);
        // Only the last known location is set; unlike the map tests, the provider is not enabled
        // here.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void positionShowsTheFixOrItsFailure() {
        // Built before any fix exists, so it shows the failure text.
        assertTrue(shown(Robolectric.buildActivity(GetPositionActivity.class).setup().get()).contains("定位失败"));
        setFix();
        String shown = shown(Robolectric.buildActivity(GetPositionActivity.class).setup().get());
        assertTrue(shown, shown.contains("[位置获取]") && shown.contains("[纬度：39.9163]") && shown.contains("[经度：116.3972]")
                && shown.contains("[地址：北京市东城区景山前街4号]"));
    }

    @Test
    public void altitudeShowsTheFixOrItsFailure() {
        assertTrue(shown(Robolectric.buildActivity(HB19Activity.class).setup().get()).contains("定位失败"));
        setFix();
        String shown = shown(Robolectric.buildActivity(HB19Activity.class).setup().get());
        assertTrue(shown, shown.contains("[海拔 44.5 米]") && shown.contains("[纬度：39.9163]") && shown.contains("[经度：116.3972]"));
    }

    @Test
    public void levelShowsPitchAndRollAsTheyChange() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity level = Robolectric.buildActivity(Hori19ntalActivity.class).setup().get();
        // 4.905 on y and 8.496 on z are 9.81 tilted by 30 degrees: atan2(4.905, 8.496) ≈ 30°,
        // shown as roll with pitch 0.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 4.905f, 8.496f}).build());
        assertTrue(shown(level), shown(level).contains("[俯仰角：0.0°] [横滚角：30.0°]"));
        // Moving the 4.905 to −x gives the same 30 degrees as pitch with roll 0.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {-4.905f, 0, 8.496f}).build());
        assertTrue(shown(level), shown(level).contains("[俯仰角：30.0°] [横滚角：0.0°]"));
    }

    private static String tapMap(FragmentActivity screen, float x) {
        // An ACTION_UP at (x, 50) adds one point on the map; the result text is read right after.
        screen.findViewById(R.id.mapView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        return ((TextView) screen.findViewById(R.id.resultText)).getText().toString();
    }

    @Test
    public void measureShowsLengthOrAreaAndClearEmptiesIt() {
        FragmentActivity path = Robolectric.buildActivity(MeasureUse1Activity.class,
                new Intent(app, MeasureUse1Activity.class).putExtra("mode", 0)).setup().get();
        // One point gives length 0; a second point 100 pixels away gives a positive whole number
        // of metres.
        assertEquals("总长度：0米", tapMap(path, 10));
        String length = tapMap(path, 110);
        assertTrue(length, length.matches("总长度：[1-9]\\d*米"));
        // Clear asks first through the PublicDialog fragment; only tvClickYes empties the result,
        // and the next point starts again at 0.
        path.findViewById(R.id.clearButton).performClick();
        idle();
        DialogFragment clear = (DialogFragment) path.getSupportFragmentManager().findFragmentByTag("PublicDialog");
        assertTrue(TestSupport.texts(clear.requireDialog().getWindow().getDecorView()).contains("是否清空当前测量数据？"));
        clear.requireDialog().findViewById(R.id.tvClickYes).performClick();
        assertEquals("", ((TextView) path.findViewById(R.id.resultText)).getText().toString());
        assertEquals("总长度：0米", tapMap(path, 10));

        FragmentActivity area = Robolectric.buildActivity(MeasureUse1Activity.class,
                new Intent(app, MeasureUse1Activity.class).putExtra("mode", 1)).setup().get();
        // In area mode two points show nothing; the third at (60, 150), off their line, makes a
        // triangle with a positive area.
        tapMap(area, 10);
        assertEquals("", tapMap(area, 110));
        area.findViewById(R.id.mapView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 150, 0));
        String shown = ((TextView) area.findViewById(R.id.resultText)).getText().toString();
        assertTrue(shown, shown.matches("面积：[1-9][\\d.]*平方米"));
    }

    @Test
    public void compassShowsHeadingAndDirection() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        Activity north = Robolectric.buildActivity(NorthActivity.class).setup().get();
        // The device lies flat with gravity on z and the field's horizontal part only on −x, which
        // the screen shows as 90° E.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[] {-30, 0, -40}).build());
        assertTrue(shown(north), shown(north).contains("[指南针] [90°E]"));
    }

    @Test
    public void nearbySearchListsPoisAroundHereAndNeedsAKeyword() {
        // The screen is built from the intent startAc sent, with an empty keyword.
        SearchActivityMain2.startAc(Robolectric.buildActivity(Activity.class).setup().get(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity search = Robolectric.buildActivity(SearchActivityMain2.class, intent).setup().get();
        search.findViewById(R.id.tvSearchs).performClick();
        // Searching with no text only toasts and leaves the result card hidden.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(search.findViewById(R.id.cardResult).isShown());

        // tvGy searches without typed text; its first result is 景山公园.
        search.findViewById(R.id.tvGy).performClick();
        idle();
        ListView list = search.findViewById(R.id.searListView);
        assertEquals("景山公园", ((PoiBean) list.getAdapter().getItem(0)).getName());
        ((EditText) search.findViewById(R.id.etAddress)).setText("故宫");
        // A typed keyword refills the same list adapter and shows the result card.
        search.findViewById(R.id.tvSearchs).performClick();
        idle();
        assertEquals("故宫博物院", ((PoiBean) list.getAdapter().getItem(0)).getName());
        assertTrue(search.findViewById(R.id.cardResult).isShown());
    }

    @Test
    public void loginNeedsBothFieldsAndTheBackendsYes() throws Exception {
        // Started here because only this test needs it, and stopped in finally even when an assert
        // fails.
        LocalServer server = TestSupport.startServer(new LocalServer());
        try {
            Activity login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
            View go = login.findViewById(R.id.tvLogin);
            go.performClick();
            // Empty account, then empty password, each stop at a toast.
            assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
            ((EditText) login.findViewById(R.id.etUser)).setText("demo");
            go.performClick();
            assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
            ((EditText) login.findViewById(R.id.etPwd)).setText("wrong");
            go.performClick();
            // Waits, at most about ten seconds, until the toast differs from the password prompt,
            // that is until the backend's answer has arrived.
            TestSupport.settleUntil(() -> !"请输入密码".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
            ((EditText) login.findViewById(R.id.etPwd)).setText("demo2024");
            go.performClick();
            // The accepted login finishes the screen and caches the user id sent back.
            TestSupport.settleUntil(login::isFinishing);
            assertTrue(login.isFinishing());
            assertEquals("10002", CacheUtils.getLoginData().getUserId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void spotPageShowsInAWebView() {
        // Gson fills the spot's title and url from the JSON text.
        ScenicSpotVO spot = new Gson().fromJson("{\"title\":\"北京故宫\",\"url\":\"https://map.baidu.com/search/gugong\"}", ScenicSpotVO.class);
        WebActivity42.startMe(Robolectric.buildActivity(Activity.class).setup().get(), spot);
        Activity page = Robolectric.buildActivity(WebActivity42.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(shown(page).contains("[北京故宫]"));
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.webLayout)).getChildAt(0);
        // The shadow records the last loadUrl call, which must be the spot's url unchanged.
        assertEquals("https://map.baidu.com/search/gugong", shadowOf(web).getLastLoadedUrl());
    }
}
