// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.model;

import com.zj.zjdsp.adCore.ZjDspAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads the ads of an ad server answer ("list" of ads). */
public class ZjDspAdItemFactory {

    public static List<ZjDspAdItemData> loadItems(ZjDspAd ad, JSONObject data, String placeId, String adType) {
        List<ZjDspAdItemData> items = new ArrayList<>();
        JSONArray list = data != null ? data.optJSONArray("list") : null;
        if (list == null) {
            return items;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json == null) {
                continue;
            }
            ZjDspAdItemData item = new ZjDspAdItemData();
            item.title = json.optString("title");
            item.desc = json.optString("desc");
            item.image = json.optString("image");
            item.image_thumb = json.optString("image_thumb");
            item.logo = json.optString("logo");
            JSONObject video = json.optJSONObject("video");
            if (video != null) {
                item.video.url = video.optString("url");
            }
            JSONObject action = json.optJSONObject("adAction");
            if (action != null) {
                item.adAction.apk_url = action.optString("apk_url");
                item.adAction.apk_file_name = action.optString("apk_file_name");
            }
            items.add(item);
        }
        if (data.has("trade_id") && ad != null) {
            ad.tradeId = data.optString("trade_id");
        }
        return items;
    }
}
