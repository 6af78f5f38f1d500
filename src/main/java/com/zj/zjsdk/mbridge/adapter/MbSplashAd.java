/*
 * Loads and shows an MBridge splash ad through MBSplashHandler and maps its load and show
 * callbacks onto BaseSplashAd. createSplashHandler builds the handler from posId and unitId,
 * clamps fetchTimeOut, and registers this object for both listener types; setConfig rebuilds the
 * handler with a configured unitID. fetchAdOnly preloads, fetchAndShowIn loads and shows in one
 * step, and showAd shows a ready ad or falls back to load-and-show. tickFinished ties the
 * countdown to dismissal: once the tick reaches zero, tick-over is sent and the later dismiss is
 * not reported.
 */
package com.zj.zjsdk.mbridge.adapter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zj.zjsdk.base.AdJsonConfigurable;
import com.zj.zjsdk.base.BaseSplashAd;

public class MbSplashAd extends BaseSplashAd implements MBSplashLoadListener, MBSplashShowListener,
        AdJsonConfigurable {
    public String unitId = "";
    public View splashView;

    private MBSplashHandler splashHandler;
    /**
     * Set once the countdown reaches zero, and reset by each show call so that a new splash
     * reports its own tick-over.
     */
    public boolean tickFinished = false;

    public MbSplashAd(final Activity context, final ZjSplashAdListener listener, final String appId, final String posId, int fetchDelay) {
        super(context, listener, appId, fetchDelay);
        this.unitId = posId;
        createSplashHandler();

    }

    /**
     * Called from the constructor, so the handler first uses posId as unitId; a later setConfig
     * rebuilds it with the configured unit id.
     */
    private void createSplashHandler() {
        splashHandler = new MBSplashHandler(getActivity(), posId, unitId,
                true, 5);
        // The load timeout is clamped to the range 2 to 5: a value of 1 becomes 2, 8 becomes 5,
        // and 3 stays 3.
        if (fetchTimeOut < 2)
            fetchTimeOut = 2;

        if (fetchTimeOut > 5)
            fetchTimeOut = 5;

        splashHandler.setLoadTimeOut(fetchTimeOut);
        splashHandler.setSplashLoadListener(this);
        splashHandler.setSplashShowListener(this);

    }

    /**
     * Returns true for an empty array, since it then holds no PERMISSION_DENIED entry.
     */
    private boolean allGranted(int[] reqResult) {
        for (int r : reqResult) {
            if (r == PackageManager.PERMISSION_DENIED)
                return false;
        }

        return true;
    }

    @Override
    public void setConfig(JSONObject config) {
        try {
            if (config != null) {
                // A missing "unitID" throws before createSplashHandler runs, so the existing
                // handler stays in use.
                this.unitId = config.getString("unitID");
                createSplashHandler();
            }
        } catch (Exception e) {
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Each of the three permissions that is not yet granted is collected, and only those are
        // requested.
        if (!(getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!(getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        // When something is missing, the request is sent with code 1024 and false is returned; the
        // result comes later and is judged by hasAllPermissionsGranted with the same code.
        if (lackedPermission.size() == 0) { // 全都有了
            return true;
        } else {    // 缺少权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            getActivity().requestPermissions(requestPermissions, 1024);
        }
        return false;
    }

    @Override
    public void fetchAdOnly() {
        super.fetchAdOnly();
        splashHandler.preLoad();
    }

    @Override
    public void fetchAndShowIn(ViewGroup container) {
        super.fetchAndShowIn(container);
        Log.d("test", "ZjSplashAd.fetchAndShowIn");
        // Cleared before loading so that the finished countdown of a previous splash does not
        // suppress this splash's dismiss.
        tickFinished = false;
        splashHandler.loadAndShow(container);
    }

    @Override
    public boolean hasAllPermissionsGranted(int requestCode, int[] grantResults) {
        // Results for any other request code count as not granted.
        if (requestCode == 1024) {
            return allGranted(grantResults);
        }

        return false;
    }

    @Override
    public void isSupportZoomOut(MBridgeIds mBridgeIds, boolean b) {

    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        super.onZjAdClicked();
    }

    @Override
    public void onAdTick(MBridgeIds mBridgeIds, long l) {
        // Integer division: an l of 999 gives 0 and fires tick-over once, while 1500 gives 1 and
        // waits.
        long tickSec = l / 1000;
        if (tickSec == 0 && !tickFinished) {
            tickFinished = true;
            super.onZjAdTickOver();
        }
    }

    @Override
    public void onDismiss(MBridgeIds mBridgeIds, int i) {
        // After tick-over the dismiss is not reported, so a countdown that runs out yields only
        // onZjAdTickOver, while an earlier dismissal yields onZjAdDismissed.
        if (!tickFinished)
            super.onZjAdDismissed();
    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String s, int i) {
        // The SDK's own error code i is passed on, while show failures use 1000 instead.
        super.onZjAdError(new ZjAdError(i, s));
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds, int i) {
        super.onZjAdLoaded();
    }

    @Override
    public void onShowFailed(MBridgeIds mBridgeIds, String s) {
        super.onZjAdError(new ZjAdError(1000, s));
    }

    @Override
    public void onShowSuccessed(MBridgeIds mBridgeIds) {
        super.onZjAdShow();
    }

    @Override
    public void onZoomOutPlayFinish(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onZoomOutPlayStart(MBridgeIds mBridgeIds) {

    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        tickFinished = false;
        // isReady chooses between showing a preloaded ad and loading one now, so showAd works with
        // or without an earlier fetchAdOnly.
        if (splashHandler.isReady())
            splashHandler.show(container);
        else
            splashHandler.loadAndShow(container);
    }
}
