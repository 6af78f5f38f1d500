// Stand-in for the Xiaomi app market SDK (com.market.sdk), not served on Maven Central: there is no
// market app here; it answers from the device's package manager. Called members only.
package com.market.sdk;

import android.app.Application;
import android.content.Context;

import marketclient.MarketClient;

public class MarketManager {
    /** Package name of the Xiaomi app market. */
    public static final String MARKET_PACKAGE_NAME = "com.xiaomi.market";

    private static MarketManager manager;
    private final Context context;

    private MarketManager(Context context) {
        this.context = context;
    }

    /** The application's context (the process's Application). */
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized MarketManager getManager() {
        if (manager == null) {
            manager = new MarketManager(getContext());
        }
        return manager;
    }

    public MarketClient getMarketClient() {
        return new MarketClient(context);
    }
}
