package adutil;

import android.content.Context;
import android.util.Log;

/**
 * Log output tagged with the application's package name.
 */
public class AdLogger {

    public static void d(Context context, String msg) {
        // Uses the tag "AdLogger" when no context is given. A null msg is logged as "null".
        Log.d(context != null ? context.getPackageName() : "AdLogger", String.valueOf(msg));
    }
}
