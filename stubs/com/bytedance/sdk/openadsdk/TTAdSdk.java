// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    /** Starts the SDK; the callback hears success on the main thread. */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        // Success always; Pangle calls fail when init fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
