// Stand-in for WeBank's HTTP client (com.webank.mbank.wehttp), not served on Maven Central: WeBank's
// cloud can't be reached from here, so every request it sends fails as unreachable. Called members
// only.
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class WeOkHttp {
    /** Error code of a request that could not reach the service. */
    public static final int ERROR_UNREACHABLE = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Sends a request to the service at url; its callback hears (on the main thread) that it failed. */
    public <T> void send(String url, final WeReq.Callback<T> callback) {
        final WeReq request = new WeReq(url);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                callback.onFailed(request, 0, ERROR_UNREACHABLE, "WeBank cloud service not reachable",
                        new IOException("no route to " + request.url()));
                callback.onFinish();
            }
        });
    }
}
