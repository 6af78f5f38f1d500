// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.internal.event;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.lang.ref.WeakReference;

/**
 * Base of the reward video adapters: one network's reward video for one position, reporting to
 * the app's listener. While it loads for a dispatcher, a load failure goes to the dispatcher
 * (which may try another network) instead of the app.
 */
public abstract class AdEventHub {

    /** Hears a load failure of an adapter, so another network can be tried. */
    public interface AdEventListener {
        void onAdLoadFail(String adId, String platform, ZjAdError error);
    }

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public String userId;
    public boolean confirmDialog;
    public ZjRewardVideoAdListener adListener;
    public AdEventListener adapterListener;
    public boolean isAdLoading;
    public ZjSdkConfig.AdConfig adConfig;
    private boolean shown;

    public AdEventHub(Activity activity, String posId, ZjRewardVideoAdListener adListener, boolean confirmDialog) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
        this.confirmDialog = confirmDialog;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public ZjSdkConfig.AdConfig getConfig() {
        if (adConfig == null) {
            adConfig = new ZjSdkConfig.AdConfig();
        }
        return adConfig;
    }

    public void setPlatAndId(String platform, String zjPosId) {
        this.platform = platform;
        this.zjPosId = zjPosId;
    }

    public abstract void loadAd();

    public abstract void showAD();

    public abstract void showAD(Activity activity);

    public abstract boolean hasShown();

    public abstract long getExpireTimestamp();

    public abstract void destroy();

    /** Called by an adapter right after it put its ad on screen. */
    public void markShown() {
        shown = true;
    }

    public void onZjAdLoaded(String tradeId) {
        isAdLoading = false;
        adListener.onZjAdLoaded(tradeId);
    }

    public void onZjAdVideoCached() {
        adListener.onZjAdVideoCached();
    }

    public void onZjAdShow() {
        adListener.onZjAdShow();
    }

    public void onZjAdExpose() {
        adListener.onZjAdExpose();
    }

    public void onZjAdClick() {
        adListener.onZjAdClick();
    }

    public void onZjAdVideoComplete() {
        adListener.onZjAdVideoComplete();
    }

    public void onZjAdReward(String code) {
        adListener.onZjAdReward(code);
    }

    public void onZjAdClose() {
        adListener.onZjAdClose();
    }

    /** A failure while loading for a dispatcher goes to it; any other goes to the app. */
    public void onZjAdError(ZjAdError error) {
        if (isAdLoading && adapterListener != null) {
            isAdLoading = false;
            adapterListener.onAdLoadFail(posId, platform, error);
        } else if (shown) {
            adListener.onZjAdShowError(error);
        } else {
            adListener.onZjAdError(error);
        }
    }
}
