/*
 * JavaScript bridge that passes SDK configuration and the current user to the page as strings.
 * getAdId looks up an id by ad type, getUser and getConfig serialize through JSONObject, and
 * initSDK only logs.
 */
package com.zj.zjsdk.js;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zj.zjsdk.core.config.ZjSdkConfig;

import org.json.JSONObject;

public class ZjJSSdk extends JsSdkBase {
    private static final String TAG = "ZjJSSdk";

    @JavascriptInterface
    public String getAdId(String adType){
        return ZjSdkConfig.instance().getTypeAdId(adType);
    }

    @JavascriptInterface
    public String getUser() {
        if (user != null) {
            return new JSONObject(user.getMas()).toString();
        }
        // Without a user, the page receives an empty JSON object.
        return "{}";
    }

    @JavascriptInterface
    public String getConfig() {
        return new JSONObject(ZjSdkConfig.instance().getParams()).toString();
    }

    @JavascriptInterface
    public void initSDK(String jsonStr){
        Log.i(TAG,"initSDK");
    }
}
