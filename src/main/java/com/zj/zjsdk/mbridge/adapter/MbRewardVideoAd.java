/*
 * Wraps an MBRewardVideoHandler so that a rewarded video can be loaded and then shown, forwarding
 * its callbacks to AdEventHub. The handler is fetched lazily from MbSdkManager with posId and
 * unitId, and setConfig can swap unitId and rebuild it. loadAd clears isVideoReady,
 * onVideoLoadSuccess sets it, and showAD refuses to play until it is set. Closing a fully viewed
 * video reports the reward and then the close.
 */
package com.zj.zjsdk.mbridge.adapter;

import android.app.Activity;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import org.json.JSONObject;

import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.base.AdJsonConfigurable;

public class MbRewardVideoAd extends AdEventHub implements RewardVideoListener, AdJsonConfigurable {
    public String unitId = "";
    private MBRewardVideoHandler rewardHandler;
    private boolean isVideoReady = false;
    /**
     * Value passed to playVideoMute: 2 when autoShow is true, otherwise 1. It is kept so that
     * setConfig can apply it to a rebuilt handler.
     */
    private int muteMode = 1;

    public MbRewardVideoAd(Activity context, String appId, String posId, ZjRewardVideoAdListener listener, boolean autoShow) {
        super(context, appId, listener, autoShow);
        this.unitId = posId;
        // This first call creates the handler, with unitId already set to posId.
        getRewardHandler().setRewardVideoListener(this);
        muteMode = autoShow ? 2 : 1;
        getRewardHandler().playVideoMute(muteMode);
        getRewardHandler().setRewardPlus(true);
    }

    /**
     * Created on first use and then kept; setConfig replaces it when it is given a unitId.
     */
    private MBRewardVideoHandler getRewardHandler() {
        if (rewardHandler == null) {
            rewardHandler = MbSdkManager.getInstance().getRewardVideoHandler(getActivity(), posId, unitId);
        }
        return rewardHandler;
    }

    /**
     * Both showAD overloads go through this check; a show before onVideoLoadSuccess reports error
     * 999001 and plays nothing.
     */
    private boolean isReadyToShow() {
        if (!isVideoReady || getRewardHandler() == null) {
            onZjAdError(new ZjAdError(999001, "成功加载广告后再进行广告展示！"));
            return false;
        }
        return true;
    }


    @Override
    public void loadAd() {
        isVideoReady = false;
        getRewardHandler().load();
    }

    @Override
    public void setConfig(JSONObject config) {
        try {
            if (config != null) {
                // getString throws when "unitID" is missing; the catch then leaves the old unitId
                // and handler in place, because nothing has been changed yet.
                this.unitId = config.getString("unitID");
                // Readiness is cleared because the new handler has loaded nothing; loadAd must run
                // again before showAD will play.
                isVideoReady = false;
                // Nulling the field makes the next getRewardHandler ask MbSdkManager again with
                // the new unitId; the listener, mute mode and reward-plus setting are then
                // reapplied to that handler.
                rewardHandler = null;
                getRewardHandler().setRewardVideoListener(this);
                getRewardHandler().playVideoMute(muteMode);
                getRewardHandler().setRewardPlus(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showAD() {
        if (isReadyToShow()) {
            getRewardHandler().show("1");
            super.markShown();
        }
    }


    @Override
    public void showAD(Activity activity) {
        // The passed activity is not used; this behaves the same as showAD().
        if (isReadyToShow()) {
            getRewardHandler().show("1");
            super.markShown();
        }
    }


    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public void destroy() {
        if (rewardHandler != null) {
            rewardHandler = null;
        }
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        onZjAdShow();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // The reward is reported before the close itself, only when rewardInfo shows a complete
        // view.
        if (rewardInfo != null && rewardInfo.isCompleteView()) {
            onZjAdReward(posId);
        }
        onZjAdClose();
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String msg) {
        // Show failures and video load failures share error code 1002.
        onZjAdError(new ZjAdError(1002, msg));
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        onZjAdClick();
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
        onZjAdVideoComplete();
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String msg) {
        onZjAdError(new ZjAdError(1002, msg));
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // The flag is set before the listeners run, so a showAD called from within onZjAdLoaded
        // passes isReadyToShow.
        isVideoReady = true;
        onZjAdLoaded(posId);
        onZjAdVideoCached();
    }
}
