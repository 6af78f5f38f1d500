// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: records the preview of a WeCamera to a video file with MediaRecorder. Called members only.
package com.webank.mbank.wecamera;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.hardware.v1.V1Camera;
import com.webank.mbank.wecamera.video.RecordResult;
import com.webank.mbank.wecamera.video.RecordStartListener;
import com.webank.mbank.wecamera.video.RecordStopListener;
import com.webank.mbank.wecamera.video.config.RecordConfig;

public class CameraRecorder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WeCamera weCamera;
    private MediaRecorder recorder;
    private String file;
    private RecordAction action;

    public CameraRecorder(CameraFacing facing, WeCamera weCamera) {
        this.weCamera = weCamera;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Starts recording; the returned action tells its listeners how starting (and later stopping) went. */
    public RecordAction startRecord() {
        action = new RecordAction();
        final RecordAction started = action;
        final RecordResult result = begin();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (started.startListener != null) {
                    started.startListener.onRecordStart(result);
                }
            }
        });
        return started;
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean ok;
        try {
            recorder.stop();
            ok = true;
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        V1Camera cam = weCamera.openedCamera();
        if (cam != null) {
            cam.camera().lock();
        }
        final RecordAction stopped = action;
        final RecordResult result = new RecordResult(ok, file);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (stopped != null && stopped.stopListener != null) {
                    stopped.stopListener.onRecordStop(result);
                }
            }
        });
    }

    private RecordResult begin() {
        V1Camera cam = weCamera.openedCamera();
        if (cam == null || recorder != null) {
            return new RecordResult(false, null);
        }
        RecordConfig config = weCamera.settings().recordConfig;
        file = config.videoFile();
        MediaRecorder r = new MediaRecorder();
        Camera camera = cam.camera();
        try {
            camera.unlock();
            r.setCamera(camera);
            r.setAudioSource(config.audioSource());
            r.setVideoSource(config.videoSource());
            r.setOutputFormat(config.outputFormat());
            r.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            r.setVideoEncoder(config.videoEncoder());
            r.setAudioSamplingRate(config.audioSamplingRate());
            if (config.videoBitRate() > 0) {
                r.setVideoEncodingBitRate(config.videoBitRate());
            }
            Size size = WeCamera.choose(weCamera.settings().videoSize, camera.getParameters().getSupportedVideoSizes());
            if (size != null) {
                r.setVideoSize(size.width, size.height);
            }
            r.setOutputFile(file);
            r.prepare();
            r.start();
            recorder = r;
            return new RecordResult(true, file);
        } catch (Exception e) {
            r.release();
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // the camera was never unlocked
            }
            return new RecordResult(false, file);
        }
    }

    /** The listeners of one recording. */
    public static class RecordAction {
        RecordStartListener startListener;
        RecordStopListener stopListener;

        public RecordAction whenStarted(RecordStartListener listener) {
            startListener = listener;
            return this;
        }

        public RecordAction whenStopped(RecordStopListener listener) {
            stopListener = listener;
            return this;
        }
    }
}
