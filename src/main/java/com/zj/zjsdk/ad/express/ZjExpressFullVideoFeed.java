/*
 * Builds one full video feed adapter from the position's "ExpressFullVideoFeed" config and
 * forwards loadAd and onResume to it. Unlike the feed-video wrapper, it has no failure listener or
 * fallback chain. Every constructor error goes straight to adListener. The short constructor
 * passes a null container and a null size.
 */
package com.zj.zjsdk.ad.express;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import expressbase.ExpressFeedBase;

import com.zj.zjsdk.platform.gdt.adapters.GdtExpressFullVideoAdapter;
import com.zj.zjsdk.platform.tt.adapters.TtExpressFullVideoAdapter;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.core.AdConfigManager;
import com.zj.zjsdk.core.config.ZjSdkConfig;

public class ZjExpressFullVideoFeed extends ExpressFeedBase {

    public ExpressFeedBase adapter;

    public ZjExpressFullVideoFeed(Activity activity, @NonNull String posId, ZjExpressFullVideoFeedListener adListener) {
        this(activity,posId,null,null,adListener);
    }

    public ZjExpressFullVideoFeed(Activity activity, @NonNull String posId, ViewGroup adContainer, ZjSize viewSize , ZjExpressFullVideoFeedListener adListener) {
        super(activity, posId, viewSize, adListener);

        // Runs before the config lookup, just as in the other express wrapper.
        AdConfigManager.getInstance().onConfigRemoved(posId);

        //根据ID找对应的平台广告位id
        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.instance().getAdConfig(posId, "ExpressFullVideoFeed");
        // A missing or invalid config gives error 999999 through adListener, leaving adapter null.
        if (adConfig != null && adConfig.isValid()) {
            switch (adConfig.platform) {
                case "gdt":
                    Log.d("test", "ZjExpressFullVideoFeed2." + adConfig.platform + ".adConfig.adID=" + adConfig.adId);
                    // gdt and GDT2 build the same adapter with the container and no size.
                    adapter = new GdtExpressFullVideoAdapter(activity, adConfig.adId, adListener,adContainer);
                    break;
                case "GDT2":
                    Log.d("test", "ZjExpressFullVideoFeed2." + adConfig.platform + ".adConfig.adID=" + adConfig.adId);
                    adapter = new GdtExpressFullVideoAdapter(activity, adConfig.adId, adListener,adContainer);
                    break;
                case "TT":
                    Log.d("test", "ZjExpressFullVideoFeed2." + adConfig.platform + ".adConfig.adID=" + adConfig.adId);
                    // TT takes this.viewSize, which is available here because the superclass
                    // constructor has already run, and takes the container in a different argument
                    // position.
                    adapter = new TtExpressFullVideoAdapter(activity, adConfig.adId, adContainer, this.viewSize, adListener);
                    break;
            }
            // Any other platform string, ks or ZJ for example, leaves adapter null and reports
            // 999997. Later loadAd and onResume calls then do nothing.
            if (adapter != null) {
                if (AdJsonConfigurable.class.isAssignableFrom(adapter.getClass())) {
                    ((AdJsonConfigurable) adapter).setConfig(adConfig.params);
                }
            } else {
                adListener.onZjAdError(new ZjAdError(999997,"Platform not support"));
            }
        } else {
            adListener.onZjAdError(new ZjAdError(999999, "未找到广告位"));
        }
    }

    @Override
    public void loadAd(){
        // With no argument, loadAd asks for one ad.
        loadAd(1);
    }

    @Override
    public void loadAd(int i){
        if (adapter != null) {
            adapter.loadAd(i);
        }
    }

    @Override
    public void onResume() {
        if (adapter != null) {
            adapter.onResume();
        }
    }
}
