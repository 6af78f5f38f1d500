// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: makes the camera device of one camera API. Called members only.
package com.webank.mbank.wecamera.hardware;

public interface CameraProvider {
    CameraDevice device();
}
