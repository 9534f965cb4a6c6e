// Stand-in for the maker's permission helper (chinese.name.PermissionUtil): asks through
// lib.permission.PermissionRequester.
package chinese.name;

import androidx.fragment.app.FragmentActivity;

import lib.permission.PermissionRequester;

public class PermissionUtil {
    public static final String[] PERMISSIONS = PermissionUtils.LOCATION_PERMISSIONS;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(FragmentActivity activity, String[] permissions, String hint, PermissionCallback callback) {
        PermissionRequester.request(activity, permissions, hint, callback::onGranted, callback::onDenied);
    }
}
