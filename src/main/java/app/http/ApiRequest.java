package app.http;

import android.content.Context;
import android.text.TextUtils;

import common.Logger;
import common.NonceUtils;

import org.json.JSONObject;

import io.StreamUtils;
import sign.SignUtils;

/**
 * HTTP请求封装
 */
public abstract class ApiRequest<T extends com.miui.zeus.mimo.sdk.server.http.b_2> {

    private static final String LOG_SUFFIX = "SV";
    private static final String APP_KEY_PARAM = "appKey";
    private static final String SIGN_PARAM = "sign";

    public final String url;
    public Context context;
    private String appKey;
    private String appToken;

    public final long startTime;
    private JSONObject params;

    /**
     * Null and empty URLs are rejected. startTime is fixed when the object is built, not when
     * request runs.
     */
    public ApiRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can't be null");
        }

        this.url = url;
        this.startTime = System.currentTimeMillis();
    }

    public abstract com.miui.zeus.mimo.sdk.server.http.c buildRequest();

    public abstract T parseBody(String body);

    public final Result2<T> request(Context context, String appKey, String appToken) {
        return requestWithParams(context, appKey, appToken, null);
    }

    /**
     * Storing the params lets subclasses read them through getParams inside buildRequest. Passing
     * null clears the previous value.
     */
    public final Result2<T> requestWithParams(Context context, String appKey, String appToken, JSONObject params) {
        this.params = params;
        com.miui.zeus.mimo.sdk.server.http.d_2 client = new com.miui.zeus.mimo.sdk.server.http.d_2();
        return doRequest(client, context, appKey, appToken);
    }

    /**
     * build request
     * add nonce
     * sign request
     * call onResponse
     * parse response
     */
    public final Result2<T> doRequest(HttpExecutor client, Context context,
                                      String appKey, String appToken) {

        try {
            // These fields are set before buildRequest so subclasses can use them while building.
            this.context = context;
            this.appKey = appKey;
            this.appToken = appToken;

            // The nonce goes in before signing so the signature covers it. A null request passes
            // through both steps, then fails at toString below and ends as EXCEPTION.
            com.miui.zeus.mimo.sdk.server.http.c request = addNonce(buildRequest());
            signRequest(request);
            Logger.d(getLogTag(), "HttpRequest: " + request.toString());

            // This timer excludes build and sign time, unlike startTime.
            long httpStart = System.currentTimeMillis();
            HttpResponse response = client.execute(request);
            onResponse(response, httpStart);

            return parseResponse(response);
        } catch (Exception e) {
            Logger.e(getLogTag(), "request exception", e);
            return Result2.failure(com.miui.zeus.mimo.sdk.server.http.a_2.EXCEPTION);
        }
    }

    /**
     * called after the http call returns, with the time the call started
     */
    public void onResponse(HttpResponse response, long startMs) {

    }

    /**
     * A null request is returned unchanged. Every call adds a fresh nonce.
     */
    private com.miui.zeus.mimo.sdk.server.http.c addNonce(com.miui.zeus.mimo.sdk.server.http.c request) {
        if (request == null) {
            return null;
        }
        request.g("nonce", generateNonce());
        return request;
    }

    /**
     * Returns null when there is no response, no stream, or the read yields null.
     */
    private String readResponseBody(HttpResponse response) {
        String responseBody = null;
        if (response != null && response.getStream() != null) {
            byte[] responseBytes = StreamUtils.readBytes(response.getStream());
            if (responseBytes != null) {
                // The bytes are decoded with the platform default charset.
                responseBody = new String(responseBytes);
                Logger.d(getLogTag(), String.format("HttpResponse: %s", responseBody));
            }
        }
        return responseBody;
    }

    /**
     * Outcomes in order: an empty body gives NULL_RESPONSE, a null parse gives INVALID_RESPONSE,
     * and f() false gives partial SERVER. Then e() true gives success; otherwise the result is
     * partial NO_CONTENT.
     */
    private Result2<T> parseResponse(HttpResponse response) {
        String responseBody = readResponseBody(response);
        if (TextUtils.isEmpty(responseBody)) {
            Logger.w(getLogTag(), "response null");
            return Result2.failure(com.miui.zeus.mimo.sdk.server.http.a_2.NULL_RESPONSE);
        }

        T responseData = parseBody(responseBody);

        if (responseData == null) {
            Logger.w(getLogTag(), "response invalid");
            return Result2.failure(com.miui.zeus.mimo.sdk.server.http.a_2.INVALID_RESPONSE);
        }
        if (!responseData.f()) {
            Logger.w(getLogTag(), "response error, message: " + responseData.c());
            return Result2.partial(responseData, com.miui.zeus.mimo.sdk.server.http.a_2.SERVER);
        }
        if (responseData.e()) {
            return Result2.success(responseData);
        }
        Logger.w(getLogTag(), "response no content");
        return Result2.partial(responseData, com.miui.zeus.mimo.sdk.server.http.a_2.NO_CONTENT);
    }

    private void signRequest(com.miui.zeus.mimo.sdk.server.http.c request) {
        if (request == null) {
            Logger.w(getLogTag(), "HttpRequest is null, skip sign");
            return;
        }
        // If either value is missing, the request is sent without appKey or sign, and only a
        // warning is logged.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appToken)) {
            Logger.w(getLogTag(), "No appKey or appToken, maybe need one");
            return;
        }
        request.g(APP_KEY_PARAM, appKey);
        // appKey is added before signing. sign is added only after SignUtils.sign has read the
        // request.
        String sign = SignUtils.sign(request.h(),
                request.j(), request.k(), appToken);
        request.g(SIGN_PARAM, sign);
    }

    private String generateNonce() {
        return NonceUtils.generate();
    }

    public final JSONObject getParams() {
        return params;
    }

    public abstract String getTagName();

    /**
     * For example, getTagName "Foo" gives "Foo@SV".
     */
    public final String getLogTag() {
        return getTagName() + "@" + LOG_SUFFIX;
    }
}
