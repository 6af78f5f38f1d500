// Stand-in for WeBank's wehttp client (com.webank.mbank.wehttp), shipped inside the face-
// verification SDK's AAR, not on Maven Central: one request, and the callback told of its start,
// its parsed answer or its failure, and its end (all on the main thread).
package com.webank.mbank.wehttp;

import java.io.IOException;

public class WeReq {

    final String url;

    WeReq(String url) {
        this.url = url;
    }

    public interface Callback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T response);

        void onFailed(WeReq request, int httpCode, int errorCode, String message, IOException exception);

        void onFinish();
    }
}
