// Stand-in for WeBank's HTTP client (com.webank.mbank.wehttp), not served on Maven Central: WeBank's
// cloud can't be reached from here, so the face page's requests (send) fail as unreachable. The app's
// own faceId request (post ... getfaceid) is answered as part of the face-verification stand-in, as
// the service answers a well-formed request: code "0" and a faceId for the order when the request
// carries an order number, app id, user id, sign, name and ID number, code "66660004" (parameter
// error) otherwise; a post anywhere else fails with 404. Callbacks run on the main thread. Called
// members only.
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

public class WeOkHttp {
    /** Error code of a request that could not reach the service. */
    public static final int ERROR_UNREACHABLE = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Config config = new Config();
    private final Gson gson = new Gson();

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

    public Config config() {
        return config;
    }

    public PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Timeouts (seconds) and how much of each request is logged. */
    public static class Config {
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private WeLog.Level level;

        /**
         * This stub only stores the timeouts and the log level, and nothing reads them, since no
         * request goes out; the real client applies them to its connections.
         */
        public Config timeout(int connect, int read, int write) {
            connectTimeout = connect;
            readTimeout = read;
            writeTimeout = write;
            return this;
        }

        public Config log(WeLog.Level level) {
            this.level = level;
            return this;
        }
    }

    public class PostRequest {
        private final WeReq request;
        private JsonObject body = new JsonObject();

        PostRequest(String url) {
            request = new WeReq(url);
        }

        public PostRequest bodyJson(Object object) {
            body = gson.toJsonTree(object).getAsJsonObject();
            return this;
        }

        public <T> void execute(Class<T> type, WeReq.Callback<T> callback) {
            MAIN.post(() -> {
                callback.onStart(request);
                if (request.url().endsWith("/getfaceid")) {
                    callback.onSuccess(request, gson.fromJson(faceIdAnswer(), type));
                } else {
                    callback.onFailed(request, 404, 404, "Not Found", null);
                }
                callback.onFinish();
            });
        }

        private JsonObject faceIdAnswer() {
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"orderNo", "wbappid", "userId", "sign", "name", "idNo"}) {
                if (!body.has(key) || body.get(key).isJsonNull() || TextUtils.isEmpty(body.get(key).getAsString())) {
                    answer.addProperty("code", "66660004");
                    answer.addProperty("msg", "参数错误：" + key);
                    return answer;
                }
            }
            answer.addProperty("code", "0");
            answer.addProperty("msg", "请求成功");
            JsonObject result = new JsonObject();
            result.addProperty("faceId", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("orderNo", body.get("orderNo").getAsString());
            answer.add("result", result);
            return answer;
        }
    }
}
