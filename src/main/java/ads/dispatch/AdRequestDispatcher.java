/*
 * Runs ad requests with at most ten in flight. enqueue puts a request in the active queue and
 * dispatches it when fewer than ten are active; otherwise it appends the request to the pending
 * queue. dispatch posts a task to MainThreadExecutor.EXECUTOR that fetches through a fresh
 * factory-made AdRequest and hands BaseAdInfo objects or an AdError to the request's callback, and
 * it always ends in release. release frees the slot and promotes the oldest pending request. Both
 * queues are touched only inside the synchronized enqueue and release.
 */
package ads.dispatch;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import util.AppContextHolder;
import util.GsonHolder;
import util.Logger;
import util.MainThreadExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import error.AdError;

/**
 * 广告请求分发器
 */

public class AdRequestDispatcher {

    private static final String TAG = "b";
    /**
     * 刷新间隔
     */
    private static final String REFRESH_INTERVAL_KEY = "refreshInterval";
    /**
     * Carousel 最大张数
     */
    private static final String CAROUSEL_LIMIT_KEY = "carouselLimit";
    /**
     * 最大并发请求数
     */
    private final int maxConcurrent;
    /**
     * 等待队列
     */
    private final Deque<model.AdRequest> pendingQueue;
    /**
     * 执行队列
     */
    private final Deque<model.AdRequest> activeQueue;

    /**
     * 初始化分发器
     */
    public AdRequestDispatcher() {
        // 最大并发数设置为 10
        this.maxConcurrent = 10;
        pendingQueue = new ArrayDeque<>();
        activeQueue = new ArrayDeque<>();
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Returns an empty list for a null or content-less response. Each ad JSON is mapped with Gson
     * and given the response's sdk info; an element whose getJSONObject fails is logged and
     * skipped, so the list can be shorter than the array.
     */
    private List<com.miui.zeus.mimo.sdk.server.api.BaseAdInfo> parseAds(com.miui.zeus.mimo.sdk.server.api.AdResponse adResponse) {
        List<com.miui.zeus.mimo.sdk.server.api.BaseAdInfo> adList = new ArrayList<>();
        if (adResponse != null && adResponse.hasContent()) {
            JSONArray adArray = adResponse.getAds();
            JSONObject sdkInfoJSON = adResponse.getSdkInfo();
            for (int i = 0; i < adArray.length(); i++) {
                try {
                    JSONObject adJSON = adArray.getJSONObject(i);
                    com.miui.zeus.mimo.sdk.server.api.BaseAdInfo ad = GsonHolder.getGson()
                            .fromJson(adJSON.toString(), com.miui.zeus.mimo.sdk.server.api.BaseAdInfo.class);
                    applyAdSdkInfo(sdkInfoJSON, ad);
                    adList.add(ad);
                } catch (JSONException e) {
                    Logger.error(TAG, "parseResponse Exception e:", e);
                }
            }
        }
        return adList;
    }


    /**
     * Copies refreshInterval and carouselLimit onto the ad; optLong and optInt yield 0 for a
     * missing key, so absent settings become 0.
     */
    private void applyAdSdkInfo(JSONObject adSdkInfoJson, com.miui.zeus.mimo.sdk.server.api.BaseAdInfo ad) {
        try {
            if (adSdkInfoJson == null || ad == null) {
                return;
            }
            //间隔时间
            long refreshInterval = adSdkInfoJson.optLong(REFRESH_INTERVAL_KEY);
            //轮播图
            int carouseLimit = adSdkInfoJson.optInt(CAROUSEL_LIMIT_KEY);
            ad.setRefreshInterval(refreshInterval);
            ad.setCarouselLimit(carouseLimit);
        } catch (Exception e) {
            Logger.error(TAG, "addAdSdkInfo e : ", e);
        }
    }

    private void dispatch(final model.AdRequest request) {
        MainThreadExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    app.http.Result2<com.miui.zeus.mimo.sdk.server.api.AdResponse> response = AdRequestFactory.create()
                            .requestAds(AppContextHolder.getContext(), request);
                    // Only a successful result whose data has content counts as a hit; a success
                    // with no content goes to the error branch.
                    if (response != null && response.isSuccess() && response.getData().hasContent()) {
                        List<com.miui.zeus.mimo.sdk.server.api.BaseAdInfo> ads = parseResponse(AdRequestDispatcher.this, response.getData());
                        request.callback.onResponse(ads);
                    } else {
                        AdError error = new AdError();
                        // A nonzero server code in the body wins and brings its message along;
                        // otherwise the transport error's code is used, and a null response leaves
                        // AdError at its defaults.
                        if (response != null) {
                            if (response.getData() != null && response.getData().getCode() != 0) {
                                error.setErrorCode(response.getData().getCode());
                                error.setErrorMessage(response.getData().getMessage());
                            } else {
                                error.setErrorCode(response.getError().getCode());
                            }
                        }
                        Logger.warn(AdRequestDispatcher.getTag(), "request error errorCode=" + error.getErrorCode());
                        request.callback.onError(error);
                    }
                } catch (Exception e) {
                    AdError error = new AdError();
                    error.setErrorMessage("Dispatcher request exception");
                    request.callback.onError(error);
                    Logger.error(AdRequestDispatcher.getTag(), "execute exception:", e);
                } finally {
                    finishRequest(AdRequestDispatcher.this, request);
                }
            }
        });
    }

    /**
     * Static bridges called from the anonymous Runnable in dispatch.
     */
    public static List parseResponse(AdRequestDispatcher dispatcher, com.miui.zeus.mimo.sdk.server.api.AdResponse response) {
        return dispatcher.parseAds(response);
    }

    public static void finishRequest(AdRequestDispatcher dispatcher, model.AdRequest request) {
        dispatcher.release(request);
    }

    /**
     * 释放广告请求
     *
     * @param request 完成请求的请求体
     */
    private synchronized void release(model.AdRequest request) {
        // FIFO hand-off: poll takes the oldest pending request and moves it to active before
        // dispatching it, which keeps the active count at ten or fewer.
        activeQueue.remove(request);
        if (pendingQueue.size() > 0) {
            model.AdRequest nextRequest = pendingQueue.poll();
            activeQueue.add(nextRequest);
            dispatch(nextRequest);
        }
    }

    /**
     * 将广告请求压入请求队列
     *
     * @param request http 请求体
     */
    public synchronized void enqueue(model.AdRequest request) {
        // Example: with ten requests active, the eleventh waits in pendingQueue until a finished
        // request calls release.
        if (activeQueue.size() < maxConcurrent) {
            activeQueue.add(request);
            dispatch(request);
        } else {
            pendingQueue.add(request);
        }
    }

}
