// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.server.api;

import com.miui.zeus.mimo.sdk.server.http.BaseResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/** The ad server's answer to an ad request: a code (0 is success), a message, the ads and SDK settings. */
public class AdResponse extends BaseResponse {
    private int code;
    private String message;
    private JSONArray ads;
    private JSONObject sdkInfo;

    public static AdResponse parse(String text) throws Exception {
        JSONObject json = new JSONObject(text);
        AdResponse response = new AdResponse();
        response.code = json.optInt("code", -1);
        response.message = json.optString("message");
        response.ads = json.optJSONArray("adInfos");
        response.sdkInfo = json.optJSONObject("adSdkInfo");
        return response;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public boolean hasContent() {
        return ads != null && ads.length() > 0;
    }

    public JSONArray getAds() {
        return ads != null ? ads : new JSONArray();
    }

    public JSONObject getSdkInfo() {
        return sdkInfo;
    }
}
