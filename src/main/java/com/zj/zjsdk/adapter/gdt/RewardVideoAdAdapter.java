/*
 * Loads and shows a reward video ad through the ad SDK's express reward video, reporting its
 * events through AdEventHub. loadAd replaces any earlier SDK ad and clears the ready and cached
 * flags before loading. onAdLoaded sets adReady, which showAD requires. showAD shows the ad only
 * when the SDK reports its validity as VALID or NONE_CACHE, and then marks it shown. The other SDK
 * callbacks, including reward, close and errors, are forwarded to the event hub.
 */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;

import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.adapter.gdt.download.DownloadConfirmHelper;

import java.util.Map;

public class RewardVideoAdAdapter extends AdEventHub implements ExpressRewardVideoAdListener {

    private ExpressRewardVideoAD rewardVideoAd;
    /**
     * Set by onAdLoaded and cleared on each load. showAD does nothing while it is false.
     */
    private boolean adReady;
    /**
     * Set by onVideoCached and cleared on each load, together with adReady.
     */
    private boolean videoCached;

    public RewardVideoAdAdapter(Activity activity, String posId, ZjRewardVideoAdListener listener, boolean confirmDialog) {
        super(activity, posId, listener, confirmDialog);
    }

    @Override
    public void loadAd() {
        createRewardVideoAd();
        adReady = false;
        videoCached = false;
        rewardVideoAd.loadAD();
    }


    @Override
    public void showAD() {
        showAD(getActivity());
    }

    @Override
    public void showAD(Activity activity) {
        // A show call made before a load completes is ignored and reports no event.
        if (rewardVideoAd == null || !adReady) {
            return;
        }
        // Any other validity result leaves the ad unshown and reports nothing.
        switch (rewardVideoAd.checkValidity()) {
            case NONE_CACHE:
            case VALID:
                rewardVideoAd.showAD(getActivity());
                markShown();
                break;
        }
    }


    @Override
    public void onAdLoaded() {
        adReady = true;
        onZjAdLoaded(posId);
        if (confirmDialog) {
            rewardVideoAd.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
        }
    }

    @Override
    public void onVideoCached() {
        videoCached = true;
        onZjAdVideoCached();
    }

    public void onExpose() {
        onZjAdExpose();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward map from the SDK is not passed on; only posId is reported.
        onZjAdReward(posId);
    }

    public void onClick() {
        onZjAdClick();
    }

    @Override
    public void onVideoComplete() {
        onZjAdVideoComplete();
    }

    @Override
    public void onError(AdError adError) {
        onZjAdError(new ZjAdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void destroy() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
    }


    @Override
    public boolean hasShown() {
        return false;
    }

    public void onShow() {
        onZjAdShow();
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    public void onClose() {
        onZjAdClose();
    }

    private void createRewardVideoAd() {
        // The earlier SDK ad is destroyed before a new one replaces it.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = new ExpressRewardVideoAD(getActivity(), posId, this);
    }

}
