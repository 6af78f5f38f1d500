/*
 * Acts as one app-wide ad provider that delegates to a concrete network adapter. load picks that
 * adapter by network name, using the splash factory or the reward factory depending on the current
 * mode. loadAd, setStatusListener, setCallback and show go to the current adapter and do nothing
 * when none is loaded. Lifecycle events are remembered and replayed, so set the mode before load,
 * and set listeners and callbacks after load, because a later load replaces the adapter without
 * carrying them over.
 */
package app.reward;

import android.content.Context;
import android.view.View;

import app.ads.ShowLogAd;

import app.ads.init.AdLogger;

import ads.mimo.RewardAdapter;
import ads.mimo.SplashAdapter;
import qubian.QuBianRewardAd;
import qubian.QuBianSplashAd;
import ads.zj.ZjFullScreenAdapter;
import ads.zj.ZjRewardAdapter;

import com.lanvinix.adlone.ad_type.baidu.BaiduRewardAd;
import com.lanvinix.adlone.ad_type.baidu.BaiduSplashAdapter;
import com.lanvinix.adlone.ad_type.csj.CsjRewardVideoAdapter;
import com.lanvinix.adlone.ad_type.csj.CsjSplashAdapter;
import com.lanvinix.adlone.ad_type.tencent.SplashAdLoader;
import com.lanvinix.adlone.ad_type.tencent.TencentRewardAd;

import adbase.AdProvider;
import adbase.AdAdapter;
import adbase.BaseRewardAd;

import adlistener.AdCallback;
import adlistener.AdStatusListener;

public class AppAdManager implements AdProvider {

    public static AppAdManager instance;

    public static final int MODE_AD = 1;

    /**
     * Holds the name of the last onResume or onPause event, which load replays to a new adapter.
     * onDestroy resets it to empty, and empty matches no case in dispatchLifecycle.
     */
    public String lastLifecycleEvent = "";

    /**
     * Selects which factory load uses; it starts in splash mode until switchToAdMode is called.
     */
    public int mode = MODE_SPLASH;

    public static final int MODE_SPLASH = 0;

    /**
     * The current adapter. It is null before the first load and again after onDestroy.
     */
    public AdProvider adProvider;

    private AppAdManager() {}

    public static AppAdManager getInstance() {
        if (instance == null) {
            synchronized (AppAdManager.class) {
                if (instance == null) {
                    instance = new AppAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a network name to a reward-style provider; for example "baidu" gives BaiduRewardAd. Any
     * unlisted name falls back to CsjRewardVideoAdapter. A null name throws NullPointerException
     * from the string switch.
     */
    private AdProvider createAdProvider(String selectAd) {
        AdLogger.debug("AppAd", "reward ===lookType=====" + selectAd);

        AdProvider provider;
        switch (selectAd) {
            case "zongjian":
                provider = new ZjRewardAdapter();
                break;
            case "youlianghui":
                provider = new TencentRewardAd();
                break;
            case "bianxianbao":
                provider = new ShowLogAd();
                break;
            case "xiaomi":
                provider = new RewardAdapter();
                break;
            case "baidu":
                provider = new BaiduRewardAd();
                break;
            case "chuanshanjia":
                provider = new CsjRewardVideoAdapter();
                break;
            case "qubian":
                provider = new QuBianRewardAd();
                break;
            default:
                provider = new CsjRewardVideoAdapter();
                break;
        }
        return provider;
    }

    /**
     * Maps a network name to a splash-style adapter. "bianxianbao" has no splash case, so it falls
     * back to CsjSplashAdapter like any other unlisted name. A null name throws
     * NullPointerException.
     */
    private AdProvider createSplashProvider(String selectAd) {
        AdAdapter provider;
        AdLogger.debug("AppAd", "splash lookType=====" + selectAd);
        switch (selectAd) {
            case "zongjian":
                provider = new ZjFullScreenAdapter();
                break;
            case "youlianghui":
                provider = new SplashAdLoader();
                break;
            case "xiaomi":
                provider = new SplashAdapter();
                break;
            case "baidu":
                provider = new BaiduSplashAdapter();
                break;
            case "chuanshanjia":
                provider = new CsjSplashAdapter();
                break;
            case "qubian":
                provider = new QuBianSplashAd();
                break;
            default:
                provider = new CsjSplashAdapter();
                break;
        }
        return provider;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void loadAd(Context context, String adId, View... views) {
        AdLogger.debug("AppAd", "adId=====" + adId);
        if (adProvider != null) {
            adProvider.loadAd(context, adId, views);
        }
    }

    @Override
    public void setStatusListener(AdStatusListener listener) {
        if (adProvider != null) {
            adProvider.setStatusListener(listener);
        }
    }

    @Override
    public void setCallback(AdCallback callback) {
        if (adProvider != null) {
            adProvider.setCallback(callback);
        }
    }

    /**
     * Sends the remembered event to the current adapter. An empty or unknown event string does
     * nothing.
     */
    public void dispatchLifecycle() {
        if (adProvider == null) {
            return;
        }
        switch (lastLifecycleEvent) {
            case "onResume":
                adProvider.onResume();
                break;
            case "onPause":
                adProvider.onPause();
                break;
            case "onDestroy":
                adProvider.onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * Replays the last lifecycle event so a provider made after onResume still gets it. After
     * onDestroy, a newly loaded provider gets no event until the next one.
     */
    public void load(String selectAd) {
        // For example, after switchToAdMode, load("qubian") gives QuBianRewardAd, while in splash
        // mode it gives QuBianSplashAd. The previous adapter is replaced without being sent
        // onDestroy.
        adProvider = (mode == MODE_SPLASH) ? createSplashProvider(selectAd) : createAdProvider(selectAd);
        dispatchLifecycle();
    }

    public void switchToAdMode() {
        setMode(MODE_AD);
    }

    public void switchToSplashMode() {
        setMode(MODE_SPLASH);
    }

    /**
     * Only a BaseRewardAd adapter receives selectAd and adType. Any other adapter gets a plain
     * loadAd with no views, which does nothing when no adapter is loaded.
     */
    public void showAdWithParams(Context activity, String adId, String selectAd, String adType) {
        // Reading the field once means the type check and the cast use the same reference.
        AdProvider provider = adProvider;
        if (provider instanceof BaseRewardAd) {
            ((BaseRewardAd) provider).loadAdWithParams(activity, adId, selectAd, adType);
        } else {
            loadAd(activity, adId);
        }
    }

    @Override
    public void onDestroy() {
        // The event is set only long enough for dispatchLifecycle to send onDestroy to the current
        // adapter; then the adapter is dropped.
        lastLifecycleEvent = "onDestroy";
        dispatchLifecycle();
        lastLifecycleEvent = "";
        if (adProvider != null) {
            adProvider = null;
        }
    }

    @Override
    public void onPause() {
        // The event is remembered, so an adapter loaded while paused receives onPause immediately.
        lastLifecycleEvent = "onPause";
        dispatchLifecycle();
    }

    @Override
    public void onResume() {
        lastLifecycleEvent = "onResume";
        dispatchLifecycle();
    }

    @Override
    public void show() {
        if (adProvider != null) {
            adProvider.show();
        }
    }
}
