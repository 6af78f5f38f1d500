// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: the camera APIs it can use. Called members only.
package com.webank.mbank.wecamera.hardware;

import com.webank.mbank.wecamera.hardware.v1.V1CameraDevice;

public class CameraProviders {

    /** The android.hardware.Camera API. */
    public static CameraProvider v1() {
        return new CameraProvider() {
            @Override
            public CameraDevice device() {
                return new V1CameraDevice();
            }
        };
    }
}
