// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.report;

import android.util.Log;

import com.zj.zjdsp.adCore.model.ZjDspAdItemData;

/** Reports an ad's events. The report server is not reached here, so they are written to the log. */
public class ZjDspReport {

    public static void eventReport(ZjDspAdItemData item, String event, String message) {
        Log.d("ZjDspReport", event + " " + message + " " + (item != null ? item.title : null));
    }
}
