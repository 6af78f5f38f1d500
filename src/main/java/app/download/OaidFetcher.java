/*
 * Starts the device id SDK and passes the OAID to the callback only when the SDK reports support
 * and returns a non-empty id; in every other case the callback is never called, so a caller cannot
 * wait on it for a result.
 */
package app.download;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the device id SDK for the OAID and hands a non-empty one to the callback.
 */
public class OaidFetcher {

    public interface Callback {
        void onOaid(String oaid);
    }

    private final Callback callback;

    public OaidFetcher(Callback callback) {
        this.callback = callback;
    }

    public void fetch(Context context) {
        MdidSdkHelper.InitSdk(context, true, (supported, idSupplier) -> onSupport(supported, idSupplier));
    }

    private void onSupport(boolean supported, IdSupplier idSupplier) {
        if (supported && idSupplier != null) {
            String oaid = idSupplier.getOAID();
            if (oaid != null && !oaid.isEmpty()) {
                callback.onOaid(oaid);
            }
        }
    }
}
