/*
 * Adapts a Sigmob interstitial ad to the ZJ full-screen video contract. The constructor builds the
 * Sigmob ad and registers this object as its listener. Each Sigmob callback is forwarded to the
 * matching ZJ base-class event. Pre-load success maps to "loaded" and load success maps to "video
 * cached". Closing destroys the Sigmob ad, so a later loadAd or showAd depends on startLoad
 * building a fresh one.
 */
package app.adapter;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.base.BaseFullScreenVideoAd;

public class SigmobInterstitialAdapter extends BaseFullScreenVideoAd implements WindInterstitialAdListener {
    private WindInterstitialAd interstitialAd;
    private boolean shown;

    public SigmobInterstitialAdapter(Activity activity, String posId, ZjFullScreenVideoAdListener zjFullScreenVideoAdListener) {
        super(activity, posId, zjFullScreenVideoAdListener);
        // The request is built here with the position id. loadAd reuses this instance until it is
        // closed.
        this.interstitialAd = new WindInterstitialAd(activity, new WindInterstitialAdRequest(posId, "", null));
        this.interstitialAd.setWindInterstitialAdListener(this);
    }

    /**
     * Rebuilds the Sigmob ad and re-registers the listener only when a close has cleared it, then
     * starts the load. The new instance uses the same request shape as the constructor.
     */
    private void startLoad() {
        if (this.interstitialAd == null) {
            this.interstitialAd = new WindInterstitialAd(getActivity(), new WindInterstitialAdRequest(posId, "", null));
            this.interstitialAd.setWindInterstitialAdListener(this);
        }
        this.interstitialAd.loadAd();
    }

    @Override
    public void loadAd() {
        // Clears the flag before every load, so showAd sets it again for each new ad.
        this.shown = false;
        startLoad();
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        onZjAdClicked();
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        onZjAdClosed();
        if (this.interstitialAd != null) {
            // The ad is destroyed on close and the reference is cleared; a later load builds a new
            // instance.
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
    }

    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
        // The placement id is appended to the Sigmob message. For example, a message "timeout" for
        // placement "p1" becomes "timeout: p1", and the Sigmob error code is kept as is.
        super.onZjAdError(new ZjAdError(windAdError.getErrorCode(), windAdError.getMessage() + ": " + placementId));
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        super.onZjAdVideoCached();
    }

    @Override
    public void onInterstitialAdPlayEnd(String placementId) {
        onZjAdVideoComplete();
    }

    @Override
    public void onInterstitialAdPlayError(WindAdError windAdError, String placementId) {
        onZjAdError(new ZjAdError(windAdError.getErrorCode(), windAdError.getMessage() + ": " + placementId));
    }

    @Override
    public void onInterstitialAdPlayStart(String placementId) {
        onZjAdShow();
    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {
        // Sigmob supplies no error object here, so a fixed code 1001 is reported with only the
        // placement id as the message.
        super.onZjAdError(new ZjAdError(1001, "" + placementId));
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {
        onZjAdLoaded();
    }

    @Override
    public void showAd() {
        // After a close the reference is null until the next loadAd, so showing without reloading
        // reports not-loaded instead of calling the SDK.
        if (this.interstitialAd != null) {
            this.shown = true;
            this.interstitialAd.show(getActivity(), null);
        } else {
            zjAdNotLoaded();
        }
    }
}
