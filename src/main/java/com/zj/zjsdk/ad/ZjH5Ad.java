/*
 * Starts H5 content for a position. The constructor keeps the activity only through a weak
 * reference and reads the "H5AD" config; a missing or invalid config shows a toast and stops. When
 * the platform is "H5AD" it pushes a start event and hands config.adId to ZjSdkManager.playGame as
 * the game id. onDestory pauses that manager if the activity is still reachable.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.zj.zjsdk.ZjH5ContentListener;
import com.zj.zjsdk.ZjSdkManager;
import com.zj.zjsdk.ZjUser;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;
import com.zj.zjsdk.base.AdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.lang.ref.WeakReference;

public class ZjH5Ad extends AdBase {
    private static final String TAG = ZjH5Ad.class.getSimpleName();
    public ZjSdkManager zjSdkManager;
    public String platform;
    public AdLog adLog;
    public WeakReference<Activity> reference;

    public ZjH5Ad(Activity activity, ZjUser user, ZjH5ContentListener h5ContentListener, String zj_posid) {
        reference = new WeakReference<>(activity);
        // The platform field is still null here; setPlatAndId fills adLog.platform later.
        adLog = new AdLogImpl(platform, zj_posid);
        adLog.adType = "H5";
        ZjSdkConfig.AdConfig config = ZjSdkConfig.instance().getAdConfig(zj_posid, "H5AD");
        if (config == null || !config.isValid()) {
            Toast.makeText(activity, "未找到广告位", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i(TAG, config.platform);
        Log.i(TAG, config.adId);
        // Any other platform does nothing further: no start log, no manager, so onDestory will not
        // pause.
        if (config.platform.equals("H5AD")) {
            setPlatAndId(config.platform, zj_posid);
            showh5(activity, user, h5ContentListener, config.adId, zj_posid);
        }
    }

    private void showh5(Activity activity, ZjUser user, ZjH5ContentListener popupListener, String gameId, String zj_posid) {
        zjSdkManager = ZjSdkManager.instance();
        zjSdkManager.playGame(activity, popupListener, user, gameId, zj_posid);
    }

    public Activity getActivity() {
        if (reference != null) {
            return reference.get();
        } else {
            return null;
        }
    }

    public void onDestory() {
        // Requires both that showh5 ran and that the weakly held activity has not been collected.
        if (zjSdkManager != null && getActivity() != null) {
            zjSdkManager.onPause(getActivity());
        }
    }

    public void setPlatAndId(String platform, String posId) {
        adLog.platform = platform;
        adLog.adId = posId;
        // The activity passed here may be null if it was already collected.
        adLog.setEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), adLog);
    }
}
