// Stand-in for the Mintegral/MBridge ad SDK (com.mbridge.msdk.out), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MBRewardVideoHandler {
    private static final long PLAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private int muteMode;
    private boolean rewardPlus;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.context = context;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored: the blank video is silent whatever the mode, while the SDK plays its video
     * muted or not by this mode.
     */
    public void playVideoMute(int muteMode) {
        this.muteMode = muteMode;
    }

    public void setRewardPlus(boolean rewardPlus) {
        this.rewardPlus = rewardPlus;
    }

    public void load() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onLoadSuccess(ids);
            ready = true;
            listener.onVideoLoadSuccess(ids);
        });
    }

    /** Plays a blank full-screen video to the end and closes; the close carries the reward. */
    public void show(String rewardId) {
        if (!ready || !(context instanceof Activity)) {
            listener.onShowFail(ids, ready ? "show needs an Activity" : "ad not ready");
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(context);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdShow(ids);
        handler.postDelayed(() -> {
            listener.onVideoComplete(ids);
            dialog.dismiss();
            listener.onAdClose(ids, new RewardInfo(true));
        }, PLAY_MS);
    }
}
