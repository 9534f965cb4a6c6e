// Stand-in for the maker's permission helper (common.base.app.util): asks through
// lib.permission.PermissionRequester.
package common.base.app.util;

import androidx.fragment.app.FragmentActivity;

import lib.permission.PermissionRequester;

public class PermissionUtils {
    public static final String[] permissions = chinese.name.PermissionUtils.LOCATION_PERMISSIONS;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(FragmentActivity activity, String[] permissions, String hint, PermissionCallback callback) {
        PermissionRequester.request(activity, permissions, hint, callback::onGranted, callback::onDenied);
    }
}
