// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: gathers the settings of a WeCamera. Called members only.
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FeatureSelector;
import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.hardware.CameraProvider;
import com.webank.mbank.wecamera.hardware.CameraProviders;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.video.config.RecordConfig;
import com.webank.mbank.wecamera.view.WeCameraView;

import camera.preview.FrameCallback;

public class WeCameraBuilder {
    final Context context;
    CameraFacing facing = CameraFacing.BACK;
    WeCameraView view;
    CameraProvider provider = CameraProviders.v1();
    CameraErrorCallback errorCallback;
    ScaleType scaleType = ScaleType.CROP_CENTER;
    FeatureSelector<Size> pictureSize;
    FeatureSelector<Size> videoSize;
    FeatureSelector<Size> previewSize;
    FrameCallback frameCallback;
    V1ParameterOperator parameterOperator;
    RecordConfig recordConfig = RecordConfig.defaultConfig();

    public WeCameraBuilder(Context context) {
        this.context = context;
    }

    public WeCameraBuilder facing(CameraFacing value) {
        facing = value;
        return this;
    }

    public WeCameraBuilder into(WeCameraView value) {
        view = value;
        return this;
    }

    public WeCameraBuilder cameraProvider(CameraProvider value) {
        provider = value;
        return this;
    }

    public WeCameraBuilder logger(WeCameraLogger.Logger value) {
        WeCameraLogger.setLogger(value);
        return this;
    }

    public WeCameraBuilder error(CameraErrorCallback value) {
        errorCallback = value;
        return this;
    }

    public WeCameraBuilder scaleType(ScaleType value) {
        scaleType = value;
        return this;
    }

    public WeCameraBuilder pictureSize(FeatureSelector<Size> value) {
        pictureSize = value;
        return this;
    }

    public WeCameraBuilder videoSize(FeatureSelector<Size> value) {
        videoSize = value;
        return this;
    }

    public WeCameraBuilder previewSize(FeatureSelector<Size> value) {
        previewSize = value;
        return this;
    }

    /** Gets each preview frame. */
    public WeCameraBuilder previewCallback(FrameCallback value) {
        frameCallback = value;
        return this;
    }

    /** Sets camera parameters of its own after the library has set its own ones. */
    public WeCameraBuilder setParameters(V1ParameterOperator value) {
        parameterOperator = value;
        return this;
    }

    public WeCameraBuilder recordConfig(RecordConfig value) {
        recordConfig = value;
        return this;
    }

    public WeCamera build() {
        return new WeCamera(this);
    }
}
