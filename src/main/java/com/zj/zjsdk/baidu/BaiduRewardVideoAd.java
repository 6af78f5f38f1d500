/*
 * Wraps Baidu's RewardVideoAd behind AdEventHub. The SDK ad object is created once in the
 * constructor with this instance as its listener. loadAd clears the loaded flag and starts a load,
 * and showAD plays only after a load or video-cache callback has set that flag again. Each SDK
 * callback is forwarded to the matching onZjAd* event of the hub.
 */
package com.zj.zjsdk.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

public class BaiduRewardVideoAd extends AdEventHub implements RewardVideoAd.RewardVideoAdListener {
    private RewardVideoAd rewardVideoAd;
    /**
     * Set by onAdLoaded or onVideoDownloadSuccess and cleared by each loadAd, so a reload must
     * finish before showAD will play again.
     */
    private boolean loaded = false;

    public BaiduRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener zjRewardVideoAdListener, boolean z) {
        super(activity, posId, zjRewardVideoAdListener, z);

        rewardVideoAd = new RewardVideoAd(activity, posId, this, z);
    }

    @Override
    public void loadAd() {
        loaded = false;

        rewardVideoAd.load();
    }

    @Override
    public boolean hasShown() {
        // No show state is tracked, so this always reports not shown.
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return getConfig().expireTimestamp;
    }

    @Override
    public void showAD() {
        if(isReadyToShow()) {
            rewardVideoAd.show();
        }
    }

    @Override
    public void showAD(Activity activity) {
        showAD();
    }

    /**
     * Showing before a load finishes reports error 999001 instead of calling the SDK.
     */
    private boolean isReadyToShow() {
        if(!loaded || rewardVideoAd == null) {
            onZjAdError(new ZjAdError(999001, "成功加载广告后再进行广告展示！"));

            return false;
        }

        return true;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onVideoDownloadSuccess() {
        loaded = true;
        super.onZjAdVideoCached();
    }

    @Override
    public void onVideoDownloadFailed() {
        super.onZjAdError(new ZjAdError(10000, "视频缓存失败，请重新加载"));
    }

    @Override
    public void playCompletion() {
        super.onZjAdVideoComplete();
    }

    @Override
    public void onAdShow() {
        super.onZjAdShow();
    }

    @Override
    public void onAdClick() {
        super.onZjAdClick();
    }

    @Override
    public void onAdClose(float v) {
        super.onZjAdClose();
    }

    @Override
    public void onAdFailed(String s) {
        super.onZjAdError(new ZjAdError(10000, s));
    }

    @Override
    public void onRewardVerify(boolean value) {
        super.onZjAdReward(posId);
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
        onZjAdLoaded(posId);
    }

    @Override
    public void onAdSkip(float arg0) {
        // A skip is reported as a close, the same as onAdClose.
        onZjAdClose();
        // 激励视频被跳过回调
    }
}
