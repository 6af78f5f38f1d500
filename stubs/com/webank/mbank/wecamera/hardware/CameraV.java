// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: an opened camera. Called members only.
package com.webank.mbank.wecamera.hardware;

public interface CameraV {
}
