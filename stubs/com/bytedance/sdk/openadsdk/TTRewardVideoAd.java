// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTRewardVideoAd {
    private static final long PLAY_MS = 3000;
    /** A plain video reward ad. */
    private static final int TYPE_VIDEO = 0;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String codeId;
    private final String userId;
    private final String mediaExtra;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(String codeId, String userId, String mediaExtra) {
        this.codeId = codeId;
        this.userId = userId;
        this.mediaExtra = mediaExtra;
    }

    public int getRewardVideoAdType() {
        return TYPE_VIDEO;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays a blank full-screen video once; it completes, grants the reward and closes itself. */
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        if (shown || listener == null) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(activity);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdShow();
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 0, "", 0, "");
            dialog.dismiss();
            listener.onAdClose();
        }, PLAY_MS);
    }
}
