/*
 * Adapts a splash ad from the com.zj.zjdsp library to the BaseSplashAd contract. The library ad
 * object is built lazily on first use and cached in splashAd, so loading, loading-and-showing and
 * showing all act on the same instance. Each library callback is forwarded to the matching onZjAd
 * method of the base class, which turns library events into this SDK's events. Errors are
 * rewrapped as ZjAdError with the library's code and message.
 */
package com.zj.zjsdk.adapter.dsp;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjdsp.ad.ZjDspSplashAd;
import com.zj.zjdsp.ad.ZjDspSplashAdListener;
import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.BaseSplashAd;

public class SplashAdAdapter extends BaseSplashAd implements ZjDspSplashAdListener {

    /**
     * Created on the first call to getSplashAd and reused after that, so a later show acts on the
     * ad loaded earlier.
     */
    private ZjDspSplashAd splashAd;

    public SplashAdAdapter(Activity activity, ZjSplashAdListener adListener, String posId, int fetchDelay) {
        super(activity, adListener, posId, fetchDelay);
    }

    /**
     * Builds the ad with this adapter as its listener, using the position ids and fetch timeout
     * held by the base class.
     */
    private ZjDspSplashAd getSplashAd() {
        if (splashAd == null) {
            splashAd = new ZjDspSplashAd(getActivity(), this, zjPosId, posId, fetchTimeOut);
        }
        return splashAd;
    }

    @Override
    public void fetchAdOnly() {
        super.fetchAdOnly();
        if (getSplashAd() != null) {
            splashAd.loadAd();
        }
    }

    @Override
    public void fetchAndShowIn(ViewGroup container) {
        super.fetchAndShowIn(container);
        if (getSplashAd() != null) {
            splashAd.loadAdAndShow(container);
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        super.fetchAndShowIn(container);
        if (getSplashAd() != null) {
            splashAd.showAd(container);
        }
    }

    @Override
    public void onSplashAdClicked() {
        super.onZjAdClicked();
    }

    @Override
    public void onSplashAdDismissed() {
        super.onZjAdDismissed();
    }

    @Override
    public void onSplashAdError(ZjDspAdError error) {
        // Copies the code and message unchanged, so callers see the library's own error values.
        super.onZjAdError(new ZjAdError(error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onSplashAdLoaded() {
        super.onZjAdLoaded();
    }

    @Override
    public void onSplashAdShow() {
        super.onZjAdShow();
    }

    @Override
    public void onSplashAdSkip() {

    }

    @Override
    public void onSplashAdTickOver() {
        super.onZjAdTickOver();
    }

    @Override
    public void onSplashAdTimeOut() {
        // A library fetch timeout is reported through the base class load-timeout event.
        super.onZjAdLoadTimeOut();
    }
}
