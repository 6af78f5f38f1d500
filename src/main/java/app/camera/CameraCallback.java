package app.camera;

import com.webank.mbank.wecamera.WeCamera;

/**
 * Camera hook: onStart is optional, onCameraOpened receives the opened camera.
 */
public abstract class CameraCallback {
    public void onStart() {
        //empty impl.
    }

    public abstract void onCameraOpened(WeCamera camera);
}
