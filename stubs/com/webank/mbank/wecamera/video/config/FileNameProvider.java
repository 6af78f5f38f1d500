// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: names the file a video is recorded to. Called members only.
package com.webank.mbank.wecamera.video.config;

public interface FileNameProvider {
    String fileName(RecordConfig config);
}
