/*
 * Requests a batch of native ads of type Native and wraps each returned item in its own
 * ZjDspNativeAd, which the caller then binds to a container. Each wrapper gets this provider's
 * activity, both placement ids and the adSize held when the reply arrives. The list, or a load
 * error, goes to the provider listener.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.ad.assist.ZjDspSize;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZjDspNativeAdProvider extends ZjDspAd {

    public NativeAdProviderListener adProviderListener;
    public ZjDspSize adSize;

    public ZjDspNativeAdProvider(Activity activity, String zjDspId, String zjDspPlacementId, NativeAdProviderListener adProviderListener) {
        super(activity, zjDspId, zjDspPlacementId);
        this.adType = "Native";
        this.adProviderListener = adProviderListener;
    }

    public void loadAd(int adCount) {
        HashMap<String, String> requestDataMap = new HashMap<>();
        // String concatenation gives the same decimal text as String.valueOf, e.g. 2 becomes "2".
        requestDataMap.put("ad_count", "" + adCount);
        loadAdDataFromServer(requestDataMap);
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        List<ZjDspNativeAd> adList = new ArrayList<>();

        // Builds one wrapper per returned item in reply order; an empty reply is still delivered
        // through onNativeAdLoaded.
        for (int i = 0; i < itemDataList.size(); i++) {
            ZjDspNativeAd nativeAd = new ZjDspNativeAd(this.getActivity(), this.zjPlaceId, this.placeId);
            nativeAd.setAdItem(itemDataList.get(i));
            nativeAd.setAdSize(adSize);
            adList.add(nativeAd);
        }

        if (adProviderListener != null)
            adProviderListener.onNativeAdLoaded(adList);
    }

    @Override
    public void loadAdDataError(ZjDspAdError error) {
        if (adProviderListener != null)
            adProviderListener.onNativeAdLoadFailed(error);
    }

    public void setAdSize(ZjDspSize adSize) {
        this.adSize = adSize;
    }

    public interface NativeAdProviderListener {

        void onNativeAdLoaded(List<ZjDspNativeAd> adList);
        void onNativeAdLoadFailed(ZjDspAdError error);
    }
}
