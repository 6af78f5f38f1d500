package app.util;

import android.os.Build;

/**
 * Whether the running system version is in a comma-separated list: stable versions match on
 * their prefix (V12.5 matches V12.5.3), development versions exactly.
 */
public class VersionMatcher {

    public static boolean matchesStable(String versions) {
        // Entries are trimmed, so "V12.5, V13" matches as well as "V12.5,V13". A null list throws.
        for (String version : versions.split(",")) {
            // Blank entries are skipped, since every version starts with the empty string.
            if (!version.trim().isEmpty() && Build.VERSION.INCREMENTAL.startsWith(version.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesDevelopment(String versions) {
        for (String version : versions.split(",")) {
            if (Build.VERSION.INCREMENTAL.equals(version.trim())) {
                return true;
            }
        }
        return false;
    }
}
