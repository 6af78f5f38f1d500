/*
 * Opens news content for a NEWS_AD slot. The constructor looks up the config and, only for
 * platform "news", logs a start event and reads interstitial, native express and banner ids from
 * params. loadAd starts ZjNewsFragmentActivity with those ids as Intent extras. loadAdTabs instead
 * places them in static AdIds fields and shows a NewsFragment inside a layout of the host
 * FragmentActivity. The host activity is held through a WeakReference, so it can be gone by the
 * time a show call runs.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zj.zjnews.AdIds;
import com.zj.zjnews.NewsFragment;
import com.zj.zjnews.ZjNewsFragmentActivity;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;
import com.zj.zjsdk.base.AdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.lang.ref.WeakReference;

public class ZjNewsAd extends AdBase {
    private static final String TAG = ZjNewsAd.class.getSimpleName();

    private final ZjNewsListener adListener;

    public ZjSdkConfig.AdConfig adConfig;

    public NewsFragment newsFragment;

    public String platform;

    /**
     * Weak link to the host, read through getActivity, which returns null once the activity is
     * collected.
     */
    public WeakReference<Activity> reference;

    public String interstitialId;
    public String nativeExpressId;
    public String bannerId;

    public AdLog adLog;

    public ZjNewsAd(Activity activity, String adid, ZjNewsListener listener) {
        reference = new WeakReference<>(activity);
        // platform is still null at this point; setPlatAndId fills in the real platform later.
        adLog = new AdLogImpl(platform, adid);
        adLog.adType = "NEWS_AD";
        this.adConfig = ZjSdkConfig.instance().getAdConfig(adid, "NEWS_AD");
        this.adListener = listener;
        if (adConfig != null) {
            Log.i(TAG, adConfig.platform);
            Log.i(TAG, adConfig.adId);
            if (adConfig.platform.equals("news")) {
                setPlatAndId(adConfig.platform, adid);
                // The first two ids are each read in their own try, so a missing key leaves only
                // that id null. For example, params lacking native_express_id still yield
                // interstitial and banner ids. banner_id is read last, and a failure there is
                // caught by the outer try.
                try {
                    if (adConfig.params!=null) {
                        try{
                            interstitialId = adConfig.params.getString("intertital_id");
                        }catch (Exception e){

                        }
                        try{
                            nativeExpressId = adConfig.params.getString("native_express_id");
                        }catch (Exception e){

                        }
                        bannerId = adConfig.params.getString("banner_id");
                    }
                }catch (Exception e){
                }
            }

        } else if (listener != null) {
            listener.onZjAdError(new ZjAdError(999999, "未找到广告位"));
        }
    }

    private void show(Activity context, int layoutId) {
        // Only a FragmentActivity can host the fragment; for other activities this does nothing.
        if (context instanceof FragmentActivity) {
            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            showADFragment(fragmentTransaction, layoutId);
        }
    }

    private void showH5(Activity activity, String interstitialId, String nativeExpressId, String bannerId) {
        // A null activity, for example after the weak reference was cleared, is reported as
        // 999998.
        if (activity == null) {
            if (adListener != null) adListener.onZjAdError(new ZjAdError(999998, "拉起失败"));
            return;
        }
        // The activity class is resolved inside the host app's own package name.
        ComponentName componentName = new ComponentName(activity.getPackageName(), "com.zj.zjnews.ZjNewsFragmentActivity");
        Intent intent = new Intent();
        intent.putExtra("app_id",ZjSdkConfig.instance().zj_appId);
        intent.putExtra("interstitialId",interstitialId);
        intent.putExtra("nativeExpressId",nativeExpressId);
        intent.putExtra("bannerId",bannerId);
        intent.setComponent(componentName);
        // The listener is handed over through a static field before the start, because an Intent
        // extra cannot carry it.
        ZjNewsFragmentActivity.newsListener = adListener;
        activity.startActivity(intent);
    }

    private void showNewsTab(Activity activity, int layoutId, String interstitialId, String nativeExpressId, String bannerId) {
        // The ids are passed through static AdIds fields rather than fragment arguments, so the
        // latest call sets them for everything that reads AdIds.
        AdIds.interstitialId = interstitialId;
        AdIds.nativeExpressId = nativeExpressId;
        AdIds.bannerId = bannerId;
        AdIds.appId = ZjSdkConfig.instance().zj_appId;
        show(activity, layoutId);
    }

    public Activity getActivity() {
        Activity activity=null;
        if (reference != null) {
            activity= reference.get();
        }
        return activity;
    }

    public void hideADFragment(FragmentTransaction fragmentTransaction) {
        if (newsFragment != null) {
            fragmentTransaction.hide(newsFragment);
        }
    }

    public void loadAd() {
        if (adConfig != null) {
            showH5(getActivity(), interstitialId, nativeExpressId, bannerId);
        }
    }

    public void loadAdTabs(int layoutId) {
        if (adConfig == null) {
            return;
        }
        showNewsTab(getActivity(), layoutId, interstitialId, nativeExpressId, bannerId);
    }

    public void setPlatAndId(String plat, String adid) {
        adLog.platform = plat;
        adLog.adId = adid;
        // A start event is pushed as soon as the platform and id are known.
        adLog.setEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), adLog);
    }

    public void showADFragment(FragmentTransaction fragmentTransaction, int layoutId) {
        // The fragment is created and added only once; later calls reuse the same instance.
        if (newsFragment == null) {
            newsFragment = new NewsFragment();
            newsFragment.setListener(adListener);
            fragmentTransaction.add(layoutId, newsFragment);
        }
        // Hide and show run in the same transaction, so the fragment ends up visible. Each call
        // commits a new transaction, because show() begins one each time.
        hideADFragment(fragmentTransaction);

        fragmentTransaction.show(newsFragment);
        fragmentTransaction.commit();
    }
}
