/*
 * Reads android.os.SystemProperties through reflection, so no compile-time access to that class is
 * needed.
 */
package device;

import java.lang.reflect.Method;

/** Reads the device's system properties (android.os.SystemProperties). */
public class SystemProperties {

    public static String get(String key) {
        String value = get(key, "");
        // An empty value, including a missing key, returns null.
        return value.isEmpty() ? null : value;
    }

    public static String get(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            // Any reflection failure returns defaultValue.
            return defaultValue;
        }
    }
}
