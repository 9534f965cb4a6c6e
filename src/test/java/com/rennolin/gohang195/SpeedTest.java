/*
 * Opens TestSpeedActivity with and without a GPS last-known location and checks the current speed
 * in m/s and km/h, the speed dial, and the highest speed kept so far. Later fixes are picked up by
 * advancing the main looper clock five minutes.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.kevin.viewtools.SpeedView;
import com.rennolin.gohang195.ui.TestSpeedActivity;
import com.velmevio.zxbddh.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Speed test (TestSpeedActivity): the speed of the location fix in m/s and km/h, and the highest. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    private static TestSpeedActivity open() {
        TestSpeedActivity activity = Robolectric.buildActivity(TestSpeedActivity.class).setup().get();
        // Runs the first location read and anything it posts before texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(TestSpeedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutAFixTheSpeedStaysAtZero() {
        TestSpeedActivity activity = open();
        assertEquals("测速工具", text(activity, R.id.mTitle));
        assertEquals("0.0米/秒", text(activity, R.id.tvSpeedCurrent));
        assertEquals("0.0米/秒", text(activity, R.id.tvSpeedMax));
    }

    /** The device's GPS fix, moving at speed m/s. */
    private static void device(float speed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        fix.setSpeed(speed);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void eachFixShowsItsSpeedRoundedInMetresPerSecondAndKmPerHourAndTheHighestIsKept() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // 2.46 m/s shows rounded as 2.5; km/h is 2.5 × 3.6 = 9.0, taken from the rounded value,
        // since 2.46 × 3.6 = 8.856 would read 8.9.
        device(2.46f);
        TestSpeedActivity activity = open();
        assertEquals("2.5米/秒", text(activity, R.id.tvSpeedCurrent));
        assertEquals("9.0km/h", text(activity, R.id.currentTvKm));
        assertEquals(9.0f, ((SpeedView) activity.findViewById(R.id.speendView)).getSpeed(), 0.001f);
        assertEquals("2.5米/秒", text(activity, R.id.tvSpeedMax));

        device(5f);
        // Five minutes of looper time brings in the new fix; the maximum rises to 5.0 and stays
        // there when the speed later drops to 1.0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("5.0米/秒", text(activity, R.id.tvSpeedCurrent));
        assertEquals("5.0米/秒", text(activity, R.id.tvSpeedMax));
        device(1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("1.0米/秒", text(activity, R.id.tvSpeedCurrent));
        assertEquals("5.0米/秒", text(activity, R.id.tvSpeedMax));
    }
}
