// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not served on Maven Central: a device-id service
// with no OAID on this device; it answers through the caller's listener. Called members only.

package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    /** Result code: this device offers no device-id service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * There is no device-id service here: the listener hears "not supported" with a supplier
     * that holds no ids, and the device-not-supported code is returned.
     */
    public static int InitSdk(Context context, boolean isSdkLogOn, IIdentifierListener listener) {
        IdSupplier none = new IdSupplier() {
            @Override
            public String getOAID() {
                return "";
            }

            @Override
            public String getVAID() {
                return "";
            }

            @Override
            public String getAAID() {
                return "";
            }
        };
        if (listener != null) {
            listener.OnSupport(false, none);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
