// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.render;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zj.zjdsp.ad.ZjDspRewardVideoAdListener;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.view.AdMediaView;

import java.lang.ref.WeakReference;

/** Plays a DSP reward video full screen; the reward comes when it has played to the end. */
public class ZjDspRewardVideoAdRender implements AdMediaView.AdMediaViewListener {
    private final ZjDspAdItemData item;
    private final WeakReference<Activity> reference;
    private final ZjDspRewardVideoAdListener listener;
    private Dialog dialog;
    private AdMediaView mediaView;

    public ZjDspRewardVideoAdRender(ZjDspAdItemData item, WeakReference<Activity> reference, ZjDspRewardVideoAdListener listener) {
        this.item = item;
        this.reference = reference;
        this.listener = listener;
    }

    public void render(Activity activity) {
    }

    /** False when there is no activity to play in or the ad has been shown already. */
    public boolean showAd(Activity activity) {
        if (activity == null || dialog != null) {
            return false;
        }
        mediaView = new AdMediaView(activity, null);
        mediaView.listener = this;
        mediaView.setVideoUrl(item.video.url);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(mediaView);
        dialog.setCancelable(false);
        dialog.show();
        if (listener != null) {
            listener.onRewardVideoAdShow();
        }
        return true;
    }

    private void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onRewardVideoAdClose();
        }
    }

    @Override
    public void onPrepared(int duration) {
        mediaView.startVideo(0);
    }

    @Override
    public void onPlayStateChanged(String state) {
    }

    @Override
    public void onPlayCompletion() {
        if (listener != null) {
            listener.onRewardVideoAdVideoComplete();
            listener.onRewardVideoAdReward();
        }
        close();
    }

    @Override
    public void onPlayTimeChanged(int playSecond) {
    }

    @Override
    public void onPlayError(int code, String error) {
        close();
    }

    @Override
    public void onMuteStateChanged(boolean isMute) {
    }
}
