/*
 * Static helpers used around a market client. They close streams, read string or array resources
 * from another package, and query network, screen, build and user state. Context comes from
 * MarketManager.getContext(), except in isNetworkAvailable, which takes its own. Most helpers
 * catch their failures, log them under the same tag and return null or false instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.Log;

import com.market.sdk.MarketManager;

import java.io.Closeable;
import java.io.IOException;

import compat.SettingsCompat;
import compat.UserCompat;
import miui.os.Build;

public class MarketHelper {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close failures are only logged, so a caller cannot tell that the close failed.
                Log.e("MarketManager", e.toString(), e);
            }
        }
    }

    public static String[] getArrayResource(String pkg, String name) {
        try {
            // Any failure returns null instead of throwing: a package that cannot be opened, a
            // missing array name (identifier 0), or a lookup error. Callers must handle null.
            Context context = MarketManager.getContext().createPackageContext(pkg, 0);
            int id = context.getResources().getIdentifier(name, "array", pkg);
            return context.getResources().getStringArray(id);
        } catch (Throwable th) {
            Log.e("MarketManager", th.toString());
            return null;
        }
    }

    public static String getStringResource(String name) {
        try {
            PackageManager packageManager = MarketManager.getContext().getPackageManager();
            String marketPackage = MarketManager.MARKET_PACKAGE_NAME;
            // Strings are looked up in the package named by MarketManager.MARKET_PACKAGE_NAME, not in the calling
            // app.
            Resources resourcesForApplication = packageManager.getResourcesForApplication(marketPackage);
            return resourcesForApplication.getString(resourcesForApplication.getIdentifier(name, "string", marketPackage));
        } catch (Throwable th) {
            Log.e("MarketManager", th.toString());
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // "connectivity" is the system connectivity service name. A null active network counts as
        // unavailable; a network still connecting counts as available.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return (networkInfo != null) && networkInfo.isConnectedOrConnecting();

    }

    public static boolean isInternationalBuild() {
        try {
            // The catch turns a failure to read this build flag into false rather than a crash.
            return Build.IS_INTERNATIONAL_BUILD;
        } catch (Throwable th) {
            Log.d("MarketManager", th.toString());
            return false;
        }
    }

    public static boolean isScreenOff() {
        // "power" is the power service name. The result is simply the opposite of isScreenOn.
        return !((PowerManager) MarketManager.getContext().getSystemService("power")).isScreenOn();
    }

    public static boolean isSecondUser() {
        // The stored id is compared with the current user; when the setting is absent, the default
        // user id is used, which never counts as a second user.
        int secondUserId = SettingsCompat.getInt(MarketManager.getContext(), "second_user_id", UserCompat.settingsNamespace, UserCompat.defaultUserId);
        return secondUserId != UserCompat.defaultUserId && UserCompat.currentUserId() == secondUserId;

    }
}
