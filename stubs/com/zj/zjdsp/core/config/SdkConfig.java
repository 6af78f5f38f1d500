// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.core.config;

import android.content.Context;

/** The DSP SDK's settings, filled in by DspInit. */
public class SdkConfig {
    public static Context context;
    public static String zjAppId;
    public static String token;
}
