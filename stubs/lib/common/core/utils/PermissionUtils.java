// Stand-in for the maker's permission helper (lib.common.core.utils): asks through
// lib.permission.PermissionRequester.
package lib.common.core.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lib.permission.PermissionRequester;

public class PermissionUtils {
    public static final String[] PERMISSIONS = chinese.name.PermissionUtils.LOCATION_PERMISSIONS;

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(FragmentActivity activity, String[] permissions, String message, Callback callback) {
        PermissionRequester.request(activity, permissions, message, callback::onGranted, callback::onDenied);
    }

    public static void requestForFragment(Fragment fragment, String[] permissions, String message, Callback callback) {
        request(fragment.requireActivity(), permissions, message, callback);
    }

    public static void checkForFragment(Fragment fragment, String[] permissions, String message, Callback callback) {
        request(fragment.requireActivity(), permissions, message, callback);
    }
}
