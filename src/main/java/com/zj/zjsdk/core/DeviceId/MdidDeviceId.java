/*
 * Supplies identifiers through the MIIT MDID SDK. fetchIds starts the SDK with a listener. On a
 * supported device, the listener copies the OAID, VAID and AAID into the inherited fields. It then
 * stores them in PrefsStore with the flag that lets loadIds restore them on the next launch. The
 * SDK's return code is only logged.
 */
package com.zj.zjsdk.core.DeviceId;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zj.zjsdk.core.PrefsStore;

public class MdidDeviceId extends DeviceIdProvider {
    /**
     * Kept in a field so that the listener, which may fire after fetchIds returns, can reach a
     * context for PrefsStore.
     */
    private Context context;
    @Override
    public void fetchIds(Context context) {
        this.context = context;
        try {
            int result = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    if (idSupplier != null && b) {
                        oaId = idSupplier.getOAID();
                        vaId = idSupplier.getVAID();
                        aaId = idSupplier.getAAID();
                    }

                    // This runs even when the device is unsupported or the supplier is null, so
                    // the current values (preset or restored) are saved and flagged as loaded.
                    try {
                        PrefsStore prefs = PrefsStore.getInstance(MdidDeviceId.this.context);
                        prefs.putString("oaId", oaId);
                        prefs.putString("vaId", vaId);
                        prefs.putString("aaId", aaId);

                        prefs.putBoolean("hasMdIdLoad", true);
                    } catch (Throwable ex) {

                    }
                }
            });
            // Each known failure code gets its own warning; every value, including success, is
            // also logged at debug level below.
            if (result == 1008612) {
                Log.w("OAID", "init error device not support");
            } else if (result == 1008613) {
                Log.w("OAID", "init error load config file");
            } else if (result == 1008611) {
                Log.w("OAID", "init error manufacturer not support");
            } else if (result == 1008615) {
                Log.w("OAID", "init helper call error");
            }

            Log.d(getClass().getSimpleName(), "return value: " + result);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
