// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: opens cameras through android.hardware.Camera. Called members only.
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.CameraDevice;

public class V1CameraDevice implements CameraDevice {
    private V1Camera opened;

    @Override
    public V1Camera open(CameraFacing facing) {
        int wanted = facing == CameraFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                try {
                    opened = new V1Camera(id, Camera.open(id));
                    return opened;
                } catch (RuntimeException e) {
                    throw new CameraException(CameraException.OPEN_FAILED, "camera " + id + " can't be opened", e);
                }
            }
        }
        throw new CameraException(CameraException.OPEN_FAILED, "no " + facing + " camera", null);
    }

    @Override
    public void close() {
        if (opened != null) {
            opened.camera().release();
            opened = null;
        }
    }
}
