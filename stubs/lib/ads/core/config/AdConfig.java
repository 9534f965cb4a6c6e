// Stand-in for the ad library's configuration (lib.ads.core.config): the splash ad is off unless a test
// switches it on.
package lib.ads.core.config;

import android.content.Context;

public class AdConfig {
    private static boolean showSplashAd;

    public static void init(Context context, String appTag, String channel) {
    }

    public static boolean isShowSplashAd() {
        return showSplashAd;
    }

    /** For tests only. */
    public static void setShowSplashAd(boolean show) {
        showSplashAd = show;
    }
}
