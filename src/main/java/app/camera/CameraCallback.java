package app.camera;

import com.webank.mbank.wecamera.d_2;

/**
 * Callback for camera lifecycle. Only the open event is mandatory.
 */
public abstract class CameraCallback {
    public void onStart() {
        //empty impl.
    }

    public abstract void onCameraOpened(d_2 camera);
}
