// Stand-in for WeBank's wehttp client (com.webank.mbank.wehttp), shipped inside the face-
// verification SDK's AAR, not on Maven Central. Here it only ever addresses WeBank's face service,
// which the app can't reach, so as part of the face-verification stand-in it answers for that
// service: getfaceid gives code "0" and a faceId for the order when the request carries an order
// number, app id, user id, sign, name and ID number, and code "66660004" (parameter error)
// otherwise; any other address fails with 404. Callbacks run on the main thread.
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.UUID;

public class WeOkHttp {

    private final Config config = new Config();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public Config config() {
        return config;
    }

    public PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static class Config {
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private WeLog.Level level = WeLog.Level.NONE;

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
        private final WeReq req;
        private JsonObject body = new JsonObject();

        PostRequest(String url) {
            req = new WeReq(url);
        }

        public PostRequest bodyJson(Object object) {
            body = gson.toJsonTree(object).getAsJsonObject();
            return this;
        }

        public <T> void execute(Class<T> type, WeReq.Callback<T> callback) {
            mainHandler.post(() -> {
                callback.onStart(req);
                if (req.url.endsWith("/getfaceid")) {
                    callback.onSuccess(req, gson.fromJson(faceIdAnswer(), type));
                } else {
                    callback.onFailed(req, 404, 404, "Not Found", null);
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
