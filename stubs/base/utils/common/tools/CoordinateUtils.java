// Stand-in for the maker's coordinate helper (base.utils.common.tools): projects a BD-09 point to the
// street-view service's Mercator metres (spherical Mercator, earth radius 6378137 m).
package base.utils.common.tools;

import java.util.HashMap;
import java.util.Map;

public class CoordinateUtils {
    private static final double EARTH_RADIUS = 6378137;

    /** Keys "x" (east) and "y" (north), in metres. */
    public static Map<String, Double> toStreetCoordinate(double lon, double lat) {
        Map<String, Double> point = new HashMap<>();
        point.put("x", Math.toRadians(lon) * EARTH_RADIUS);
        point.put("y", Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * EARTH_RADIUS);
        return point;
    }
}
