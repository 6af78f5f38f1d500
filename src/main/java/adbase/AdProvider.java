package adbase;

import android.content.Context;
import android.view.View;

import adlistener.AdCallback;
import adlistener.AdStatusListener;

/**
 * One ad source as AppAdManager drives it: load into the given views, report status and events,
 * follow the host's lifecycle.
 */
public interface AdProvider {

    /**
     * The views are the containers the ad goes into; how many a network needs is up to its
     * adapter.
     */
    void loadAd(Context context, String adId, View... views);

    void setStatusListener(AdStatusListener listener);

    void setCallback(AdCallback callback);

    void show();

    void onResume();

    void onPause();

    void onDestroy();
}
