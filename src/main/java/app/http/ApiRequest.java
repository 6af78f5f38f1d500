/*
 * Runs one signed API call and turns the reply into a Result2. Subclasses supply buildRequest and
 * parseBody. The base class adds a nonce, signs with appKey and appToken, runs the request through
 * an HttpExecutor and classifies the parsed body. request and requestWithParams create a fresh
 * HttpClient and delegate to doRequest. Each call overwrites the instance fields context, appKey,
 * appToken and params before buildRequest runs.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.http.BaseResponse;
import com.miui.zeus.mimo.sdk.server.http.HttpClient;
import com.miui.zeus.mimo.sdk.server.http.HttpError;
import com.miui.zeus.mimo.sdk.server.http.HttpRequest;
import util.Logger;

import org.json.JSONObject;

import io.StreamUtils;
import sign.SignUtils;

/**
 * HTTP请求封装
 */
public abstract class ApiRequest<T extends BaseResponse> {

    private static final String LOG_SUFFIX = "SV";
    private static final String APP_KEY_PARAM = "appKey";
    private static final String SIGN_PARAM = "sign";

    public final String url;
    public Context context;
    private String appKey;
    private String appToken;

    /**
     * Set once at construction, so it measures from object creation; the time passed to onResponse
     * is taken only just before execute.
     */
    public final long startTime;
    private JSONObject params;

    public ApiRequest(String url) {
        // TextUtils.isEmpty rejects both null and "", so url is always non-empty afterwards.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can't be null");
        }

        this.url = url;
        this.startTime = System.currentTimeMillis();
    }

    public abstract HttpRequest buildRequest();

    public abstract T parseBody(String body);

    public final Result2<T> request(Context context, String appKey, String appToken) {
        return requestWithParams(context, appKey, appToken, null);
    }

    /**
     * params is stored before buildRequest runs so subclasses can read it through getParams;
     * request passes null here.
     */
    public final Result2<T> requestWithParams(Context context, String appKey, String appToken, JSONObject params) {
        this.params = params;
        HttpClient client = new HttpClient();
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
            this.context = context;
            this.appKey = appKey;
            this.appToken = appToken;

            // Order matters: the nonce is added before signing so it is part of the signed
            // parameters, and signRequest appends sign last so the signature is not part of its
            // own input.
            HttpRequest request = addNonce(buildRequest());
            signRequest(request);
            Logger.debug(getLogTag(), "HttpRequest: " + request.toString());

            long httpStart = System.currentTimeMillis();
            HttpResponse response = client.execute(request);
            onResponse(response, httpStart);

            return parseResponse(response);
        } catch (Exception e) {
            Logger.error(getLogTag(), "request exception", e);
            return Result2.failure(HttpError.EXCEPTION);
        }
    }

    /**
     * called after the http call returns, with the time the call started
     */
    public void onResponse(HttpResponse response, long startMs) {

    }

    /**
     * A null request passes through; signRequest then logs and skips, and execute receives null.
     */
    private HttpRequest addNonce(HttpRequest request) {
        if (request == null) {
            return null;
        }
        request.addParam("nonce", generateNonce());
        return request;
    }

    /**
     * Returns null when there is no response, no stream, or readBytes gives null; bytes are
     * decoded with the platform default charset.
     */
    private String readResponseBody(HttpResponse response) {
        String responseBody = null;
        if (response != null && response.getStream() != null) {
            byte[] responseBytes = StreamUtils.readBytes(response.getStream());
            if (responseBytes != null) {
                responseBody = new String(responseBytes);
                Logger.debug(getLogTag(), String.format("HttpResponse: %s", responseBody));
            }
        }
        return responseBody;
    }

    /**
     * Maps outcomes in order: empty body gives NULL_RESPONSE, unparseable body gives
     * INVALID_RESPONSE, server failure gives a partial with SERVER, success without content gives
     * a partial with NO_CONTENT; only success with content yields success.
     */
    private Result2<T> parseResponse(HttpResponse response) {
        String responseBody = readResponseBody(response);
        if (TextUtils.isEmpty(responseBody)) {
            Logger.warn(getLogTag(), "response null");
            return Result2.failure(HttpError.NULL_RESPONSE);
        }

        T responseData = parseBody(responseBody);

        if (responseData == null) {
            Logger.warn(getLogTag(), "response invalid");
            return Result2.failure(HttpError.INVALID_RESPONSE);
        }
        if (!responseData.isSuccess()) {
            Logger.warn(getLogTag(), "response error, message: " + responseData.getMessage());
            return Result2.partial(responseData, HttpError.SERVER);
        }
        if (responseData.hasContent()) {
            return Result2.success(responseData);
        }
        Logger.warn(getLogTag(), "response no content");
        return Result2.partial(responseData, HttpError.NO_CONTENT);
    }

    private void signRequest(HttpRequest request) {
        if (request == null) {
            Logger.warn(getLogTag(), "HttpRequest is null, skip sign");
            return;
        }
        // If either credential is missing the request is still sent, just without appKey and sign.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appToken)) {
            Logger.warn(getLogTag(), "No appKey or appToken, maybe need one");
            return;
        }
        request.addParam(APP_KEY_PARAM, appKey);
        // The signature covers method, url and all params added so far, including nonce and
        // appKey, keyed with appToken.
        String sign = SignUtils.sign(request.getMethod(),
                request.getUrl(), request.getParams(), appToken);
        request.addParam(SIGN_PARAM, sign);
    }

    private String generateNonce() {
        return com.lanvinix.adlone.dl.SignUtils.randomNonce();
    }

    /**
     * Null when the call came through request rather than requestWithParams.
     */
    public final JSONObject getParams() {
        return params;
    }

    public abstract String getTagName();

    /**
     * For example a tag name "Feed" gives "Feed@SV".
     */
    public final String getLogTag() {
        return getTagName() + "@" + LOG_SUFFIX;
    }
}
