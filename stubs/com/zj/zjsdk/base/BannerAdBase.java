// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;

/** Base of the banner ads: one network's banner for one position, shown in the app's container. */
public abstract class BannerAdBase {
    public ViewGroup bannerContainer;
    public int refreshInterval;

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjBannerAdListener adListener;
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

    public BannerAdBase(Activity activity, String posId, ZjBannerAdListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
    }

    public BannerAdBase(Activity activity, String posId, ZjBannerAdListener adListener, ViewGroup container) {
        this(activity, posId, adListener);
        this.bannerContainer = container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }

    public void loadAD() {
        isAdLoading = true;
    }

    public void setRefresh(int interval) {
        refreshInterval = interval;
    }

    public abstract void refreshBanner();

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
