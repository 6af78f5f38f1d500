/*
 * Depends on MarketManager.getContext() having a context; if it returns null, this throws.
 */
package app.util;

import android.content.pm.PackageManager;

import com.market.sdk.MarketManager;

/** The application's package manager. */
public class AppGlobals {

    public static PackageManager getPackageManager() {
        return MarketManager.getContext().getPackageManager();
    }
}
