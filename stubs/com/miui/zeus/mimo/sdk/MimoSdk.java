// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

import util.AppContextHolder;

public class MimoSdk {

    /** Starts the SDK: its code works with the application context from now on. */
    public static void init(Context context) {
        AppContextHolder.init(context);
    }
}
