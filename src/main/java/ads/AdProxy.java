/*
 * Picks a concrete wrapper once, in the constructor, from the ad type string, and forwards load
 * and show to it. The type string is also kept as slotId.
 */
package ads;

import android.app.Activity;

/**
 * Delegates loading and showing to a wrapper chosen by the ad type.
 */
public class AdProxy extends AdBase {
    public AdBase adDelegate;

    public AdProxy(Activity activity, String adId, String adType, AdEventListener listener) {
        super(activity, adId, adType, listener);
        // Matching is exact and case-sensitive, and a null adType throws NullPointerException. Any
        // other type leaves adDelegate null, so load and show then do nothing.
        if (adType.equals("rewardVideo")) {
            adDelegate = new RewardVideoAdWrapper(activity, adId, listener);
        } else if (adType.equals("InterstitialAd")) {
            adDelegate = new InterstitialAdWrapper(activity, adId, listener);
        }
    }


    /**
     * Works like the other constructor, but hands the user id, reward name and reward amount to
     * the reward video wrapper. An interstitial ignores them.
     */
    public AdProxy(Activity activity, String adId, String userId, String rewardName, int rewardAmount, String adType, AdEventListener listener) {
        super(activity, adId, adType, listener);
        if (adType.equals("rewardVideo")) {
            adDelegate = new RewardVideoAdWrapper(activity, adId, userId, rewardName, rewardAmount, listener);
        } else if (adType.equals("InterstitialAd")) {
            adDelegate = new InterstitialAdWrapper(activity, adId, listener);
        }

    }

    @Override
    public void load() {
        if (adDelegate != null) {
            adDelegate.load();
        }
    }

    @Override
    public void show() {
        if (adDelegate != null) {
            adDelegate.show();
        }
    }
}
