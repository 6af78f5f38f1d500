// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.utils.analytics;

import android.util.Log;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

/** The SDK's load and request reports. The report server is not reached here; they go to the log. */
public class Analytics {
    private static boolean enabled = true;

    public static void trackAdLoad(String tagId, BaseAdInfo ad, String category, String event, long startTime, String message) {
        if (enabled) {
            Log.d("MimoAnalytics", category + " " + event + " " + tagId + " " + (System.currentTimeMillis() - startTime) + "ms " + message);
        }
    }

    public static void trackRequest(String tagId, String category, String event, long startTime, String message) {
        if (enabled) {
            Log.d("MimoAnalytics", category + " " + event + " " + tagId + " " + (System.currentTimeMillis() - startTime) + "ms " + message);
        }
    }

    /** The ad server says whether reports are wanted. */
    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
