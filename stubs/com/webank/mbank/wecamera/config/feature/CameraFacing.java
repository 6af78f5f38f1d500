// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: which camera to use. Called members only.
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT,
    BACK
}
