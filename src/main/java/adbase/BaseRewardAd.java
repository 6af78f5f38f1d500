package adbase;

import android.content.Context;
import android.view.View;

/**
 * Base of the reward video adapters: the load carries the user id and the extra data that the
 * network hands back with the reward.
 */
public abstract class BaseRewardAd extends AdAdapter {

    public abstract void loadAd(Context context, String adId, String userId, String extraInfo);

    public void loadAdWithParams(Context context, String adId, String userId, String extraInfo) {
        // Set here as loadAd does, because this path does not go through loadAd.
        appContext = context.getApplicationContext();
        loadAd(context, adId, userId, extraInfo);
    }

    /**
     * Reward ads load only through loadAdWithParams; a plain loadAd reaches this and does nothing.
     */
    @Override
    public void load(Context context, String adId, View... container) {
    }
}
