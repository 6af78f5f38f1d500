/*
 * Callback that receives a device id once it has been looked up.
 */
package com.zj.zjsdk.core;

public interface ResultCallback {
    void onResult(String deviceId);
}
