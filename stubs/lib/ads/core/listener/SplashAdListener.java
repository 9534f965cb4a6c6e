// Stand-in for the ad library's splash ad listener (lib.ads.core.listener).
package lib.ads.core.listener;

public interface SplashAdListener {
    void onAdFailed(String message);

    void onAdShow();

    void onAdTick(long millisUntilFinished);

    void onAdClick();

    void onAdDismiss();
}
