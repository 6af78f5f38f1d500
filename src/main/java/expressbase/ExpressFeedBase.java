/*
 * Holds the activity, position id, view size and app listener for one full-video feed. Subclasses
 * implement loadAd(count), loadAd() asks for one ad, and onResume does nothing unless overridden.
 */
package expressbase;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedListener;

import java.lang.ref.WeakReference;

/**
 * Base of the full-video feeds: one network's feed for one position, reporting to the app's
 * listener.
 */
public abstract class ExpressFeedBase {
    /**
     * Held weakly, so getActivity can return null once the activity is gone.
     */
    private final WeakReference<Activity> activity;
    public String posId;
    public ZjSize viewSize;
    public ZjExpressFullVideoFeedListener adListener;

    public ExpressFeedBase(Activity activity, String posId, ZjSize viewSize, ZjExpressFullVideoFeedListener adListener) {
        this.activity = new WeakReference<>(activity);
        this.posId = posId;
        this.viewSize = viewSize;
        this.adListener = adListener;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void loadAd() {
        loadAd(1);
    }

    public abstract void loadAd(int count);

    public void onResume() {
    }
}
