package ads.dispatch;

import error.AdError;

import java.util.List;

/**
 * Called inside the task that dispatch() submits to MainThreadExecutor.
 */
public interface AdLoadCallback {

    /**
     * 成功回调
     *
     * @param ads ads
     */
    void onResponse(List<com.miui.zeus.mimo.sdk.server.api.BaseAdInfo> ads);

    /**
     * 失败回调
     *
     * @param error error
     */
    void onError(AdError error);
}
