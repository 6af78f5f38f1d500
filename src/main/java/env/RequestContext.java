package env;

import android.content.Context;

import org.json.JSONObject;

/** What an ad request says about where it comes from. */
public class RequestContext {

    public static JSONObject build(Context context) {
        JSONObject json = new JSONObject();
        // Whatever put fails on, the object is still returned with the entries set so far.
        try {
            json.put("packageName", context.getPackageName());
            // Milliseconds since the epoch, taken from the device clock.
            json.put("timestamp", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return json;
    }
}
