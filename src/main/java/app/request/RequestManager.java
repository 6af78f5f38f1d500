/*
 * Lazily created singleton that takes ad requests and passes them to one shared AdLoader after a
 * connectivity check. With no network, it gives an AdError with the message "no network" to the
 * request's own callback and stops. A connection that is neither wifi nor 4G only logs a warning
 * and still loads. Any exception from the checks or the load is logged and not rethrown.
 */
package app.request;

import android.content.Context;

import adloader.AdLoader;
import error.AdError;
import model.AdRequest;
import com.miui.zeus.mimo.sdk.utils.network.NetworkType;
import util.AppContextHolder;
import util.Logger;
import netutil.NetworkUtils;

public class RequestManager implements RequestCallback{
    private static final String TAG = "b";

    private static RequestManager instance;

    private AdLoader loader;

    private RequestManager(){
        loader = new AdLoader();
    }

    /**
     * Double-checked creation: the outer test avoids locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static RequestCallback getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }


    @Override
    public void request(AdRequest request) {
        Logger.debug(TAG, "startRequest");
        try {
            Context context = AppContextHolder.getContext();
            // check network
            if (!NetworkUtils.isNetworkAvailable(context)) {
                Logger.error(TAG, "network is not accessible");
                AdError error = new AdError();
                error.setErrorMessage("no network");
                request.callback.onError(error);
                // Returning here means the loader never runs without a connection.
                return;
            }

            // check wifi or 4G
            boolean isPreferNetwork = NetworkUtils.isNetworkType(context, NetworkType.NETWORK_WIFI.getValue())
                    || NetworkUtils.isNetworkType(context, NetworkType.NETWORK_4G.getValue());

            if (!isPreferNetwork) {
                // A slow network is only logged; the request goes ahead.
                Logger.warn(TAG, "slow network");
            }

            Logger.debug(TAG, "start real time request");
            loader.load(request);
        } catch (Exception e) {
            Logger.error(TAG, "getAdResponse exception:", e);
        }
    }
}
