package qubian;

import android.content.Context;

import adbase.BaseRewardAd;
import app.ads.init.AdLogger;

/**
 * Reward slot of the qubian network. Its SDK is not part of this build, so every load reports a
 * failure (-1) and the caller may retry on another network.
 */
public class QuBianRewardAd extends BaseRewardAd {

    @Override
    public void loadAd(Context context, String adId, String userId, String extraInfo) {
        // The failure is reported inside this call, before it returns, so callers must cope with
        // callbacks during loadAd.
        AdLogger.error(tag, "qubian sdk not available, adId=" + adId);
        // Each listener is optional and is told only when set.
        if (statusListener != null) {
            statusListener.onStatusChanged(-1);
        }
        if (adCallback != null) {
            adCallback.onError("qubian sdk not available");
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
