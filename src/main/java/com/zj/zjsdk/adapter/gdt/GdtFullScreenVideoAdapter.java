/*
 * Loads and shows a full-screen video ad through the ad SDK's unified interstitial ad, reporting
 * its events through BaseFullScreenVideoAd. Each loadAd discards any previous ad, builds a new
 * one, applies video options from AdUtils and starts a full-screen load. The shown flag resets on
 * each load, so showAd can show the ad once per load; a second call reports zjAdHasShown instead.
 * Media callbacks are registered only for one ad pattern type. Video completion, caching and
 * errors are forwarded to the base class.
 */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.adapter.gdt.download.DownloadConfirmHelper;
import com.zj.zjsdk.base.BaseFullScreenVideoAd;

public class GdtFullScreenVideoAdapter extends BaseFullScreenVideoAd implements
        UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    private UnifiedInterstitialAD interstitialAd;

    /**
     * True once showAd has shown the current ad; cleared by loadAd.
     */
    private boolean shown;

    public GdtFullScreenVideoAdapter(Activity activity, String posId, ZjFullScreenVideoAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void loadAd() {
        // Order matters: configureVideo and loadFullScreenAD both use interstitialAd, which
        // createInterstitialAd sets.
        createInterstitialAd();
        configureVideo();
        interstitialAd.loadFullScreenAD();
        shown = false;
    }

    @Override
    public void showAd() {
        // A null ad means loadAd has never run, and zjAdNotLoaded is reported.
        if (interstitialAd != null) {
            if (!shown) {
                interstitialAd.showFullScreenAD(getActivity());
                shown = true;
            } else {
                zjAdHasShown();
            }
        } else {
            zjAdNotLoaded();
        }
    }

    private UnifiedInterstitialAD createInterstitialAd() {
        // The previous ad is closed and destroyed before it is replaced, so the adapter keeps one
        // SDK interstitial at a time.
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new UnifiedInterstitialAD(getActivity(), posId, this);
        return interstitialAd;
    }

    private void configureVideo() {
        VideoOption.Builder builder = new VideoOption.Builder();
        VideoOption videoOption = AdUtils.buildVideoOption(false);
        interstitialAd.setVideoOption(AdUtils.buildVideoOption(false));
        interstitialAd.setMinVideoDuration(AdUtils.minVideoDuration);
        interstitialAd.setMaxVideoDuration(AdUtils.maxVideoDuration);
        // getNetworkType(1, ...) returns 1 without checking the network.
        interstitialAd.setVideoPlayPolicy(AdUtils.getNetworkType(1, getActivity()));
    }

    @Override
    public void onADReceive() {
        onZjAdLoaded();
        if (confirm_dialog) {//设置二次确认弹窗
            interstitialAd.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
        }
        // Media events are registered only when the ad pattern type is 2. For other types the
        // video callbacks below are not registered.
        if (interstitialAd.getAdPatternType() == 2) {
            interstitialAd.setMediaListener(this);
        }
    }

    @Override
    public void onVideoCached() {
        onZjAdVideoCached();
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
    public void onADClosed() {
        onZjAdClosed();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onNoAD(AdError error) {
        onZjAdError(new ZjAdError(error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {
        // A render failure comes with no SDK error object, so a fixed code 6000 and a fixed
        // message are reported.
        onZjAdError(new ZjAdError(6000, "视频渲染失败"));
    }

    @Override
    public void onVideoReady(long duration) {

    }

    /**
     * 视频广告开始播放。
     */
    @Override
    public void onVideoStart() {

    }

    /**
     * 视频广告播放中途暂停。
     */
    @Override
    public void onVideoPause() {

    }

    /**
     * 视频广告播放完成。
     */
    @Override
    public void onVideoComplete() {
        onZjAdVideoComplete();
    }

    /**
     * 视频广告播放错误。
     */
    @Override
    public void onVideoError(AdError adError) {
        // Media playback errors take the same onZjAdError path as load errors.
        onZjAdError(new ZjAdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    /**
     * 视频广告全屏页关闭回调。
     */
    @Override
    public void onVideoPageClose() {

    }

    /**
     * 视频广告全屏页打开回调。
     */
    @Override
    public void onVideoPageOpen() {

    }

    /**
     * 视频广告开始缓冲。
     */
    @Override
    public void onVideoLoading() {

    }

    /**
     * 视频广告开始初始化。
     */
    @Override
    public void onVideoInit() {

    }

}
