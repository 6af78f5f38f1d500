package adbase;

import android.content.Context;
import android.view.View;

import adlistener.AdCallback;
import adlistener.AdStatusListener;

/**
 * Base of the per-network adapters: keeps the listeners and the application context, and hands
 * each load to the network's own load.
 */
public abstract class AdAdapter implements AdProvider {

    /**
     * getClass() gives the runtime class, so each adapter logs under its own name, not AdAdapter.
     */
    public String tag = getClass().getSimpleName();

    public Context appContext;

    public AdStatusListener statusListener;

    public AdCallback adCallback;

    public abstract void load(Context context, String adId, View... container);

    @Override
    public void loadAd(Context context, String adId, View... views) {
        // The application context is kept instead of the caller's, so a held adapter does not keep
        // a screen alive. It is set before load, so load can already use it.
        appContext = context.getApplicationContext();
        load(context, adId, views);
    }

    @Override
    public void setStatusListener(AdStatusListener listener) {
        statusListener = listener;
    }

    @Override
    public void setCallback(AdCallback callback) {
        adCallback = callback;
    }

    @Override
    public void show() {
    }
}
