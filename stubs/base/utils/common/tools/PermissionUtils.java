// Stand-in for the maker's permission helper (base.utils.common.tools): asks through
// lib.permission.PermissionRequester.
package base.utils.common.tools;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import base.support.permission.PermissionChecker;
import lib.permission.PermissionRequester;

public class PermissionUtils {
    public static final String[] PERMISSIONS = chinese.name.PermissionUtils.LOCATION_PERMISSIONS;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, String rationale, PermissionCallback callback) {
        PermissionRequester.request(activity, permissions, rationale, callback::onGranted, callback::onDenied);
    }

    public static boolean hasPermission(Context context, String permission) {
        return PermissionChecker.hasPermission(context, permission);
    }
}
