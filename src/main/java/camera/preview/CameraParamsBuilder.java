/*
 * Mutable holder of camera preview settings (facing, width, height, rotation, camera size and
 * frame format) whose setters return the same instance, so calls can be chained. Nothing here
 * checks or relates the values; unset ints stay 0 and unset objects stay null.
 */
package camera.preview;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import com.webank.mbank.wecamera.config.feature.Size;

public class CameraParamsBuilder {

    private CameraFacing facing;

    private int width;

    private int height;

    private int rotation;

    /**
     * Kept separately from width and height; this class does not tie the two sizes together.
     */
    private Size camera;

    private int format;

    public CameraParamsBuilder() {
    }

    public CameraParamsBuilder setFacing(CameraFacing facing) {
        this.facing = facing;
        return this;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public int getWidth() {
        return width;
    }

    public CameraParamsBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public CameraParamsBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getRotation() {
        return rotation;
    }

    public CameraParamsBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public CameraParamsBuilder setCamera(Size camera) {
        this.camera = camera;
        return this;
    }

    public Size getCamera() {
        return camera;
    }

    public int getFormat() {
        return format;
    }

    /**
     * Any int is stored as given; no format value is checked.
     */
    public CameraParamsBuilder setFormat(int format) {
        this.format = format;
        return this;
    }
}
