// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static Context appContext;
    private static String appId;

    /**
     * Only stores both; the real init starts the SDK.
     */
    public static void init(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
    }
}
