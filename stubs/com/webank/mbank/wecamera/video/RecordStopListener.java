// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: hears how stopping a recording went. Called members only.
package com.webank.mbank.wecamera.video;

public interface RecordStopListener {
    void onRecordStop(RecordResult result);
}
