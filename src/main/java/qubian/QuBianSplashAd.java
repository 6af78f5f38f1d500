package qubian;

import android.content.Context;
import android.view.View;

import adbase.AdAdapter;
import app.ads.init.AdLogger;

/**
 * Splash slot of the qubian network. Its SDK is not part of this build, so every load reports a
 * failure (-1) and the caller moves on.
 */
public class QuBianSplashAd extends AdAdapter {

    @Override
    public void load(Context context, String adId, View... container) {
        // The failure is reported inside load, before it returns. The container is never touched.
        AdLogger.error(tag, "qubian sdk not available, adId=" + adId);
        if (statusListener != null) {
            statusListener.onStatusChanged(-1);
        }
    }

    /**
     * No SDK objects exist, so the lifecycle calls have nothing to do.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
