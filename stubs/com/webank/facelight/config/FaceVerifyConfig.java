// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the camera set-up of a verification, and the frame rotation it calls for. Called members only.
package com.webank.facelight.config;

public class FaceVerifyConfig {
    /** Frame needs no turn. */
    public static final int TAG_ROTATE_0 = 1;
    /** Front camera: turn 90 degrees and mirror. */
    public static final int TAG_ROTATE_90_MIRROR = 5;
    /** Back camera: turn 90 degrees. */
    public static final int TAG_ROTATE_90 = 6;
    /** Front camera: turn 270 degrees and mirror. */
    public static final int TAG_ROTATE_270_MIRROR = 7;

    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();

    private int cameraFacing;
    private int curCameraFacing;
    private int cameraOrientation;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    /** Whether debugging info is drawn over the preview. */
    public boolean displayInfoInUI() {
        return false;
    }

    public void setCameraFacing(int facing) {
        cameraFacing = facing;
    }

    /** android.hardware.Camera.CameraInfo facing of the open camera (1 = front). */
    public void setCurCameraFacing(int facing) {
        curCameraFacing = facing;
    }

    public void setCameraOrientation(int orientation) {
        cameraOrientation = orientation;
    }

    /** How a preview frame is turned upright, from the open camera's facing and orientation; 0 if unknown. */
    public int getTag() {
        boolean front = curCameraFacing == 1;
        switch (cameraOrientation) {
            case 0:
                return TAG_ROTATE_0;
            case 90:
                return front ? TAG_ROTATE_90_MIRROR : TAG_ROTATE_90;
            case 270:
                return front ? TAG_ROTATE_270_MIRROR : 0;
            default:
                return 0;
        }
    }
}
