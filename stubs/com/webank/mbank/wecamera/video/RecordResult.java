// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: whether starting or stopping a recording worked. Called members only.
package com.webank.mbank.wecamera.video;

public class RecordResult {
    private final boolean success;
    private final String file;

    public RecordResult(boolean success, String file) {
        this.success = success;
        this.file = file;
    }

    public boolean isSuccess() {
        return success;
    }

    public String file() {
        return file;
    }
}
