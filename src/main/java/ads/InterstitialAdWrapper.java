/*
 * Wraps a ZjInterstitialAd that is built with this object as its listener, so the SDK's click,
 * close, error, loaded and show callbacks come back here. Each callback is passed on to the app's
 * listener through reportEvent, and load and show are forwarded to the wrapped ad.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

public class InterstitialAdWrapper extends AdBase implements ZjInterstitialAdListener {


    public ZjInterstitialAd interstitialAd;

    public InterstitialAdWrapper(Activity activity, String adId, AdEventListener listener) {
        super(activity, adId, listener);
        interstitialAd = new ZjInterstitialAd(activity, adId, this);
    }

    @Override
    public void load() {
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void show() {
        // Exceptions from showAd are caught and logged, so a failed show never reaches the caller.
        try {
            if (interstitialAd != null) {
                interstitialAd.showAd();
            }
        } catch (Exception e) {
            Log.i("", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void onZjAdClicked() {
        reportEvent("", "");
    }

    @Override
    public void onZjAdClosed() {
        Log.i("", "");
        reportEvent("", "");
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        // The error callback is the only one here that passes a description: the SDK's error
        // message.
        reportEvent("", zjAdError.getErrorMsg());
    }

    @Override
    public void onZjAdLoaded() {
        reportEvent("", "");
    }

    @Override
    public void onZjAdShow() {
        reportEvent("", "");
    }
}
