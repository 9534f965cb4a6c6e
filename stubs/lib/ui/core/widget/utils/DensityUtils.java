// Stand-in for the maker's density helper (lib.ui.core.widget.utils).
package lib.ui.core.widget.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
