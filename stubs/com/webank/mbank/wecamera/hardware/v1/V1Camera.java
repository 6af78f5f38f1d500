// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: a camera opened through android.hardware.Camera. Called members only.
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.CameraV;

public class V1Camera implements CameraV {
    private final int cameraId;
    private final Camera camera;

    V1Camera(int cameraId, Camera camera) {
        this.cameraId = cameraId;
        this.camera = camera;
    }

    public int cameraId() {
        return cameraId;
    }

    public Camera camera() {
        return camera;
    }
}
