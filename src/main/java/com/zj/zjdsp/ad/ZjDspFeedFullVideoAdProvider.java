/*
 * Requests a batch of full-screen video feed ads of type ExpressFullVideoFeed and wraps each
 * returned item in its own ZjDspFeedFullVideoAd. The wrappers share this provider's activity, its
 * placement ids and the adSize held when the reply arrives. The whole list, or a load error, goes
 * to the provider listener.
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

public class ZjDspFeedFullVideoAdProvider extends ZjDspAd {

    public FeedFullVideoAdProviderListener adProviderListener;
    public ZjDspSize adSize;

    public ZjDspFeedFullVideoAdProvider(Activity activity, String zjDspId, String zjDspPlacementId, FeedFullVideoAdProviderListener adProviderListener) {
        super(activity, zjDspId, zjDspPlacementId);
        this.adType = "ExpressFullVideoFeed";
        this.adProviderListener = adProviderListener;
    }

    public void loadAd(int adCount) {
        HashMap<String, String> requestDataMap = new HashMap<>();
        // ad_count carries the requested count as a decimal string, e.g. 5 becomes "5".
        requestDataMap.put("ad_count", String.valueOf(adCount));
        loadAdDataFromServer(requestDataMap);
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        List<ZjDspFeedFullVideoAd> adList = new ArrayList<>();

        // Creates one wrapper per returned item, in reply order; an empty reply yields an empty
        // list, which is still delivered as loaded.
        for (int i = 0; i < itemDataList.size(); i++) {
            ZjDspFeedFullVideoAd feedFullVideoAd = new ZjDspFeedFullVideoAd(this.getActivity(), this.zjPlaceId, this.placeId);
            feedFullVideoAd.setAdItem(itemDataList.get(i));
            feedFullVideoAd.setAdSize(adSize);
            adList.add(feedFullVideoAd);
        }

        if (adProviderListener != null)
            adProviderListener.onFeedAdLoaded(adList);
    }

    @Override
    public void loadAdDataError(ZjDspAdError error) {
        if (adProviderListener != null)
            adProviderListener.onFeedAdLoadFailed(error);
    }

    public void setAdSize(ZjDspSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Uses the same method names as the feed provider's listener but receives full-video wrappers.
     */
    public interface FeedFullVideoAdProviderListener {

        void onFeedAdLoaded(List<ZjDspFeedFullVideoAd> adList);
        void onFeedAdLoadFailed(ZjDspAdError error);
    }
}
