// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: a CameraListener to override only what's needed. Called members only.
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

public abstract class CameraAdapter implements CameraListener {
    @Override
    public void cameraClosed(CameraDevice device) {
    }

    @Override
    public void cameraOpened(CameraDevice device, CameraV camera, CameraConfig config) {
    }
}
