/*
 * Fetches ads for one ad slot over HTTP. requestAds stores the context and the model.AdRequest
 * (slot tagId and adCount), then calls the inherited request with the placeholder key and token.
 * buildRequest turns those fields into a form-encoded POST whose clientInfo parameter is a JSON
 * object of device, user, app, impression, SDK and context data, and parseBody turns the reply
 * into an AdResponse. Analytics events record failed HTTP codes, the outcome of each call and
 * parse failures. buildRequest, onResponse and parseBody read fields that requestAds sets, so
 * requestAds must run first on each instance.
 */
package ads.dispatch;

import android.content.Context;

import app.http.ApiRequest;
import app.http.HttpResponse;
import app.http.Result2;
import com.miui.zeus.mimo.sdk.server.api.AdResponse;
import com.miui.zeus.mimo.sdk.server.http.HttpRequest;
import com.miui.zeus.mimo.sdk.utils.analytics.Analytics;
import com.miui.zeus.mimo.sdk.utils.clientinfo.ClientInfo;

import util.AppContextHolder;
import util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告请求体
 */
public class AdRequest extends ApiRequest<AdResponse> {

    private static final String TAG = "c";
    /**
     * http 请求参数：广告位 ID
     */
    private static final String TAG_ID_KEY = "tagId";
    /**
     * 一次性请求的广告个数
     */
    private static final String ADS_COUNT_KEY = "adsCount";
    /**
     * 占位 app key
     */
    private static final String FAKE_APP_KEY = "fake_app_key";
    /**
     * 占位 app secret
     */
    private static final String FAKE_APP_TOKEN = "fake_app_token";
    private static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded;charset=UTF-8";

    private static final String DEVICE_INFO_KEY = "deviceInfo";
    private static final String USER_INFO_KEY = "userInfo";
    private static final String APP_INFO_KEY = "appInfo";
    private static final String IMP_REQUESTS_KEY = "impRequests";
    private static final String CONTEXT_KEY = "context";
    private static final String CLIENT_INFO_KEY = "clientInfo";
    private static final String UP_ID_KEY = "upId";
    private static final String VERSION_PARAM = "v";
    private static final String APP_KEY_KEY = "appKey";


    private static final String AD_SDK_INFO_KEY = "adSdkInfo";
    private static final String OS_KEY = "os";
    private static final String VERSION_KEY = "version";

    /**
     * Set by requestAds; tagId and adCount feed the impression entry and the upId parameter, and
     * tagId labels every Analytics event sent here.
     */
    private model.AdRequest request;
    private Context appContext;
    /**
     * Wall-clock millis taken when requestAds starts; passed as the time argument of the outcome
     * and parse-exception events.
     */
    private long requestTime;

    public AdRequest(String host) {
        super(host);
    }

    /**
     * Holds exactly one impression entry; if putting a field fails, the error is logged and the
     * array comes back empty instead of throwing.
     */
    private JSONArray buildImpRequests() {
        JSONArray impArray = new JSONArray();
        try {
            JSONObject imp = new JSONObject();
            imp.put(TAG_ID_KEY, request.tagId);
            imp.put(ADS_COUNT_KEY, request.adCount);
            impArray.put(imp);
        } catch (Exception e) {
            Logger.error(TAG, "buildImpRequest exception:", e);
        }
        return impArray;
    }

    private JSONObject buildAdSdkInfo() {
        JSONObject result = new JSONObject();
        try {
            result.put(VERSION_KEY, "5.0.9");
        } catch (JSONException e) {
            Logger.error(TAG, "buildSdkInfo", e);
        }
        return result;
    }

    /**
     * Adds os=android to the device info from ClientInfo; a JSONException escapes to buildRequest,
     * which then adds none of the parameters.
     */
    private JSONObject buildClientInfo() throws JSONException {
        JSONObject clientJSON = ClientInfo.getDeviceInfo(appContext);
        clientJSON.put(OS_KEY, "android");
        return clientJSON;
    }

