/*
 * Holds what a full-video feed ad needs for one position: the activity, the ids, the view size and
 * two listeners. A subclass implements loadAd(count), and loadAd() asks for one ad. setPlatAndId
 * fills platform and zjPosId, and onZjAdError hands platform on to the adapter listener.
 */
package expressbase;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoAd;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;
import com.zj.zjsdk.internal.event.AdEventHub;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base of the full-video feed ads: one network's feed for one position. A failure while loading
 * for a dispatcher goes to it, any other to the app's listener.
 */
public abstract class ExpressAdBase {
    /**
     * Held weakly so the ad does not keep the activity alive; getActivity returns null once the
     * activity is collected.
     */
    private final WeakReference<Activity> activity;
    public String posId;
    public String platform;
    public String zjPosId;
    public ZjSize viewSize;
    public ZjExpressFeedFullVideoListener adListener;
    public AdEventHub.AdEventListener adapterListener;
    public boolean isAdLoading;
    public boolean confirm_dialog;

    public ExpressAdBase(Activity activity, String posId, ZjSize viewSize, ZjExpressFeedFullVideoListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.viewSize = viewSize;
        this.adListener = adListener;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void setPlatAndId(String platform, String zjPosId) {
        this.platform = platform;
        this.zjPosId = zjPosId;
    }

    public void loadAd() {
        loadAd(1);
    }

    public abstract void loadAd(int count);

    public void onResume(List<ZjExpressFeedFullVideoAd> adList) {
    }

    /**
     * While isAdLoading is true and an adapter listener is set, the flag is cleared and the error
     * goes to that listener with posId and platform. Otherwise the app's listener gets it, and
     * with neither listener set the error is dropped.
     */
    public void onZjAdError(ZjAdError error) {
        if (isAdLoading && adapterListener != null) {
            isAdLoading = false;
            adapterListener.onAdLoadFail(posId, platform, error);
        } else if (adListener != null) {
            adListener.onZjAdError(error);
        }
    }
}
