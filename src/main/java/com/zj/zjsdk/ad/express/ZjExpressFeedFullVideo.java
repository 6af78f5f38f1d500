/*
 * Picks one platform express feed adapter from the position's "ExpressFullVideoFeed" config,
 * forwards loadAd and onResume to it, and falls back to another config when that adapter reports a
 * load failure. setAdapter builds the adapter and sets this object as its adapterListener, so
 * failures come back through onAdLoadFail. That method records the failed platAndId in
 * errorIdCache and calls executeLoad. executeLoad asks getAdConfigLunXun for another config and
 * reloads with the last count. Until setAdapter has produced an adapter, loadAd and onResume do
 * nothing.
 */
package com.zj.zjsdk.ad.express;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import expressbase.ExpressAdBase;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.platform.zj.ZjFeedFullVideoAdapter;
import com.zj.zjsdk.platform.gdt.adapters.GdtExpressFeedAdapter;
import com.zj.zjsdk.platform.tt.adapters.TtExpressFeedAdapter;
import com.zj.zjsdk.platform.ks.KsExpressFeedAdapter;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.core.AdConfigManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashSet;
import java.util.List;

public class ZjExpressFeedFullVideo extends ExpressAdBase implements AdEventHub.AdEventListener {

    /**
     * Current platform adapter. It is replaced on each fallback and stays null if no config ever
     * matched a supported platform.
     */
    public ExpressAdBase adapter;
    /**
     * Holds the platAndId strings that have already failed. It grows for the life of this object
     * and is handed to getAdConfigLunXun on every fallback.
     */
    public HashSet<String> errorIdCache;

    public ZjExpressFeedFullVideo(Activity activity, @NonNull String posId, ZjExpressFeedFullVideoListener adListener) {
        this(activity,posId,null,adListener);
    }

    public ZjExpressFeedFullVideo(Activity activity, @NonNull String posId, ZjSize viewSize , ZjExpressFeedFullVideoListener adListener) {
        super(activity, posId, viewSize ,adListener);

        if (errorIdCache == null) {
            errorIdCache = new HashSet<>();
        }

        AdConfigManager.getInstance().onConfigRemoved(posId);

        //根据ID找对应的平台广告位id
        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.instance().getAdConfig(posId, "ExpressFullVideoFeed");
        // The null error marks this as the first pick. If the config is missing or invalid, the
        // 999999 error goes through this object's onZjAdError and isError stays false.
        setAdapter(adConfig,null);
    }


    private void executeLoad(@NonNull String adID, @NonNull String plat, @NonNull ZjAdError adError){
        // Passing adError means that when no further config comes back, setAdapter forwards the
        // original failure to adListener and sets isError, so the reload below is skipped.
        setAdapter(ZjSdkConfig.instance().getAdConfigLunXun(posId, "ExpressFullVideoFeed", errorIdCache, plat),adError);
        if (!isError) {
            // Reuses the count from the last loadAd(int) call. For example, if loadAd(3) fails on
            // the first platform, the next platform is also asked for 3.
            loadAd(mCount);
        }
    }

    /**
     * Builds the adapter for adConfig, or reports an error: adError if one was passed, otherwise
     * 999999, and 999997 when no case matched.
     */
    private void setAdapter(ZjSdkConfig.AdConfig adConfig,ZjAdError adError){
        if (adConfig != null && adConfig.isValid()) {
            Log.d("test","ZjExpressFullVideoFeed2.gdt.adConfig.adID="+adConfig.adId);
            switch (adConfig.platform) {
                // Both spellings build the same adapter.
                case "gdt":
                case "GDT2":
                    adapter = new GdtExpressFeedAdapter(getActivity(), adConfig.adId, viewSize, adListener);
                    break;
                case "ks":
                    // The ks SDK is initialised with the application context only when initSdk is
                    // 1, and always before its adapter is created.
                    if (adConfig.initSdk == 1){
                        ZjSdk.initKs(getActivity().getApplicationContext());
                    }
                    adapter = new KsExpressFeedAdapter(getActivity(), adConfig.adId, viewSize, adListener);
                    break;
                case "ZJ":
                    adapter = new ZjFeedFullVideoAdapter(getActivity(), adConfig.adId, viewSize, adListener);
                    ((ZjFeedFullVideoAdapter) adapter).zj_posId = posId;
                    break;
                case "TT":
                    adapter = new TtExpressFeedAdapter(getActivity(), adConfig.adId, viewSize, adListener);
                    break;
            }
            if (adapter != null) {
                // Since adapter is non-null here, this is the same test as instanceof. It passes
                // the raw params of the config on to the adapter.
                if (AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
                    ((AdJsonConfigurable) adapter).setConfig(adConfig.params);
                }
                // The outer posId is used, not adConfig.adId, so the adapter reports under the
                // caller's position.
                adapter.setPlatAndId(adConfig.platform, posId);
                // Without this, the adapter's failures would never reach onAdLoadFail and no
                // fallback would happen.
                adapter.adapterListener = this;
                adapter.isAdLoading = true;
                // True only when confirmDialog is exactly 1.
                adapter.confirm_dialog = adConfig.confirmDialog == 1;
            } else {
                Log.d("test", "ZjExpressFeedFullVideo.adapter == null");
                adListener.onZjAdError(new ZjAdError(999997,"Platform not support"));
            }
        } else {
            // adError is non-null only on the executeLoad path.
            if (adError!=null){
                isError = true;
                adListener.onZjAdError(adError);
            } else {
                onZjAdError(new ZjAdError(999999, "未找到广告位"));
            }
        }
    }

    /**
     * Last count given to loadAd(int). It defaults to 1, and executeLoad reuses it on fallback.
     */
    public int mCount = 1;
    /**
     * Set only in setAdapter when a fallback finds no config. executeLoad reads it to decide
     * whether to reload.
     */
    public boolean isError = false;

    @Override
    public void loadAd(){
        loadAd(1);
    }

    @Override
    public void loadAd(int i){
        // Stored before forwarding so that a later fallback reloads with the same count.
        mCount = i;
        if (adapter != null) {
            adapter.loadAd(i);
        }
    }

    /**
     *  广告加载失败后，根据配置加载新的广告
     * @param platAndId 平台和广告id
     * @param zjAdError 错误信息
     */
    @Override
    public void onAdLoadFail(@NonNull String platAndId, @NonNull String plat, @NonNull ZjAdError zjAdError) {
        // The first failure of a platAndId triggers one fallback. A repeated failure of the same
        // id ends in onZjAdError instead, so each id gets at most one retry.
        if(!errorIdCache.contains(platAndId)) {
            errorIdCache.add(platAndId);
            executeLoad(platAndId, plat, zjAdError);
        } else {
            onZjAdError(zjAdError);
        }
    }

    @Override
    public void onResume(List<ZjExpressFeedFullVideoAd> adList) {
        if (adapter != null) {
            adapter.onResume(adList);
        }
    }
}
