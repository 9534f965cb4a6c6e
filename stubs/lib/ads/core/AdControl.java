// Stand-in for the ad library's ad control (lib.ads.core): shows no ad; the splash ad always fails.
package lib.ads.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import lib.ads.core.listener.SplashAdListener;

public class AdControl {
    public void showSplashAd(Activity activity, ViewGroup container, String adId, SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
    }

    public void showAd(ViewGroup container, Activity activity) {
    }
}
