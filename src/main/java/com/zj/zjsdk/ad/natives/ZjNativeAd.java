/*
 * Picks a native ad adapter for the position's "NativeAd" config and falls back to other configs
 * when that adapter reports a failure. setAdapter builds the adapter and sets this object as its
 * adapterListener. onAdLoadFail records the failed platAndId and calls executeLoad, which asks
 * getAdConfigLunXun for the next config and calls loadAd on the new adapter. Errors reach the
 * inherited listener, either directly or through onZjAdError.
 */
package com.zj.zjsdk.ad.natives;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import ads2.SingleNativeAd;

import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.platform.ks.KsNativeAdapter;
import com.zj.zjsdk.platform.mtg.MtgNativeAdapter;
import com.zj.zjsdk.platform.zj.ZjNativeAdapter;
import com.zj.zjsdk.platform.gdt.adapters.GdtNativeAdapter;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;

public class ZjNativeAd extends SingleNativeAd implements AdEventHub.AdEventListener {

    public ZjNativeAd(Activity context, @NonNull String posID, ZjNativeAdListener nativeAdListener) {
        super(context, posID, nativeAdListener);
        if (errorIdCache == null) {
            errorIdCache = new HashSet<>();
        }

        //根据ID找对应的平台广告位id
        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.instance().getAdConfig(posID, "NativeAd");
        // The constructor checks validity itself, so setAdapter's missing-config branch is reached
        // in practice only from executeLoad.
        if (adConfig != null && adConfig.isValid()) {
            setAdapter(adConfig, null);
        } else {
            onZjAdError(new ZjAdError(999999, "未找到广告位"));
        }
    }

    /**
     * Current platform adapter. It is null until a config matches one of the four platform cases.
     */
    private SingleNativeAd adapter;

    private void executeLoad(@NonNull String adID, @NonNull String plat, @NonNull ZjAdError adError){
        setAdapter(ZjSdkConfig.instance().getAdConfigLunXun(posId, "NativeAd", errorIdCache, plat),adError);
        Log.d("test","ZjNativeAd.isAdError = "+isError);
        // Unlike the express wrapper, this also checks adapter and calls the no-argument loadAd,
        // since no count is kept.
        if (!isError && adapter != null) {
            adapter.loadAd();
        }
    }

    private void setAdapter(ZjSdkConfig.AdConfig adConfig,ZjAdError adError){
        if (adConfig != null && adConfig.isValid()) {
            Log.d("gdt","nativead.adConfig.platform=="+adConfig.platform+adConfig.adId);
            switch (adConfig.platform) {
                case "gdt":
                case "GDT2":
                    adapter = new GdtNativeAdapter(getActivity(), adConfig.adId, listener);
                    break;
                case "MTG":
                    // The MTG adapter needs a unitID from the config params. It falls back to an
                    // empty string when params is null, and any exception while reading it is
                    // swallowed, leaving the empty value.
                    String unitID = "";
                    try {
                        unitID = adConfig.params != null ? adConfig.params.optString("unitID") : "";
                    } catch (Exception e) {
                    }
                    adapter = new MtgNativeAdapter(getActivity(), adConfig.adId, unitID, listener);
                    break;
                case "ZJ":
                    adapter = new ZjNativeAdapter(getActivity(), adConfig.adId, listener);
                    break;
                case "ks":
                    adapter = new KsNativeAdapter(getActivity(), adConfig.adId, listener);
                    break;
            }
            if (adapter != null) {
                if (AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
                    ((AdJsonConfigurable) adapter).setConfig(adConfig.params);
                }
                // The outer posId is passed so that the adapter reports under the caller's
                // position.
                adapter.setPlatAndId(adConfig.platform, posId);
                // Routes the adapter's failures back to onAdLoadFail. Without it there is no
                // fallback.
                adapter.adapterListener = this;
                adapter.isAdLoading = true;
                // True only when confirmDialog is exactly 1.
                adapter.confirm_dialog = adConfig.confirmDialog == 1;
            } else {
                Log.d("test", "ZjNativeAd.adapter == null");
                onZjAdError(new ZjAdError(999997,"Platform not support"));
            }
        } else {
            // adError is non-null only on the fallback path. Setting isError stops executeLoad
            // from loading again.
            if (adError != null) {
                Log.d("test", "ZjNativeAd.adError != null");
                isError = true;
                listener.onZjAdError(adError);
            } else {
                onZjAdError(new ZjAdError(999999, "未找到广告位"));
            }
        }
    }

    public boolean isError = false;

    /**
     * Failed platAndId strings. They are passed to getAdConfigLunXun and used to allow one retry
     * per id.
     */
    public HashSet<String> errorIdCache;

    /**
     * 加载广告方法
     */
    @Override
    public void loadAd() {
        if (adapter != null) {
            adapter.loadAd();
        }
    }

    /**
     *  广告加载失败后，根据配置加载新的广告
     * @param platAndId 平台和广告id
     * @param zjAdError 错误信息
     */
    @Override
    public void onAdLoadFail(@NonNull String platAndId, @NonNull String plat, @NonNull ZjAdError zjAdError) {
        // A first failure of an id triggers a fallback, and a repeat failure of that id is passed
        // to onZjAdError. For example, id X failing twice gives one retry and then the error.
        if(!errorIdCache.contains(platAndId)) {
            errorIdCache.add(platAndId);
            executeLoad(platAndId, plat, zjAdError);
        } else {
            Log.d("test","ZjNativeAd.onAdLoadFail != null");
            onZjAdError(zjAdError);
        }
    }

}
