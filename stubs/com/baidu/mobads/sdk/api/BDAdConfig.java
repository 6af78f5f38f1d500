// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), not served on Maven Central: no network;
// ads are blank views that run the caller's own callbacks (loaded, shown, closed). Called members only.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static BDAdConfig current;

    private final Context context;
    private final String appsid;
    private final String appName;
    private final BDDialogParams dialogParams;

    BDAdConfig(Context context, String appsid, String appName, BDDialogParams dialogParams) {
        this.context = context;
        this.appsid = appsid;
        this.appName = appName;
        this.dialogParams = dialogParams;
    }

    /** Makes this the SDK's configuration. */
    public void init() {
        current = this;
    }

    public static class Builder {
        private String appsid;
        private String appName;
        private BDDialogParams dialogParams;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context.getApplicationContext(), appsid, appName, dialogParams);
        }
    }
}
