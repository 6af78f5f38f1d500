/*
 * Wraps one private SharedPreferences file, chosen by name, and reads and writes string values in
 * it.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContextHolder;

/** A named key/value store of the app. */
public class PrefsCache {
    private final SharedPreferences prefs;

    public PrefsCache(String name) {
        prefs = AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getString already sees the value.
        prefs.edit().putString(key, value).apply();
    }
}
