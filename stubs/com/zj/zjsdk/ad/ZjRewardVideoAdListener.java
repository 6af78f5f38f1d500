// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String tradeId);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdExpose();

    void onZjAdClick();

    void onZjAdVideoComplete();

    void onZjAdReward(String code);

    void onZjAdTradeId(String tradeId, String tradeKey, boolean verified);

    void onZjAdClose();

    void onZjAdError(ZjAdError error);

    void onZjAdShowError(ZjAdError error);
}
