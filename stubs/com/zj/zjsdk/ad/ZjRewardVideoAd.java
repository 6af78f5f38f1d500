// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.ad;

import android.app.Activity;

import app.adapter.SigmobRewardVideoAdapter;
import com.zj.zjsdk.adapter.gdt.RewardVideoAdAdapter;
import com.zj.zjsdk.baidu.BaiduRewardVideoAd;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.mbridge.adapter.MbRewardVideoAd;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Reward video of one position: picks the network adapter from the position config and, when that
 * adapter fails to load, the next config that has not failed yet.
 */
public class ZjRewardVideoAd implements AdEventHub.AdEventListener {
    private static final String AD_TYPE = "RewardVideo";

    private final WeakReference<Activity> activity;
    private final String posId;
    private final ZjRewardVideoAdListener adListener;
    private final HashSet<String> errorIdCache = new HashSet<>();
    private String userId;
    private String extra;
    private String rewardName;
    private int rewardAmount;
    private AdEventHub adapter;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.adListener = adListener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void loadAd() {
        errorIdCache.clear();
        load(ZjSdkConfig.instance().getAdConfig(posId, AD_TYPE), null);
    }

    private void load(ZjSdkConfig.AdConfig config, ZjAdError lastError) {
        if (adapter != null) {
            adapter.destroy();
        }
        adapter = createAdapter(config);
        if (adapter == null) {
            if (lastError != null) {
                adListener.onZjAdError(lastError);
            } else if (config == null || !config.isValid()) {
                adListener.onZjAdError(new ZjAdError(999999, "未找到广告位"));
            } else {
                adListener.onZjAdError(new ZjAdError(999997, "Platform not support"));
            }
            return;
        }
        adapter.adConfig = config;
        adapter.userId = userId;
        adapter.setPlatAndId(config.platform, posId);
        adapter.adapterListener = this;
        adapter.isAdLoading = true;
        if (adapter instanceof AdJsonConfigurable) {
            ((AdJsonConfigurable) adapter).setConfig(config.params);
        }
        adapter.loadAd();
    }

    private AdEventHub createAdapter(ZjSdkConfig.AdConfig config) {
        Activity host = activity.get();
        if (config == null || !config.isValid() || host == null) {
            return null;
        }
        boolean confirmDialog = config.confirmDialog == 1;
        switch (config.platform) {
            case "gdt":
            case "GDT2":
                return new RewardVideoAdAdapter(host, config.adId, adListener, confirmDialog);
            case "BD":
                return new BaiduRewardVideoAd(host, config.adId, adListener, confirmDialog);
            case "MTG":
                String unitId = config.params != null ? config.params.optString("unitID") : "";
                return new MbRewardVideoAd(host, config.adId, unitId, adListener, confirmDialog);
            case "sig":
                return new SigmobRewardVideoAdapter(host, config.adId, adListener, confirmDialog);
            default:
                return null;
        }
    }

    @Override
    public void onAdLoadFail(String adId, String platform, ZjAdError error) {
        if (errorIdCache.add(adId)) {
            load(ZjSdkConfig.instance().getAdConfigLunXun(posId, AD_TYPE, errorIdCache, platform), error);
        } else {
            adListener.onZjAdError(error);
        }
    }

    public void showAD() {
        if (adapter == null) {
            adListener.onZjAdShowError(new ZjAdError(999001, "成功加载广告后再进行广告展示！"));
            return;
        }
        adapter.showAD();
    }
}
