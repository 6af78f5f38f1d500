/*
 * Controls a camera preview's lifecycle and registers callbacks that receive its frames.
 */
package camera.preview;

public interface PreviewController {

    void start();

    void addFrameCallback(FrameCallback cb);

    void removeFrameCallback(FrameCallback cb);

    void stop();

    void release();
}
