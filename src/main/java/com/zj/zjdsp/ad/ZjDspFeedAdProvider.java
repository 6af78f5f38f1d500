/*
 * Requests a batch of feed ads and turns the reply into one ZjDspFeedAd per returned item, handed
 * to the provider listener as a list. Each child shares this provider's activity and both
 * placement ids and receives the adSize held when the reply arrives, so setAdSize must come before
 * the response to reach the children.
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

public class ZjDspFeedAdProvider extends ZjDspAd {

    public FeedAdProviderListener adProviderListener;
    public ZjDspSize adSize;

    public ZjDspFeedAdProvider(Activity activity, String zjDspId, String zjDspPlacementId, FeedAdProviderListener adProviderListener) {
        super(activity, zjDspId, zjDspPlacementId);
        this.adType = "Feed";
        this.adProviderListener = adProviderListener;
    }

    /**
     * The count is sent as the string parameter ad_count, e.g. 3 becomes "3". The list handed back
     * has one entry per returned item, whatever adCount was.
     */
    public void loadAd(int adCount) {
        HashMap<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("ad_count", String.valueOf(adCount));
        loadAdDataFromServer(requestDataMap);
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        // An empty reply still calls onFeedAdLoaded, with an empty list.
        List<ZjDspFeedAd> adList = new ArrayList<>();

        for (int i = 0; i < itemDataList.size(); i++) {
            ZjDspFeedAd feedAd = new ZjDspFeedAd(this.getActivity(), this.zjPlaceId, this.placeId);
            feedAd.setAdItem(itemDataList.get(i));
            feedAd.setAdSize(adSize);
            adList.add(feedAd);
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

    public interface FeedAdProviderListener {

        void onFeedAdLoaded(List<ZjDspFeedAd> adList);
        void onFeedAdLoadFailed(ZjDspAdError error);

    }
}
