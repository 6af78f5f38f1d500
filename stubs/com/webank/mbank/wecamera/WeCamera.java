// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: opens a camera through android.hardware.Camera, shows its preview in a WeCameraView and hands
// each preview frame on. Called members only.
package com.webank.mbank.wecamera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.config.selector.FeatureSelector;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.v1.V1Camera;
import com.webank.mbank.wecamera.log.WeCameraLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import camera.preview.FrameData;

public class WeCamera {
    private static final String TAG = "WeCamera";

    private final WeCameraBuilder settings;
    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private CameraDevice device;
    private V1Camera camera;
    private CameraConfig config;
    private boolean previewing;

    WeCamera(WeCameraBuilder settings) {
        this.settings = settings;
    }

    public void registerCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void unregisterCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /** Opens the camera and starts its preview; failures go to the error callback. */
    public void start() {
        if (camera != null) {
            return;
        }
        device = settings.provider.device();
        try {
            camera = (V1Camera) device.open(settings.facing);
            configure();
        } catch (CameraException e) {
            camera = null;
            report(e);
            return;
        }
        WeCameraLogger.d(TAG, "camera %d opened, preview %s", camera.cameraId(), config.previewSize());
        for (CameraListener listener : listeners) {
            listener.cameraOpened(device, camera, config);
        }
        startPreview();
    }

    private void startPreview() {
        if (camera == null || previewing) {
            return;
        }
        Camera cam = camera.camera();
        try {
            SurfaceTexture surface = settings.view != null ? settings.view.previewSurface() : null;
            if (surface != null) {
                cam.setPreviewTexture(surface);
            }
            cam.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera c) {
                    if (settings.frameCallback != null) {
                        Size size = config.previewSize();
                        settings.frameCallback.onFrameAvailable(
                                new FrameData(size, data, size.width, size.height, settings.facing));
                    }
                }
            });
            cam.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            report(new CameraException(CameraException.PREVIEW_FAILED, "preview can't start", e));
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.camera().setPreviewCallback(null);
            camera.camera().stopPreview();
            previewing = false;
        }
    }

    /** Stops the preview and closes the camera. */
    public void stop() {
        stopPreview();
        closeCamera();
    }

    public void closeCamera() {
        if (camera == null) {
            return;
        }
        device.close();
        camera = null;
        previewing = false;
        for (CameraListener listener : listeners) {
            listener.cameraClosed(device);
        }
    }

    V1Camera openedCamera() {
        return camera;
    }

    WeCameraBuilder settings() {
        return settings;
    }

    private void configure() {
        Camera.Parameters params = camera.camera().getParameters();
        Size preview = choose(settings.previewSize, params.getSupportedPreviewSizes());
        if (preview != null) {
            params.setPreviewSize(preview.width, preview.height);
        }
        Size picture = choose(settings.pictureSize, params.getSupportedPictureSizes());
        if (picture != null) {
            params.setPictureSize(picture.width, picture.height);
        }
        if (settings.parameterOperator != null) {
            settings.parameterOperator.operate(params, camera);
        }
        camera.camera().setParameters(params);
        Camera.Size set = params.getPreviewSize();
        config = new CameraConfig(new Size(set.width, set.height));
    }

    static Size choose(FeatureSelector<Size> selector, List<Camera.Size> offered) {
        if (selector == null || offered == null) {
            return null;
        }
        List<Size> sizes = new ArrayList<>();
        for (Camera.Size s : offered) {
            sizes.add(new Size(s.width, s.height));
        }
        return selector.select(sizes);
    }

    private void report(CameraException e) {
        if (settings.errorCallback != null) {
            settings.errorCallback.onError(e);
        }
    }
}
