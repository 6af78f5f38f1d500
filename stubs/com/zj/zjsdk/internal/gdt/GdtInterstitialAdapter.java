// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.gdt;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.adapter.gdt.download.DownloadConfirmHelper;
import com.zj.zjsdk.base.BaseInterstitialAd;

/** GDT interstitial: a unified interstitial ad shown full screen or as a popup. */
public class GdtInterstitialAdapter extends BaseInterstitialAd implements UnifiedInterstitialADListener {
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(Activity activity, String posId, ZjInterstitialAdListener adListener) {
        super(activity, posId, adListener);
    }

    @Override
    public void loadAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new UnifiedInterstitialAD(getActivity(), posId, this);
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void showAd() {
        showAd(getActivity());
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd == null) {
            onZjAdError(new ZjAdError(999001, "成功加载广告后再进行广告展示！"));
            return;
        }
        interstitialAd.showFullScreenAD(activity);
    }

    @Override
    public void showAsPopup() {
        showAd();
    }

    @Override
    public void close() {
        if (interstitialAd != null) {
            interstitialAd.close();
        }
    }

    @Override
    public void onADReceive() {
        if (confirm_dialog) {
            interstitialAd.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
        }
        onZjAdLoaded();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError error) {
        onZjAdError(new ZjAdError(error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
        onZjAdShow();
    }

    @Override
    public void onADClicked() {
        onZjAdClicked();
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        onZjAdClosed();
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
        onZjAdError(new ZjAdError(6000, "渲染失败"));
    }
}
