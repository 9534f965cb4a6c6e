// Stand-in for the maker's log helper (lib.log).
package lib.log;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
