/*
 * Keeps string parameters in one static map and manages a single broadcast receiver per helper for
 * market install results. registerMarketReceiver creates the receiver, gives it the listener and
 * registers it on the stored context. unregisterMarketReceiver releases and unregisters it, which
 * allows a later registration.
 */
package app.market;

import android.content.Context;
import android.content.IntentFilter;

import com.miui.zeus.mimo.sdk.download.MarketInstallReceiver;

import java.util.concurrent.ConcurrentHashMap;

import download.InstallListener;
import util.Logger;

public class MarketHelper {
    private static final String logTag = "MiMarketHelper";
    /**
     * The map is static, so every helper instance reads and writes the same entries.
     * ConcurrentHashMap rejects null keys and values, so getParam, putParam and removeParam throw
     * NullPointerException when given null.
     */
    private static ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
    private Context context;
    private MarketInstallReceiver receiver;

    public MarketHelper(Context context) {
        this.context = context;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public void removeParam(String key) {
        params.remove(key);
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void unregisterMarketReceiver() {
        Logger.info("MiMarketHelper", "unRegisterMarketReceiver");
        try {
            if (this.receiver != null) {
                // The receiver is released before it is unregistered. Clearing the field
                // afterwards is what lets registerMarketReceiver create a new one.
                this.receiver.release();
                context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (Exception e) {
            Logger.warn("MiMarketHelper", "unRegisterMarketReceiver", e);
        }
    }

    public void registerMarketReceiver(String str, InstallListener listener) {
        Logger.info("MiMarketHelper", "registerMarketReceiver");
        // Only one receiver exists at a time. A second call is ignored, including its listener,
        // until unregisterMarketReceiver clears the field.
        if (this.receiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.xiaomi.market.DOWNLOAD_INSTALL_RESULT");
        this.receiver = new MarketInstallReceiver(str);
        this.receiver.setInstallListener(listener);
        this.context.registerReceiver(this.receiver, intentFilter);
    }
}
