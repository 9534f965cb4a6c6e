// Stand-in for the maker's network helper (base.nav.core.util).
package base.nav.core.util;

import android.content.Context;

public class NetworkUtils {
    /** The hint shown when the tools' permissions are refused. */
    public static final String networkGroup = "需要定位权限才能使用此工具，请在设置中开启";

    public static boolean isAvailable(Context context) {
        return base.utils.common.tools.NetworkUtils.isNetworkConnected(context);
    }
}
