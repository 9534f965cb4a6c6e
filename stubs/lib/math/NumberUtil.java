// Stand-in for the maker's number helper (lib.math).
package lib.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {
    public static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }
}
