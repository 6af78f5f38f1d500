// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the time a verification may take, counted while the face page is shown. Called members only.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.SystemClock;

public class TimeoutTimer {
    private final long timeoutMillis;
    private long startedAt = -1;

    public TimeoutTimer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void start(Context context) {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void cancel() {
        startedAt = -1;
    }

    /** Whether the time ran out since start (false when stopped). */
    public boolean isTimeout() {
        return startedAt >= 0 && SystemClock.elapsedRealtime() - startedAt > timeoutMillis;
    }
}
