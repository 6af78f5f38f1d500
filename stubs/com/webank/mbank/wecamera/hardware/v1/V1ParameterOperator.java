// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: sets parameters of a camera opened through android.hardware.Camera. Called members only.
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

public interface V1ParameterOperator {
    void operate(Camera.Parameters parameters, V1Camera camera);
}
