package compat;

import android.content.Context;
import android.provider.Settings;

/** Reads an int setting from the given settings namespace ("secure", "system" or "global"). */
public class SettingsCompat {

    public static int getInt(Context context, String name, String namespace, int defaultValue) {
        switch (namespace) {
            case "system":
                // defaultValue comes back when the setting is missing or not a number.
                return Settings.System.getInt(context.getContentResolver(), name, defaultValue);
            case "global":
                return Settings.Global.getInt(context.getContentResolver(), name, defaultValue);
            default:
                // Any other namespace reads the secure table, including "secure" itself and any
                // misspelling.
                return Settings.Secure.getInt(context.getContentResolver(), name, defaultValue);
        }
    }
}
