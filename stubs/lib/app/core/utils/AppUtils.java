// Stand-in for the maker's app helper (lib.app.core.utils).
package lib.app.core.utils;

import android.content.Context;

public class AppUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
