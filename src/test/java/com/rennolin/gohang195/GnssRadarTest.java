/*
 * Runs RadNsActivity against shadow accelerometer and magnetic sensors and a shadow location
 * manager. face turns a heading into a level sensor pair and idles the main looper, so the
 * activity's listener and UI update have run before the asserts. The tests check the heading text,
 * which satellite kinds reach the radar view, and the toast shown when location permission is
 * missing.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kevin.viewtools.CompassRadarView;
import com.kevin.viewtools.SatelliteInfo;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.RadNsActivity;
import com.velmevio.zxbddh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** GPS radar (RadNsActivity): compass heading, kept satellites, permission toast. */
@RunWith(RobolectricTestRunner.class)
public class GnssRadarTest {
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetic;

    @Before
    public void setUp() {
        // Stores the privacy flag as agreed before any activity is built.
        SharePreferenceUtils.put("isReadPrivacy", true);
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Sensors are registered with the shadow manager before the activity starts so it can find
        // and listen to them.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
    }

    /** A flat phone facing the given heading (degrees clockwise from north). */
    private void face(double heading) {
        double rad = Math.toRadians(heading);
        // Gravity straight along z means the phone lies flat, so the heading depends only on the
        // horizontal field.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 0, 9.81f}).build());
        // The horizontal field of strength 30 is rotated by the heading: at 0 degrees it points
        // along +y, at 90 along -x.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(new float[] {(float) (-30 * Math.sin(rad)), (float) (30 * Math.cos(rad)), -40}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void compassShowsRoundedDegreesAndDirectionSkippingChangesThatRoundToZero() {
        RadNsActivity activity = Robolectric.buildActivity(RadNsActivity.class).setup().get();
        TextView degrees = activity.findViewById(R.id.dragressText);
        assertEquals("GPS雷达", ((TextView) activity.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conVisibleLayout).getVisibility());
        face(90.2);
        // 90.2 rounds to 90, and the text appends the compass letter for that range.
        assertEquals("90°E", degrees.getText().toString());
        // 90.6 differs from the shown 90.2 by 0.4, which rounds to 0, so the text is expected to
        // stay 90°E instead of becoming 91.
        face(90.6);
        assertEquals("90°E", degrees.getText().toString());
        face(200);
        // A large change updates both the number and the letter.
        assertEquals("200°S", degrees.getText().toString());
    }

    @Test
    public void withPermissionGnssStatusGivesTheRadarGpsGlonassAndBeidou() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RadNsActivity activity = Robolectric.buildActivity(RadNsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GnssStatus.Builder status = new GnssStatus.Builder();
        // Five constellations, one satellite each with svid i+1; only the first is marked as used
        // in fix.
        int[] kinds = {GnssStatus.CONSTELLATION_GPS, GnssStatus.CONSTELLATION_GALILEO, GnssStatus.CONSTELLATION_GLONASS,
                GnssStatus.CONSTELLATION_BEIDOU, GnssStatus.CONSTELLATION_QZSS};
        for (int i = 0; i < kinds.length; i++) {
            status.addSatellite(kinds[i], i + 1, 30f, 45f, 120f, true, true, i == 0, false, 0, false, 0);
        }
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateGnssStatus(status.build());
        shadowOf(Looper.getMainLooper()).idle();
        face(45);
        StringBuilder kept = new StringBuilder();
        for (SatelliteInfo s : ((CompassRadarView) activity.findViewById(R.id.compassRadarView)).getSatellites()) {
            kept.append(s.getType()).append(':').append(s.getSvid()).append(' ');
        }
        // Only types 1, 3 and 5 with svids 1, 3 and 4 remain: GPS, GLONASS and BeiDou are kept,
        // while Galileo (svid 2) and QZSS (svid 5) are left out.
        assertEquals("1:1 3:3 5:4 ", kept.toString());
    }

    @Test
    public void withoutPermissionResumeAsksToTurnOnLocationAndPauseResumeKeepsRunning() {
        ActivityController<RadNsActivity> controller = Robolectric.buildActivity(RadNsActivity.class).setup();
        // Without granted permission, the toast already appears during setup.
        assertEquals("请打开定位使用权限，否则无法使用功能", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming without permission must not throw; nothing further is asserted.
        controller.pause().resume();
    }
}
