/*
 * Requests a reward video ad that carries user and reward details, renders the first returned item
 * and reports cached and loaded, after which the caller shows it. The setters only change the
 * fields that the next loadAd reads. hasShown reports whether the last show call was accepted by
 * the renderer, and each completed load resets it to false.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspRewardVideoAdRender;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * 激励视频广告
 */
public class
ZjDspRewardVideoAd extends ZjDspAd {

    /**
     * These defaults are sent when the caller sets no user or reward details.
     */
    public String userId = "defaultDspUserId";
    public String rewardName = "默认奖励";
    public String extra = "";
    public int rewardAmount = 1;
    public boolean hasShow;
    public boolean volumeOn;
    public ZjDspRewardVideoAdRender adRender;

    public ZjDspRewardVideoAdListener adListener;


    public ZjDspRewardVideoAd(Activity activity, ZjDspRewardVideoAdListener adListener, String zjDspId, String zjDspPlacementId) {
        super(activity, zjDspId, zjDspPlacementId);
        this.adType = "RewardVideo";
        this.adListener = adListener;
    }

    public void loadAd() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("user_id", userId);
        try {
            // Reward name and extra are URL-encoded as UTF-8, e.g. "a b" becomes "a+b", while
            // user_id is sent as is. If encoding throws, for instance on a null value, the
            // remaining keys in this block are skipped and the request still goes out.
            requestMap.put("reward_name", URLEncoder.encode(rewardName, "utf-8"));
            requestMap.put("extra", URLEncoder.encode(extra, "utf-8"));
        } catch (Exception ignore) {}
        requestMap.put("reward_amount", String.valueOf(rewardAmount));
        loadAdDataFromServer(requestMap);
    }

    public boolean hasShown() {
        return hasShow;
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        adRender = new ZjDspRewardVideoAdRender(itemDataList.get(0), reference, adListener);
        adRender.render(getActivity());
        hasShow = false;
        if (adListener != null) {
            adListener.onRewardVideoAdVideoCached();
            adListener.onRewardVideoAdLoaded(tradeId);
        }
    }

    /**
     * Load failures are reported through the show-error callback; there is no separate load-error
     * call.
     */
    @Override
    public void loadAdDataError(ZjDspAdError error) {
        if (adListener != null)
            adListener.onRewardVideoAdShowError(error);
    }

    public void showAD() {
        showAD(getActivity());
    }

    /**
     * Does nothing before a load completes; otherwise hasShow takes the renderer's result.
     */
    public void showAD(Activity activity) {
        if (adRender != null) {
            boolean can = adRender.showAd(activity);
            hasShow = can;
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