    @Override
    public HttpRequest buildRequest() {
        HttpRequest httpRequest = HttpRequest.create(url);
        httpRequest.setMethod(HttpRequest.Method.POST);
        try {
            JSONObject clientInfoJSON = new JSONObject();
            clientInfoJSON.put(DEVICE_INFO_KEY, buildClientInfo());
            clientInfoJSON.put(USER_INFO_KEY, ClientInfo.getUserInfo(appContext));
            clientInfoJSON.put(APP_INFO_KEY, ClientInfo.getAppInfo(appContext));
            clientInfoJSON.put(IMP_REQUESTS_KEY, buildImpRequests());
            clientInfoJSON.put(AD_SDK_INFO_KEY, buildAdSdkInfo());
            clientInfoJSON.put(CONTEXT_KEY, env.RequestContext.build(appContext));
            httpRequest.addParam(CLIENT_INFO_KEY, clientInfoJSON.toString());
            httpRequest.addParam(UP_ID_KEY, request.tagId);
            // String.valueOf(2.1) sends v=2.1.
            httpRequest.addParam(VERSION_PARAM, String.valueOf(AdRequestFactory.SDK_VERSION));
            httpRequest.addHeader("Content-Type", CONTENT_TYPE_FORM);
            if (AppContextHolder.isDebugOn()) {
                Logger.debug(TAG, "client info : ", clientInfoJSON.toString());
                Logger.debug(TAG, "request is : ", httpRequest.toString());
            }
        } catch (Exception e) {
            // Failures are only logged, so the returned request may carry just the URL and POST
            // method, or only some of the parameters and the header.
            Logger.error(TAG, "buildHttpRequest exception:", e);
        }
        return httpRequest;
    }

    @Override
    public void onResponse(HttpResponse httpResponse, long cost) {
        super.onResponse(httpResponse, cost);
        // A null response is skipped here; a non-successful one is reported as an http_error event
        // with its HTTP code and the measured cost.
        if (httpResponse != null && !httpResponse.isSuccess()) {
            Logger.warn(TAG, "http response is null");
            Analytics.trackRequest(request.tagId, "REQUEST", "http_error", cost, "responseCodeError : " + httpResponse.getCode());
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * request must be non-null, since its tagId is read once a result comes back; a null result is
     * returned without sending any event.
     */
    public Result2<AdResponse> requestAds(Context context, model.AdRequest request) {
        this.appContext = context;
        this.request = request;
        requestTime = System.currentTimeMillis();
        Result2<AdResponse> result = fetchWithFakeKeys();
        if (result != null) {
            String adTagId = this.request.tagId;
            long time = requestTime;
            String requestEvent = "request_success";
            String reason = "";
            // Success sends request_success with an empty reason. A failure sends request_error,
            // with the body's code as text when it is nonzero (code 5 gives reason "5"), otherwise
            // the name of result.getError().
            if (result.isSuccess()) {
                //请求成功
                adTagId = this.request.tagId;
                requestEvent = "request_success";
            } else {
                //请求错误
                if (result.getData() != null && result.getData().getCode() != 0) {
                    adTagId = this.request.tagId;
                    reason += "" + result.getData().getCode();
                } else {
                    adTagId = this.request.tagId;
                    reason = result.getError().name();
                }
                requestEvent = "request_error";
            }
            Analytics.trackRequest(adTagId, "REQUEST", requestEvent, time, reason);
        }
        return result;
    }

    @Override
    public AdResponse parseBody(String responseText) {
        try {
            AdResponse adResponse = AdResponse.parse(responseText);
            if (adResponse.isSuccess() && adResponse.getSdkInfo() != null) {
                // A successful reply with sdk info turns Analytics on or off from its diagnosis
                // flag, and a missing flag counts as true.
                Analytics.setEnabled(adResponse.getSdkInfo().optBoolean("diagnosis", true));
            }
            return adResponse;
        } catch (Exception e) {
            Logger.error(TAG, "parseHttpResponse Exception:", e);
            Analytics.trackRequest(request.tagId, "REQUEST", "request_exception", requestTime, e.getMessage());
        }
        return null;
    }

    /**
     * Passes the placeholder key and token constants as the key and token arguments of the
     * inherited request.
     */
    public Result2<AdResponse> fetchWithFakeKeys() {
        return request(appContext, FAKE_APP_KEY, FAKE_APP_TOKEN);
    }

}
