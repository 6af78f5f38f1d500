// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.core.init;

import android.app.Application;
import android.content.Context;

import com.zj.zjdsp.adCore.assist.ZjDspActivityManager;
import com.zj.zjdsp.core.config.SdkConfig;

/** Starts the DSP SDK; its ads load only after this. */
public class DspInit {
    private static final DspInit SINGLETON = new DspInit();

    public boolean hasInit;

    public static DspInit getSingleton() {
        return SINGLETON;
    }

    public void init(Context context, String appId) {
        SdkConfig.context = context.getApplicationContext();
        SdkConfig.zjAppId = appId;
        if (SdkConfig.context instanceof Application) {
            ZjDspActivityManager.getInstance().register((Application) SdkConfig.context);
        }
        hasInit = true;
    }
}
