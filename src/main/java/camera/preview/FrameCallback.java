/*
 * Listener that PreviewController registers, called with one FrameData per frame.
 */
package camera.preview;

public interface FrameCallback {

    void onFrameAvailable(FrameData data);
}
