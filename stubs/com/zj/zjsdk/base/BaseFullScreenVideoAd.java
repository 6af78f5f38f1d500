// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;

/**
 * Base of the full-screen video ads: one network's ad for one position, reporting to the app's
 * listener. While it loads for a dispatcher, a load failure goes to the dispatcher instead.
 */
public abstract class BaseFullScreenVideoAd {
    public final String adType = "FullScreenVideo";

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjFullScreenVideoAdListener adListener;
    public AdEventHub.AdEventListener adapterListener;
    public boolean isAdLoading;
    public boolean confirm_dialog;

    public BaseFullScreenVideoAd(Activity activity, String posId, ZjFullScreenVideoAdListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void setPlatAndId(String platform, String zjPosId) {
        this.platform = platform;
        this.zjPosId = zjPosId;
    }

    public abstract void loadAd();

    public abstract void showAd();

    public void onZjAdLoaded() {
        isAdLoading = false;
        adListener.onZjAdLoaded();
    }

    public void onZjAdVideoCached() {
        adListener.onZjAdVideoCached();
    }

    public void onZjAdShow() {
        adListener.onZjAdShow();
    }

    public void onZjAdClicked() {
        adListener.onZjAdClicked();
    }

    public void onZjAdVideoComplete() {
        adListener.onZjAdVideoComplete();
    }

    public void onZjAdClosed() {
        adListener.onZjAdClosed();
    }

    /** A failure while loading for a dispatcher goes to it; any other goes to the app. */
    public void onZjAdError(ZjAdError error) {
        if (isAdLoading && adapterListener != null) {
            isAdLoading = false;
            adapterListener.onAdLoadFail(posId, platform, error);
        } else {
            adListener.onZjAdError(error);
        }
    }

    public void zjAdHasShown() {
        onZjAdError(new ZjAdError(999002, "广告已经展示过，请重新加载"));
    }

    public void zjAdNotLoaded() {
        onZjAdError(new ZjAdError(999001, "成功加载广告后再进行广告展示！"));
    }
}
