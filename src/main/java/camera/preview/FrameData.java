/*
 * Carrier of one preview frame: the raw bytes plus width, height, camera size and facing. The
 * array is stored and returned by reference, so callers share and can change the same bytes.
 */
package camera.preview;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import com.webank.mbank.wecamera.config.feature.Size;

public class FrameData {

    private Size camera;

    private CameraFacing facing;

    private byte[] data;

    private int height;

    private int width;

    /**
     * Width comes before height here; swapping them still compiles because both are int.
     */
    public FrameData(Size camera, byte[] data, int width, int height, CameraFacing facing) {
        this.camera = camera;
        this.data = data;
        this.height = height;
        this.width = width;
        this.facing = facing;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public byte[] getData() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Size getCamera() {
        return camera;
    }
}
