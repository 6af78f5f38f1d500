// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not served on Maven Central: a device-id service
// with no OAID on this device; it answers through the caller's listener. Called members only.

package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier idSupplier);
}
