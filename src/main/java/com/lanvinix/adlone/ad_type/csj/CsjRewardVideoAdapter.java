/*
 * Loads a CSJ rewarded video through loadAd and shows it as soon as the SDK reports it cached. SDK
 * events are turned into status codes for statusListener: -1 error, 2 loaded, 3 shown, 4 reward
 * verified and 1 closed. CsjSdkManager.init must have run before loadAd, because getAdManager
 * throws otherwise. The loaded ad is held in rewardVideoAd between the load callback and
 * showCachedAd, which clears it after showing.
 */
package com.lanvinix.adlone.ad_type.csj;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.net.URLEncoder;

import adbase.BaseRewardAd;
import app.ads.init.AdLogger;

/**
 * 激励
 */
public class CsjRewardVideoAdapter extends BaseRewardAd {
    /**
     * Created fresh on every loadAd call from the shared TTAdManager.
     */
    private TTAdNative adNative;
    /**
     * Set in onRewardVideoAdLoad and cleared by showCachedAd, so each loaded ad is shown at most
     * once.
     */
    private TTRewardVideoAd rewardVideoAd;

    @Override
    public void load(Context context, String id, View... view) {

    }

    /**
     * Builds a log label from the SDK's reward video type. For example, 1 gives
     * "Playable激励视频，type=1", and any value other than 0, 1 or 2 falls to the default label.
     */
    private String describeType(int type) {
        String desc = "";
        switch (type) {
            case 0:
                desc = "普通激励视频，type=" + type;
                break;
            case 1:
                desc = "Playable激励视频，type=" + type;
                break;
            case 2:
                desc = "纯Playable，type=" + type;
                break;
            default:
                desc = "未知类型+type=" + type;
                break;
        }
        return desc;
    }

    @Override
    public void loadAd(Context context, String id, String userId, String extraInfo) {
        // The single-argument URLEncoder.encode uses the platform default charset and throws on a
        // null extraInfo. The encoded value is sent as both ext and media extra.
        extraInfo = URLEncoder.encode(extraInfo);
        // Throws a RuntimeException if CsjSdkManager.init was never called.
        CsjSdkManager.getAdManager().requestPermissionIfNecessary(context);
        adNative = CsjSdkManager.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setUserID(userId)
                .setExt(extraInfo)
                .setMediaExtra(extraInfo)
                .build();

        // Load success only stores the ad and attaches its listener. The video is shown later,
        // from the no-argument onRewardVideoCached.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String msg) {
                AdLogger.error(tag, "Callback --> onError: " + i + ", " + msg);
                if (statusListener != null) {
                    statusListener.onStatusChanged(-1);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Logged at error level even though the ad loaded successfully.
                AdLogger.error(tag, "Callback --> onRewardVideoAdLoad" + describeType(ad.getRewardVideoAdType()));
                if (statusListener != null) {
                    statusListener.onStatusChanged(2);
                }
                // The interaction listener must be attached here, before showCachedAd runs, so
                // that show, close and reward events reach statusListener.
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.info(tag, "Callback --> rewardVideoAd show");
                        if (statusListener != null) {
                            statusListener.onStatusChanged(3);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.info(tag, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.info(tag, "Callback --> rewardVideoAd close");
                        // Like the other callbacks, this one and onRewardVerify check the
                        // listener for null before calling it.
                        if (statusListener != null) {
                            statusListener.onStatusChanged(1);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.info(tag, "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        AdLogger.error(tag, "Callback --> rewardVideoAd error");
                        if (statusListener != null) {
                            statusListener.onStatusChanged(-1);
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;

                        AdLogger.error(tag, "Callback --> " + logString);
                        // Status 4 is sent only when the SDK confirms the reward. A failed
                        // verification is logged but not reported to statusListener.
                        if (rewardVerify && statusListener != null) {
                            statusListener.onStatusChanged(4);  // 在这个回调里发放奖励
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.error(tag, "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
            }

            // Only the no-argument overload below shows the ad. This overload, which receives the
            // ad, does nothing.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {
                AdLogger.error(tag, "Callback --> onRewardVideoCached");
                // Uses the Context passed to loadAd, so that Context must be an Activity.
                showCachedAd(context);
            }
        });

    }

    /**
     * Does nothing if no ad is pending or the ad was already shown. The Context is cast to
     * Activity, so any other Context throws ClassCastException.
     */
    public void showCachedAd(Context context) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Clearing the field stops a second call from showing the same ad again.
            rewardVideoAd = null;
        }

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
