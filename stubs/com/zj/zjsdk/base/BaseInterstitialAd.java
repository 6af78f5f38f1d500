// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;

/** Base of the interstitial ads: one network's ad for one position, reporting to the app's listener. */
public abstract class BaseInterstitialAd {
    public final String adType = "InterstitialAd";
    public boolean autoPlayMuted = true;

    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjInterstitialAdListener adListener;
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

    public BaseInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
    }

    public abstract void loadAd();

    public abstract void showAd();

    public abstract void showAd(Activity activity);

    public abstract void showAsPopup();

    public void close() {
    }

    public void setAutoPlayMuted(boolean autoPlayMuted) {
        this.autoPlayMuted = autoPlayMuted;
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
