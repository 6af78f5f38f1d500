/*
 * Loads several native express ads in one request and hands them to the listener as ZjNativeAd
 * items. loadAd stores the requested count, builds a fresh NativeExpressAD2, sizes it, applies
 * video options and asks for that many ads. onADLoaded wraps each returned ad in a
 * NativeExpressAdData tied to this adapter, reports the load, then delivers the list. The items
 * call back into onZjAdShow and onZjAdClicked here, so one list adapter reports events for all its
 * items. Rendering and placement are left to each item.
 */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;

import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.adapter.gdt.download.DownloadConfirmHelper;
import com.zj.zjsdk.base.BaseAdList;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdListAdapter extends BaseAdList implements NativeExpressAD2.AdLoadListener {
    private static final String TAG = NativeExpressAdListAdapter.class.getSimpleName();
    private NativeExpressAD2 nativeExpressAd;
    private boolean loading;
    public boolean clicked;
    public boolean exposed;
    private NativeExpressADData2 adData;
    public int width = 300;
    public int height = 300;
    /**
     * Overwritten by each loadAd call before the request is made.
     */
    private int adCount = 1;//默认1个


    public NativeExpressAdListAdapter(Activity activity, String posId, ZjNativeExpressAdListListener listener) {
        super(activity, posId, listener);
    }

    private MediaEventListener mediaListener = new MediaEventListener() {

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoError() {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoPageOpen() {

        }

        @Override
        public void onVideoPageClose() {

        }
    };

    private void requestAd() {
        loading = true;
        nativeExpressAd = new NativeExpressAD2(getActivity(), posId, this);
        applySize();
        VideoOption2 videoOption2 = AdUtils.buildVideoOption2(isAutoPlay);
        nativeExpressAd.setVideoOption2(videoOption2);
        nativeExpressAd.loadAd(adCount);
    }

    /**
     * Unset or non-positive width becomes MATCH_PARENT, and unset or non-positive height becomes
     * WRAP_CONTENT. For example, a size of 0 by 200 sends setAdSize(MATCH_PARENT, 200).
     */
    private void applySize() {
        int width = LayoutParams.MATCH_PARENT;// 模板广告的宽
        int height = LayoutParams.WRAP_CONTENT;// 模板广告的高
        if (size != null) {
            if (size.getWidth() > 0)
                width = size.getWidth();
            if (size.getHeight() > 0)
                height = size.getHeight();
        }
        nativeExpressAd.setAdSize(width, height);// 设置需要请求的广告宽高
    }

    @Override
    public void loadAd(int count) {
        this.adCount = count;
        requestAd();
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        super.setAutoPlay(isAutoPlay);
        this.isAutoPlay = isAutoPlay;
    }

    public void setSize(ZjSize size) {
        super.setSize(size);
        this.size = size;
    }

    @Override
    public void onNoAD(AdError adError) {
        onZjAdError(new ZjAdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    public void onADLoaded(List<NativeExpressADData2> ads) {
        List<ZjNativeAd> nativeExpressADViews = new ArrayList<>();
        for (NativeExpressADData2 data : ads) {
            // The download confirm listener is attached to each ad before the ad is wrapped.
            if (confirm_dialog) {
                data.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
            }
            // Each wrapper registers itself as the ad's event and media listener in its
            // constructor.
            nativeExpressADViews.add(new NativeExpressAdData(getActivity(), data, this));
        }
        // The load event is reported before the list is delivered. An empty result still produces
        // a load event and an empty list.
        onZjAdLoaded();
        if (adListener != null) {
            adListener.onZjNativeExpressAd(nativeExpressADViews);
        }
    }

    /**
     * Called by each NativeExpressAdData on a click, and passes the event to the base list class.
     */
    @Override
    public void onZjAdClicked() {
        super.onZjAdClicked();
    }

    @Override
    public void onZjAdShow() {
        super.onZjAdShow();
    }
}
