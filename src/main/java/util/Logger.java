package util;

import android.util.Log;

/**
 * Log output of the ad SDK code: the message parts are joined; a Throwable as the last part is
 * logged with its stack trace.
 */
public class Logger {

    public static void debug(String tag, Object... parts) {
        Log.d(tag, join(parts), error(parts));
    }

    public static void info(String tag, Object... parts) {
        Log.i(tag, join(parts), error(parts));
    }

    public static void warn(String tag, Object... parts) {
        Log.w(tag, join(parts), error(parts));
    }

    public static void error(String tag, Object... parts) {
        Log.e(tag, join(parts), error(parts));
    }

    /**
     * Only a Throwable in the last place is logged with its trace. For example, ("load ", 42, e)
     * logs "load 42" plus e's stack trace.
     */
    private static Throwable error(Object[] parts) {
        if (parts.length > 0 && parts[parts.length - 1] instanceof Throwable) {
            return (Throwable) parts[parts.length - 1];
        }
        return null;
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A Throwable in any other place is left out of the text entirely. Null parts print as
            // "null", and no parts give "".
            if (!(part instanceof Throwable)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
