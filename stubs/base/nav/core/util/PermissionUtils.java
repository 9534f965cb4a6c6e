// Stand-in for the maker's permission helper (base.nav.core.util): asks through
// lib.permission.PermissionRequester.
package base.nav.core.util;

import androidx.fragment.app.FragmentActivity;

import lib.permission.PermissionRequester;

public class PermissionUtils {
    public static final String[] permissionGroup = chinese.name.PermissionUtils.LOCATION_PERMISSIONS;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, String hint, PermissionCallback callback) {
        PermissionRequester.request(activity, permissions, hint, callback::onGranted, callback::onDenied);
    }
}
