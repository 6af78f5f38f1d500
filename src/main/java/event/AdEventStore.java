/*
 * Appends ad events as JSON records to one array string in private SharedPreferences, trimming it
 * so at most the newest 100 stay. track passes a null view info to trackWithViewInfo, which is
 * synchronized so two calls on the same store cannot read the same array and lose a record.
 */
package event;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

/** Keeps a record of what happened to each ad (view, click, close), oldest first. */
public class AdEventStore<T> {
    private static final String KEY = "events";
    private static final int MAX_EVENTS = 100;

    private final SharedPreferences prefs;

    public AdEventStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void track(Enum<?> event, T ad) {
        trackWithViewInfo(event, ad, null);
    }

    public synchronized void trackWithViewInfo(Enum<?> event, T ad, String viewInfo) {
        try {
            // An absent key starts from an empty array; unparsable text throws, and the catch
            // drops this record without a trace.
            JSONArray events = new JSONArray(prefs.getString(KEY, "[]"));
            JSONObject record = new JSONObject();
            record.put("event", event.name());
            record.put("ad", String.valueOf(ad));
            record.put("time", System.currentTimeMillis());
            if (viewInfo != null) {
                record.put("viewInfo", viewInfo);
            }
            events.put(record);
            // Removing index 0 drops the oldest record first; normally only one goes, e.g. the
            // 101st record pushes out the first.
            while (events.length() > MAX_EVENTS) {
                events.remove(0);
            }
            // apply() writes to disk later, but the in-memory preferences already hold the new
            // string for the next call.
            prefs.edit().putString(KEY, events.toString()).apply();
        } catch (Exception ignored) {
        }
    }
}
