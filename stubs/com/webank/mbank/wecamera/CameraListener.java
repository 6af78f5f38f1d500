// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: hears a camera being opened and closed. Called members only.
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

public interface CameraListener {
    void cameraClosed(CameraDevice device);

    void cameraOpened(CameraDevice device, CameraV camera, CameraConfig config);
}
