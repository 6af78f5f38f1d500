// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class RewardVideoAd {
    private static final long PLAY_MS = 3000;

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private Dialog dialog;

    public void loadAd(String tagId, RewardVideoLoadListener listener) {
        handler.post(() -> {
            listener.onAdRequestSuccess();
            loaded = true;
            listener.onAdLoadSuccess();
        });
    }

    /** Plays a blank full-screen video; it completes, grants the reward and closes itself. */
    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        if (!loaded) {
            listener.onAdFailed("ad not loaded");
            return;
        }
        loaded = false;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(activity);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdPresent();
        listener.onVideoStart();
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onReward();
            dialog.dismiss();
            dialog = null;
            listener.onAdDismissed();
        }, PLAY_MS);
    }

    /** Drops the ad: a running video stops without further callbacks. */
    public void recycle() {
        loaded = false;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
