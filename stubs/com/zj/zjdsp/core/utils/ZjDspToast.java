// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.core.utils;

import android.widget.Toast;

import com.zj.zjdsp.core.config.SdkConfig;

public class ZjDspToast {

    public static void show(String message) {
        if (SdkConfig.context != null) {
            Toast.makeText(SdkConfig.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
