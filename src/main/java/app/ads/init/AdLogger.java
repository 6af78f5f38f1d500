package app.ads.init;

import android.util.Log;

/**
 * Log output of the ad code, one call per level.
 */
public class AdLogger {

    public static void debug(String tag, String msg) {
        // String.valueOf turns a null msg into "null", because Log throws on a null message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
