/*
 * Loads a batch of native ads through MBNativeHandler and hands them to the inherited list
 * listener as ZjNativeAdData. loadAd stores the requested count and sets isLoading. startLoad
 * builds a fresh handler via createHandler and starts the request, and the handler reports back to
 * this object as its NativeAdListener. onAdLoaded wraps each Campaign in an MbNativeAdWrapper, and
 * click and impression callbacks are forwarded to the listener of the last wrapper built. Both
 * load outcomes clear isLoading so that the next loadAd can go through.
 */
package com.zj.zjsdk.mbridge.adapter;

import android.app.Activity;
import android.util.Log;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdData;
import com.zj.zjsdk.ad.natives.ZjNativeAdListListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads2.NativeAdListBase;

public class MbNativeAdLoader extends NativeAdListBase implements NativeListener.NativeAdListener {
    public MBNativeHandler nativeHandler;

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    /**
     * Number of ads asked for in one request; loadAd writes it and createHandler puts it into the
     * handler properties as "ad_num".
     */
    public int adNum = 1;
    public String unitId;

    /**
     * 是否正在请求广告
     */
    public boolean isLoading;
    /**
     * Holds only the wrapper of the last Campaign from the latest onAdLoaded, so onAdClick and
     * onLoggingImpression notify that wrapper's listener and not those of earlier campaigns.
     */
    public MbNativeAdWrapper adWrapper;

    public MbNativeAdLoader(Activity context, String appId, String posId, ZjNativeAdListListener listener) {
        super(context, appId, listener);
        this.unitId = posId;
    }

    public void createHandler() {
        Log.d("main", "nativeAd.posId==" + posId);

        // A previous handler is released before it is replaced, so each load runs on a new handler
        // built with the current adNum.
        if (nativeHandler != null) {
            nativeHandler.release();
        }
        Map<String, Object> map = MBNativeHandler.getNativeProperties(posId, unitId);
        map.put("ad_num", adNum);
        nativeHandler = new MBNativeHandler(map, getActivity());

        // Registering this object is what routes onAdLoaded and onAdLoadError back here; startLoad
        // calls load only after createHandler has returned.
        nativeHandler.setAdListener(this);
    }

    public void startLoad() {

        createHandler();
        nativeHandler.load();
    }

    @Override
    public void loadAd(int adCount) {
        // A call made while a request is pending is ignored; isLoading is reset when the request
        // ends, in onAdLoaded or onAdLoadError.
        if(isLoading){
            return;
        }
        Log.d("main", "nativeAd.executeLoadAd==" + posId);
        adNum = adCount;
        isLoading = true;
        startLoad();
    }


    //点击广告回调
    @Override
    public void onAdClick(Campaign campaign) {
        Log.d("main", "nativeAd.onAdClick==" + posId);
        if (adWrapper != null && adWrapper.eventListener != null) {
            adWrapper.eventListener.onZjAdClicked();
        }
    }

    //视屏帧加载回调
    @Override
    public void onAdFramesLoaded(List<Frame> list) {
        Log.d("main", "nativeAd.onAdFramesLoaded==" + posId);

    }

    //广告请求失败回调
    @Override
    public void onAdLoadError(String error) {
        Log.d("main", "nativeAd.onAdLoadError==" + posId);
        isLoading = false;
        onZjAdError(new ZjAdError(1001, error));
    }

    //广告请求成功回调(获取Campaign list 集合)
    @Override
    public void onAdLoaded(List<Campaign> list, int adType) {
        Log.d("main", "nativeAd.onAdLoaded==" + posId);
        // A null or empty list is treated as a failure and reported with error code 1001, the same
        // code that onAdLoadError uses.
        if (list != null && list.size() > 0) {
            isLoading = false;
            List<ZjNativeAdData> adImpls = new ArrayList<>();
            for (Campaign campaign : list) {
                // Every wrapper shares the one nativeHandler; with 3 campaigns, three
                // ZjNativeAdData are emitted and adWrapper ends as the third.
                adWrapper = new MbNativeAdWrapper(nativeHandler, campaign);
                adImpls.add(new ZjNativeAdData(adWrapper));
            }
            onZjNativeAdLoaded(adImpls);
        } else {
            isLoading = false;
            onZjAdError(new ZjAdError(1001, "没有广告数据"));
        }
    }

    //曝光回调
    @Override
    public void onLoggingImpression(int adType) {
        Log.d("main", "nativeAd.onLoggingImpression==" + posId);
        if (adWrapper != null && adWrapper.eventListener != null) {
            adWrapper.eventListener.onZjAdShown();
        }
    }

}
