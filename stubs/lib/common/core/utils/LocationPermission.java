// Stand-in for the maker's location permission check (lib.common.core.utils).
package lib.common.core.utils;

import android.Manifest;
import android.content.Context;

import base.support.permission.PermissionChecker;

public class LocationPermission {
    public static boolean isGranted(Context context) {
        return PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
