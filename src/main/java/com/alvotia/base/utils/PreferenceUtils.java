/*
 * Typed reads and writes against one private SharedPreferences file named after the package, which
 * is fetched again on every call. Each getter supplies a default when the key is absent, and
 * putValue commits a single value synchronously.
 */
package com.alvotia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * xml数据存储
 */
public class PreferenceUtils {
	public static boolean getBoolean(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (null != prefs) {
			// A missing key gives false.
			return prefs.getBoolean(key, false);
		}
		return false;
	}

	public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (null != prefs) {
			return prefs.getBoolean(key, defaultValue);
		}
		return defaultValue;
	}

	public static float getFloat(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (null != prefs) {
			// A missing key gives -1.
			return prefs.getFloat(key, -1);
		}
		return 0L;
	}

	public static Integer getInt(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (null != prefs) {
			// A missing key gives 0, boxed to Integer.
			return prefs.getInt(key, 0);
		}
		return 0;
	}

	public static long getLong(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (null != prefs) {
			return prefs.getLong(key, 0L);
		}
		return 0L;
	}

	public static String getString(Context context, String key) {
		// A missing key gives an empty string.
		return getStringOrDefault(context, key, "");
	}

	public static String getStringOrDefault(Context context, String key, String defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (null != prefs) {
			// If the key holds a value of another type, getString throws ClassCastException, as
			// the other typed getters do.
			return prefs.getString(key, defaultValue);
		}
		return "";
	}

	public static void putValue(Context context, String key, Object value) {
		SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Only String, Integer, Long, Float and Boolean are written; any other type, or null,
		// leaves the editor empty, so the commit changes nothing.
		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		}
		// commit writes to disk synchronously and blocks the calling thread, and its success flag
		// is ignored.
		editor.commit();
	}
}
