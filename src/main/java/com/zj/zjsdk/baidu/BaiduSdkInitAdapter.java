/*
 * Initializes the Baidu ad SDK from a JSON config. init returns false when the config or context
 * is missing; otherwise it reads appId, builds a BDAdConfig with download-dialog parameters and
 * calls its init. Any exception, including the JSONException that getString throws for a missing
 * appId key, is logged and turned into false, so callers only ever see a boolean.
 */
package com.zj.zjsdk.baidu;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.zj.zjsdk.adapter.support.BaiduSdkLogTag;
import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

public class BaiduSdkInitAdapter extends BaseSdkInitAdapter {
    private static final String TAG = BaiduSdkLogTag.class.getSimpleName();

    public BaiduSdkInitAdapter(Context context, JSONObject jSONObject) {
        super(context, jSONObject);
    }

    @Override
    public boolean init() {
        if(config == null) {
            return false;
        }

        if(getContext() == null) {
            return false;
        }

        try {
            String objAppId = config.getString("appId");
            Log.d("main", "ZjBdSdkInitAdapter.objAppId=" + objAppId);

            BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                    .setAppsid(objAppId)
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)
                            .setDlDialogAnimStyle(0)
                            .build())
                    .build(getContext());
            // True is returned only when building the config and calling its init both complete
            // without an exception.
            bdAdConfig.init();

            return true;
        } catch (Exception e) {
            Log.d("main", "ZjBdSdkInitAdapter.e=" + e.toString());

            return false;
        }
    }
}
