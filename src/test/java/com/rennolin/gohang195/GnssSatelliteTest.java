/*
 * Drives WeiXingInfoActivity through the shadow of the location manager by granting or withholding
 * location permission, turning location off and feeding GnssStatus values. The tests check that
 * the location listener is registered exactly once, even across pause and resume. They also check
 * that each status replaces all satellite rows with BeiDou first, and that an empty status brings
 * back the status text. Finally they cover whether the permission request goes out directly or
 * through the prompt dialog. open builds, sets up and idles the activity so callbacks posted
 * during setup have run.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.kevin.viewtools.SatelliteWeiXingView;
import com.rennolin.gohang195.ui.WeiXingInfoActivity;
import com.velmevio.zxbddh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

/** Satellites (WeiXingInfoActivity): listeners, rows per GNSS status, location and permission prompts. */
@RunWith(RobolectricTestRunner.class)
public class GnssSatelliteTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Shadow of the application's location manager; listener counts and simulated statuses go
     * through it.
     */
    private final ShadowLocationManager location = shadowOf((LocationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));

    private static ActivityController<WeiXingInfoActivity> open() {
        ActivityController<WeiXingInfoActivity> controller = Robolectric.buildActivity(WeiXingInfoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String row(View row) {
        // A row is described by its bracketed texts followed by the resource id of its flag image,
        // so flag and texts are compared in one string.
        return TestSupport.texts(row) + " " + shadowOf(((ImageView) row.findViewById(R.id.ivNationalFlag)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withLocationOnAndPermissionListenersRegisterOnceAndTheHintHides() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // A pause and resume after setup must not add a second listener, as the count of 1 below
        // shows.
        WeiXingInfoActivity activity = open().pause().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("空天卫星", ((TextView) activity.findViewById(R.id.mTitle)).getText().toString());
        // titleText is the permission hint; with permission granted it is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.titleText).getVisibility());
        assertEquals(1, location.getLocationUpdateListeners().size());
        location.simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 30f, 45f, 90f, true, true, true, false, 0, false, 0).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.shareLayout)).getChildCount());
    }

    @Test
    public void eachStatusRebuildsTheRowsBeidouFirstAndNoSatellitesShowsTheStatusText() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        WeiXingInfoActivity activity = open().get();
        location.simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 30f, 45f, 120.5f, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_SBAS, 131, 20f, 30f, 200f, false, false, false, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 7, 0f, 10.25f, 300f, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_SBAS, 124, 25.55f, 5f, 90f, false, false, false, false, 0, false, 0)
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout rows = activity.findViewById(R.id.shareLayout);
        assertEquals(4, rows.getChildCount());
        // The BeiDou row comes first though it was added third; a zero signal shows as 0, and
        // elevation 10.25 rounds to one decimal, 10.3.
        assertEquals(" [BD7] [0] [10.3°] [300°] " + R.mipmap.china_national_flag, row(rows.getChildAt(0)));
        // Whole elevations and azimuths drop the decimal while signal strength keeps one, so 30
        // shows as 30.0 and 45 as 45°.
        assertEquals(" [GPS12] [30.0] [45°] [120.5°] " + R.mipmap.america_national_flag, row(rows.getChildAt(1)));
        // The SBAS satellite with svid 131 is expected under the GPS label and flag.
        assertEquals(" [GPS131] [20.0] [30°] [200°] " + R.mipmap.america_national_flag, row(rows.getChildAt(2)));
        // The SBAS satellite with svid 124 is expected under the Galileo label and EU flag, and
        // its 25.55 signal shows as 25.6.
        assertEquals(" [Galileo124] [25.6] [5°] [90°] " + R.mipmap.european_union_national_flag, row(rows.getChildAt(3)));
        // The sky view receives all four satellites, SBAS included.
        assertEquals(4, ((SatelliteWeiXingView) activity.findViewById(R.id.satelliteView)).getSatellites().size());
        assertEquals(View.GONE, activity.findViewById(R.id.statusText).getVisibility());

        // An empty status removes every row and shows the status text again.
        location.simulateGnssStatus(new GnssStatus.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statusText).getVisibility());
    }

    @Test
    public void grantingTheAskedPermissionStartsTheListenersAndLeavingBeforeTheirRegistrationIsSafe() {
        ActivityController<WeiXingInfoActivity> controller = open();
        // With no permission granted, setup asks for it and shows the hint.
        assertNotNull(shadowOf(controller.get()).getLastRequestedPermission());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.titleText).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Leaving for the permission screen, then coming back with permission granted.
        controller.pause();
        // Back from the permission screen, the user leaves again before the status callback is in place.
        new Handler(Looper.getMainLooper()).post(controller::pause);
        // The posted pause runs only when the looper is idled, right after this resume.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After that pause the hint is hidden and exactly one listener is registered, not zero or
        // two.
        assertEquals(View.GONE, controller.get().findViewById(R.id.titleText).getVisibility());
        assertEquals(1, location.getLocationUpdateListeners().size());
        // A further resume is expected to leave status updates working, as the single row below
        // shows.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        location.simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 30f, 45f, 90f, true, true, true, false, 0, false, 0).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((LinearLayout) controller.get().findViewById(R.id.shareLayout)).getChildCount());
    }

    @Test
    public void locationOffShowsTheLocationPrompt() {
        // Location is switched off in the shadow before the activity starts.
        location.setLocationEnabled(false);
        WeiXingInfoActivity activity = open().get();
        // The prompt fragment is found by its tag, and its texts must include the location-off
        // title.
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        assertTrue(TestSupport.texts(prompt.requireView()).contains("[定位服务未开启]"));
    }

    @Test
    public void refusalWithRationaleSendsTheNextRequestThroughThePromptDialog() {
        for (String p : LOCATION) {
            // Makes the platform report that a rationale should be shown for both permissions.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        ActivityController<WeiXingInfoActivity> first = open();
        // The first visit still asks directly.
        assertNotNull(shadowOf(first.get()).getLastRequestedPermission());
        // The whole lifecycle runs to destroy, so the second visit starts as a new activity.
        first.pause().resume().pause().stop().destroy();

        WeiXingInfoActivity again = open().get();
        // The second visit asks nothing on its own and shows the prompt dialog instead.
        assertNull(shadowOf(again).getLastRequestedPermission());
        DialogFragment prompt = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        // The prompt's button with this text starts the request.
        TestSupport.withText(prompt.requireView(), "授权").performClick();
        assertNotNull(shadowOf(again).getLastRequestedPermission());
    }
}
