// Stand-in for the maker's location helper (chinese.name): is location switched on (a prompt to open the
// location settings when it is off), and running work later on the main thread.
package chinese.name;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import lib.dialog.PromptDialog;

public class LocationUtils {
    /** Request code of the location settings screen opened from the prompt. */
    private static final int REQUEST_LOCATION_SETTINGS = 9007;

    public static boolean checkLocationEnabled(Activity activity, FragmentManager fragmentManager) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return true;
        }
        new PromptDialog.Builder()
                .setTitle("定位服务未开启")
                .setText("请开启手机的定位服务，否则无法获取卫星信息")
                .setNegative("取消", null)
                .setPositive("去开启", v -> {
                    activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
                    return true;
                })
                .show(fragmentManager);
        return false;
    }

    public static void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
