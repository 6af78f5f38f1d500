// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the SDK's usage events; WeBank's analytics service can't be reached, so they are only logged.
// Called members only.
package com.webank.facelight.wbanalytics;

import android.content.Context;

import com.webank.normal.tools.WLogger;

import java.util.Properties;

public class WBAnalyticsService {

    public static void trackCustomKVEvent(Context context, String event, String value, Properties properties) {
        WLogger.d("WBAnalytics", event + (value != null ? ": " + value : ""));
    }
}
