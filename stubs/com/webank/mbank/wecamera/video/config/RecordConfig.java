// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: how a video is recorded (MediaRecorder settings, where the file goes). Called members only.
package com.webank.mbank.wecamera.video.config;

public class RecordConfig {
    int audioSamplingRate = 16000;
    int audioSource;
    int outputFormat;
    String outputPath;
    int videoBitRate;
    int videoEncoder;
    FileNameProvider videoFileName;
    int videoSource;

    /** A config to fill in with the chained setters. */
    public static RecordConfig defaultConfig() {
        return new RecordConfig();
    }

    public RecordConfig audioSamplingRate(int rate) {
        audioSamplingRate = rate;
        return this;
    }

    public RecordConfig audioSource(int source) {
        audioSource = source;
        return this;
    }

    public RecordConfig outputFormat(int format) {
        outputFormat = format;
        return this;
    }

    /** The directory the video file is written to. */
    public RecordConfig outputPath(String dir) {
        outputPath = dir;
        return this;
    }

    public RecordConfig videoBitRate(int bitRate) {
        videoBitRate = bitRate;
        return this;
    }

    public RecordConfig videoEncoder(int encoder) {
        videoEncoder = encoder;
        return this;
    }

    public RecordConfig videoFileName(FileNameProvider provider) {
        videoFileName = provider;
        return this;
    }

    public RecordConfig videoSource(int source) {
        videoSource = source;
        return this;
    }

    public int audioSamplingRate() {
        return audioSamplingRate;
    }

    public int audioSource() {
        return audioSource;
    }

    public int outputFormat() {
        return outputFormat;
    }

    public int videoBitRate() {
        return videoBitRate;
    }

    public int videoEncoder() {
        return videoEncoder;
    }

    public int videoSource() {
        return videoSource;
    }

    /** The file the next video goes to. */
    public String videoFile() {
        String name = videoFileName != null ? videoFileName.fileName(this) : "VID_" + System.currentTimeMillis() + ".mp4";
        return outputPath + java.io.File.separator + name;
    }
}
