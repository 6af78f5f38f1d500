// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.net.task;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.util.Map;

import zj.xuitls.ex.HttpException;

/** A GET request through NetRequestTask, tried again on failure up to the retry count. */
public class NetRequest implements NetRequestTask.NetTaskListener {

    public interface NetRequestListener {
        void onSuccess(int status, String msgCode, JSONObject msgObj, String responseInfo);

        void onFailure(HttpException ex, String strMsg);
    }

    private final NetRequestListener listener;
    private int retryCount;
    private String url;
    private Map<String, String> params;

    public NetRequest(NetRequestListener listener) {
        this.listener = listener;
    }

    public NetRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void get(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        new NetRequestTask(this).get(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @Override
    public void requestTaskResult(int resultCode, String resultMessage, JSONObject resultJsonObject, String identifier) {
        if (resultJsonObject != null || resultCode != 0) {
            listener.onSuccess(resultCode, resultMessage, resultJsonObject, String.valueOf(resultJsonObject));
        } else if (retryCount > 0) {
            retryCount--;
            get(url, params);
        } else {
            listener.onFailure(new HttpException(resultCode, resultMessage), resultMessage);
        }
    }
}
