// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), not served on Maven Central: no network;
// ads are blank views that run the caller's own callbacks (loaded, shown, closed). Called members only.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class RewardVideoAd {
    /** How long the blank video plays before it completes and closes. */
    private static final long PLAY_MS = 3000;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playProgress);

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose(float playProgress);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private String userId;
    private String extraInfo;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays a blank full-screen video; it completes, grants the reward and closes itself. */
    public void show() {
        if (!ready) {
            listener.onAdFailed("ad not ready");
            return;
        }
        if (!(context instanceof Activity)) {
            listener.onAdFailed("show needs an Activity");
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(context);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdShow();
        handler.postDelayed(() -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            dialog.dismiss();
            listener.onAdClose(1f);
        }, PLAY_MS);
    }
}
