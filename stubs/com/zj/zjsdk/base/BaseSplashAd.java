// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;

/** Base of the splash ads: one network's splash for one position, shown in the app's container. */
public abstract class BaseSplashAd {
    public int fetchTimeOut;
    public ViewGroup container;

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjSplashAdListener adListener;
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

    public BaseSplashAd(Activity activity, ZjSplashAdListener adListener, String posId, int fetchTimeOut) {
        this.activity = new WeakReference<>(activity);
        this.adListener = adListener;
        this.posId = posId;
        this.fetchTimeOut = fetchTimeOut;
    }

    public void fetchAdOnly() {
        isAdLoading = true;
    }

    public void fetchAndShowIn(ViewGroup container) {
        this.container = container;
    }

    public void showAd(ViewGroup container) {
        this.container = container;
    }

    /** The blank ads need no runtime permission. */
    public boolean checkAndRequestPermission() {
        return true;
    }

    public boolean hasAllPermissionsGranted(int requestCode, int[] grantResults) {
        return true;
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

    public void onZjAdTickOver() {
        if (adListener != null) {
            adListener.onZjAdTickOver();
        }
    }

    public void onZjAdDismissed() {
        if (adListener != null) {
            adListener.onZjAdDismissed();
        }
    }

    public void onZjAdLoadTimeOut() {
        if (adListener != null) {
            adListener.onZjAdLoadTimeOut();
        }
    }
}
