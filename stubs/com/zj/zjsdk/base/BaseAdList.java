// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;

/** Base of the native express ad lists: one network's ads for one position, handed to the app. */
public abstract class BaseAdList {
    public final String adType = "NativeExpressAdList";
    public ZjSize size;
    public boolean isAutoPlay = true;

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjNativeExpressAdListListener adListener;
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

    public BaseAdList(Activity activity, String posId, ZjNativeExpressAdListListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
    }

    public abstract void loadAd(int count);

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public void setSize(ZjSize size) {
        this.size = size;
    }

    /** The ads reach the app through onZjNativeExpressAd; this marks the load as done. */
    public void onZjAdLoaded() {
        isAdLoading = false;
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
}
