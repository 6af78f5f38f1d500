// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import download.InstallListener;

/** Hears the app market's download/install result for one package. */
public class MarketInstallReceiver extends BroadcastReceiver {
    private final String packageName;
    private InstallListener listener;

    public MarketInstallReceiver(String packageName) {
        this.packageName = packageName;
    }

    public void setInstallListener(InstallListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String pkg = intent.getStringExtra("packageName");
        if (listener != null && TextUtils.equals(pkg, packageName)) {
            listener.onInstallResult(pkg, intent.getIntExtra("errorCode", -1));
        }
    }
}
