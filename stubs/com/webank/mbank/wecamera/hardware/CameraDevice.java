// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: a camera that can be opened and closed. Called members only.
package com.webank.mbank.wecamera.hardware;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

public interface CameraDevice {
    /** Opens the camera of this facing; throws CameraException when there is none. */
    CameraV open(CameraFacing facing);

    void close();
}
