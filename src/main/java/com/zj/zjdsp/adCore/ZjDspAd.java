/*
 * Requests ad data for one placement from the ad server and hands the outcome to subclass
 * callbacks. loadAdDataFromServer checks that the SDK is initialised, builds the query parameters
 * and starts a GET through NetRequest, with this object as the listener. The network layer later
 * calls onSuccess or onFailure, and these turn the response into either loadAdDataComplete with
 * parsed items or loadAdDataError. The host Activity is held only weakly, so getActivity can
 * return null once it has been collected.
 */
package com.zj.zjdsp.adCore;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.adCore.assist.ZjDspAdErrorTypes;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.model.ZjDspAdItemFactory;
import com.zj.zjdsp.core.config.SdkConfig;
import com.zj.zjdsp.core.init.DspInit;
import com.zj.zjdsp.net.task.NetRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import zj.xuitls.ex.HttpException;

public abstract class ZjDspAd implements NetRequest.NetRequestListener {
    /**
     * Sent as zjad_id; it keeps this default unless the three-argument constructor receives a
     * non-null id.
     */
    public String zjPlaceId = "zjPlaceId";
    public String placeId;
    public String tradeId;
    /**
     * Sent as ad_type and also passed to item parsing in onSuccess.
     */
    public String adType = "DspAd";

    public WeakReference<Activity> reference;

    public ZjDspAd(Activity activity, String placeId) {
        this.reference = new WeakReference<>(activity);
        this.placeId = placeId;
    }

    public ZjDspAd(Activity activity, String zjPlaceId, String placeId) {
        this.reference = new WeakReference<>(activity);
        this.placeId = placeId;
        // A null id leaves the default in place.
        if (zjPlaceId != null) {
            this.zjPlaceId = zjPlaceId;
        }
    }

    public Activity getActivity() {
        if (null != this.reference) {
            return this.reference.get();
        }
        return null;
    }

    public abstract void loadAdDataComplete(List<ZjDspAdItemData> items);

    public abstract void loadAdDataError(ZjDspAdError error);

    /**
     * Wall-clock milliseconds at which the latest request was started.
     */
    private long loadADTime;

    public void loadAdDataFromServer(HashMap... parms) {

        Log.d("test", "DspInit.loadAdDataFromServer.init=" + DspInit.getSingleton().hasInit);

        // Without init the error is delivered synchronously and no request is made.
        if (!DspInit.getSingleton().hasInit) {
            loadAdDataError(ZjDspAdErrorTypes.Error_SDK_UN_INIT);
            return;
        }

        HashMap para = new HashMap();
        para.put("zjad_id", this.zjPlaceId);
        para.put("ad_id", this.placeId);
        para.put("ad_type", this.adType);
        para.put("app_id_zj", SdkConfig.zjAppId);
        // Only the first map is merged, and after the base keys, so a caller entry such as ad_type
        // overrides the default; any later maps are ignored.
        if (parms.length > 0) {
            para.putAll(parms[0]);
        }
        // The token goes in last, so it overrides any token the caller supplied.
        if (!TextUtils.isEmpty(SdkConfig.token)) {
            //添加token
            para.put("token", SdkConfig.token);
        }

        this.loadADTime = System.currentTimeMillis();
        // 开始执行任务
        NetRequest task = new NetRequest(this);
        // Passes a retry count of 2 to NetRequest.
        task.setRetryCount(2).get("http://adserver.example/api/android/v2/adload", para);
    }

    @Override
    public void onFailure(HttpException ex, String strMsg) {
        // Every transport failure maps to one generic network error, and the exception and message
        // are dropped.
        loadAdDataError(ZjDspAdErrorTypes.Error_SDK_NET);
    }

    @Override
    public void onSuccess(int status, String msgCode, JSONObject msgObj, String responseInfo) {
        // Example: status 200 with an empty or null item list gives Error_SDK_NO_DATA, while
        // status 500 becomes an error built from 500 and the server's message code.
        if (status == 200) {
            List<ZjDspAdItemData> items = ZjDspAdItemFactory.loadItems(this, msgObj, this.placeId, this.adType);
            if (items != null && items.size() > 0) {
                loadAdDataComplete(items);
            } else {
                loadAdDataError(ZjDspAdErrorTypes.Error_SDK_NO_DATA);
            }

        } else {
            loadAdDataError(ZjDspAdError.create(status, msgCode));
        }
    }

}
