// Stand-in for the ad library's settings (lib.ads.core): no ads are shown here.
package lib.ads.core;

public class AdSettings {
    /** The user rated the app, which in the original removes ads. */
    public static boolean isGiveHaoping;
}
