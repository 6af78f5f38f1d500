// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;

/** Base of the native express ads: one network's ad for one position, rendered into the app's container. */
public abstract class BaseAd {
    public final String adType = "NativeExpressAd";
    public ViewGroup container;
    public ZjSize size;
    public boolean isAutoPlay = true;

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjNativeExpressAdListener adListener;
    public AdEventHub.AdEventListener adapterListener;
    public boolean isAdLoading;
    public boolean confirm_dialog;

    public Activity getActivity() {
        return activity.get();
    }

    public void setPlatAndId(String platform, String zjPosId) {
        this.platform = platform;
        this.zjPosId = zjPosId;
    }

    /** A failure while loading for a dispatcher goes to it (it may try another network); any other goes to the app. */
    public void onZjAdError(ZjAdError error) {
        if (isAdLoading && adapterListener != null) {
            isAdLoading = false;
            adapterListener.onAdLoadFail(posId, platform, error);
        } else if (adListener != null) {
            adListener.onZjAdError(error);
        }
    }

    public BaseAd(Activity activity, String posId, ZjNativeExpressAdListener adListener, ViewGroup container) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
        this.container = container;
    }

    public abstract void loadAd();

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public void setSize(ZjSize size) {
        this.size = size;
    }

    public void zjAdRenderFail() {
        onZjAdError(new ZjAdError(999003, "广告渲染失败"));
    }

    public void onZjAdLoaded() {
        isAdLoading = false;
        if (adListener != null) {
            adListener.onZjAdLoaded();
        }
    }

    public void onZjAdShow() {
        if (adListener != null) {
            adListener.onZjAdShow();
        }
    }

    public void onZjAdClicked() {
        if (adListener != null) {
            adListener.onZjAdClicked();
        }
    }

    public void onZjAdClosed() {
        if (adListener != null) {
            adListener.onZjAdClosed();
        }
    }
}
