// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: hears camera failures. Called members only.
package com.webank.mbank.wecamera.error;

public interface CameraErrorCallback {
    void onError(CameraException exception);
}
