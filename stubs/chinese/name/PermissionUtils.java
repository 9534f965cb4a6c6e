// Stand-in for the maker's permission names (chinese.name.PermissionUtils).
package chinese.name;

import android.Manifest;

public class PermissionUtils {
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
}
