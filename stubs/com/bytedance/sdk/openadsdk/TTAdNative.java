// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Loads a blank splash; it is handed over at once, well inside the timeout. */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // Timeout is ignored and onTimeout never fires; Pangle fires it when loading outlasts it.
        handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context, adSlot.getCodeId())));
    }

    /** Loads a blank reward video and reports it cached. */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        handler.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId(), adSlot.getUserID(), adSlot.getMediaExtra());
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
