// Stand-in for WeBank's HTTP client (com.webank.mbank.wehttp), not served on Maven Central: one
// request to WeBank's cloud and the callback its answer comes to. Called members only.
package com.webank.mbank.wehttp;

import java.io.IOException;

public class WeReq {
    private final String url;

    public WeReq(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    /** Answers of one request: onStart, then onSuccess or onFailed, then onFinish. */
    public interface Callback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T response);

        void onFailed(WeReq request, int httpCode, int errorCode, String message, IOException exception);

        void onFinish();
    }
}
