/*
 * Wraps one ad-network full-screen video adapter, picked from the server config for this position,
 * and forwards loadAd and showAd to it. The constructor looks up the config for posId and adType
 * and builds the adapter in setAdapter, which also registers this object as the adapter's
 * adapterListener so load failures come back through onAdLoadFail. A failure from an appId not yet
 * in errorIdCache records that id and asks getAdConfigLunXun for another config, rebuilds the
 * adapter and loads again. A repeated appId ends the chain with onZjAdError.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;

import app.adapter.SigmobInterstitialAdapter;
import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.ks.KsFullScreenVideoAdapter;
import com.zj.zjsdk.internal.mtg.MtgFullScreenVideoAdapter;
import com.zj.zjsdk.adapter.gdt.GdtFullScreenVideoAdapter;
import com.zj.zjsdk.internal.tt.TtFullScreenVideoAdapter;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.base.BaseFullScreenVideoAd;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;

public class ZjFullScreenVideoAd extends BaseFullScreenVideoAd implements AdEventHub.AdEventListener {
    /**
     * AppIds whose load has already failed, kept across retries so each appId triggers at most one
     * fallback attempt.
     */
    public HashSet<String> errorIdCache;
    /**
     * Set when no fallback config exists; nothing in this class clears it again.
     */
    public boolean isError;
    private BaseFullScreenVideoAd adapter;

    public ZjFullScreenVideoAd(Activity activity, String posId, ZjFullScreenVideoAdListener adListener) {
        super(activity, posId, adListener);
        if (errorIdCache == null) {
            errorIdCache = new HashSet<>();
        }
        ZjSdkConfig.AdConfig config = ZjSdkConfig.instance().getAdConfig(posId, adType);
        // A null adError here means a missing config is reported as 999999 rather than as an
        // earlier load failure.
        setAdapter(config, null);
    }

    private void executeLoad(String appId, String errorPlat, ZjAdError adError) {
        setAdapter(ZjSdkConfig.instance().getAdConfigLunXun(posId, adType, errorIdCache, errorPlat), adError);
        // When setAdapter found no fallback it has already delivered the original error, so
        // loading is skipped.
        if (!isError) {
            loadAd();
        }
    }

    /**
     * Three outcomes: a valid config builds and wires an adapter, an invalid config during a retry
     * forwards the caller's adError, and an invalid config on first lookup reports 999999.
     */
    private void setAdapter(ZjSdkConfig.AdConfig config, ZjAdError adError) {
        if (config != null && config.isValid()) {
            switch (config.platform) {
                case "TT":
                    Log.d("test", "ZjFullScreenVideoAd.tt=" + config.adId);
                    adapter = new TtFullScreenVideoAdapter(getActivity(), config.adId, adListener);
                    break;

                case "gdt":
                case "GDT2":
                    Log.d("test", "ZjFullScreenVideoAd.gdt=" + config.adId);
                    adapter = new GdtFullScreenVideoAdapter(getActivity(), config.adId, adListener);
                    break;

                case "ks":
                    Log.d("test", "ZjFullScreenVideoAd.ks=" + config.adId);
                    // initSdk equal to 1 makes the KS SDK initialise with the application context
                    // before its adapter is created.
                    if (config.initSdk == 1) {
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    }
                    adapter = new KsFullScreenVideoAdapter(getActivity(), config.adId, adListener);
                    break;
                case "sig":
                   Log.d("test", "ZjFullScreenVideoAd.sig=" + config.adId);
                   adapter = new SigmobInterstitialAdapter(getActivity(), config.adId, adListener);
                   break;
                case "MTG":
                    String unitId = "";
                    try {
                        if (config.params != null) {
                           // unitId stays an empty string when params is null or reading it
                           // throws.
                           unitId = config.params.optString("unitID");
                        }
                    } catch (Exception e) {
                    }
                    adapter = new MtgFullScreenVideoAdapter(getActivity(), config.adId, unitId, adListener);
                    break;
            }

            // Only adapters implementing AdJsonConfigurable receive the raw params object.
            if (adapter != null && AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
                ((AdJsonConfigurable) adapter).setConfig(config.params);
            }
            if (adapter != null) {
                adapter.setPlatAndId(config.platform, posId);
                // Routes the adapter's load failures back into onAdLoadFail, which drives the
                // fallback chain.
                adapter.adapterListener = this;
                adapter.isAdLoading = true;
                // The confirm dialog is enabled only when confirmDialog equals exactly 1.
                adapter.confirm_dialog = config.confirmDialog == 1;
            } else {
                Log.d("test", "ZjFullScreenVideoAd.adapter == null");
                // Reached when no case matched and no adapter was built earlier, for example a
                // platform string in another letter case.
                onZjAdError(new ZjAdError(999997, "Platform not support"));
            }
        } else if (adError != null) {
            isError = true;
            adListener.onZjAdError(adError);
        } else {
            onZjAdError(new ZjAdError(999999, "未找到广告位"));
        }
    }

    /**
     * 加载广告。
     */
    @Override
    public void loadAd() {
        if (adapter != null) {
            adapter.loadAd();
        }
    }

    @Override
    public void onAdLoadFail(String appId, String errorPlat, ZjAdError adError) {
        // Example: appId A fails, A is cached and a fallback adapter loads; if A is reported
        // failing again, the error goes straight to onZjAdError.
        if (!errorIdCache.contains(appId)) {
            errorIdCache.add(appId);
            executeLoad(appId, errorPlat, adError);
        } else {
            onZjAdError(adError);
        }
    }

    /**
     * 展示广告。
     */
    @Override
    public void showAd() {
        if (adapter != null) {
            adapter.showAd();
        }
    }

}
