// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: how the preview fills its view. Called members only.
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    /** Fills the view, cropping what overflows around the centre. */
    CROP_CENTER
}
