// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: hears how starting a recording went. Called members only.
package com.webank.mbank.wecamera.video;

public interface RecordStartListener {
    void onRecordStart(RecordResult result);
}
