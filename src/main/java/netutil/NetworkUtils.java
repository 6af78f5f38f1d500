/*
 * Both methods read the capabilities of the active network. When there is no connectivity service
 * or no capabilities come back, they return false.
 */
package netutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The device's network state. */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when the active network is of the given transport (NetworkCapabilities.TRANSPORT_*). */
    public static boolean isNetworkType(Context context, int transport) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(transport);
    }

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs API 23 and the ACCESS_NETWORK_STATE permission.
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }
}
