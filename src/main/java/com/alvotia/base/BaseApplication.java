package com.alvotia.base;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvotia.base.utils.PreferenceUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.ads.init.AdSdkInitializer;
import io.mtc.common.utils.CrashHandler;

/**
 * The app's Application: the router with its route tables, the app-wide view models
 * (AppViewModel, EventViewModel), and the outside SDKs once the user has agreed to the terms.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    /**
     * Route tables written by ARouter's annotation processor: this app's, and ARouter's own (its
     * interceptor and autowired services).
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"
    };

    private static final String IS_AGREEMENT_SURE = "is_agreement_sure";

    private final ViewModelStore appViewModelStore = new ViewModelStore();

    private ViewModelProvider appViewModelProvider;

    private boolean agreementSure = false;

    private boolean sdkInitStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash handler goes in first, so failures in the rest of startup are caught too.
        CrashHandler.INSTANCE.install(this);
        // Utils.init comes before anything that calls Utils.getApp, such as AppConstants.
        Utils.init(this);
        // Registered before any screen is created, so the stack sees every activity.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        ARouter.init(this);
        // Must follow ARouter.init, because it runs ARouter's afterInit again once the tables are
        // in.
        registerRouteGroups();
        // A stored agreement restores the flag and starts the SDKs. Without it,
        // setAgreementSure(true) must come before asyncInitSDK, or that call returns at once.
        if (PreferenceUtils.getBoolean(this, IS_AGREEMENT_SURE)) {
            setAgreementSure(true);
            asyncInitSDK();
        }
    }

    /**
     * ARouter finds its tables by scanning the installed APK; here they are handed to it directly.
     * Its init looked up its interceptor service before the tables were there, so that lookup runs
     * again once they are.
     */
    private void registerRouteGroups() {
        try {
            for (String rootName : ROUTE_ROOTS) {
                // Each table class needs a public no-arg constructor. The first failure stops the
                // loop, so later tables and the afterInit call are skipped and only a log remains.
                IRouteRoot root = (IRouteRoot) Class.forName(rootName).getConstructor().newInstance();
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                root.loadInto(groups);
                for (Class<? extends IRouteGroup> group : groups.values()) {
                    ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
                }
            }
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            // afterInit is static, so it is invoked with no receiver.
            afterInit.invoke(null);
        } catch (Exception e) {
            Log.e("BaseApplication", "route tables not found", e);
        }
    }

    public void setAgreementSure(boolean agreementSure) {
        this.agreementSure = agreementSure;
    }

    public boolean isAgreementSure() {
        return agreementSure;
    }

    /**
     * Starts the ad SDKs off the main thread, once, and only after the user agreed to the terms.
     */
    public synchronized void asyncInitSDK() {
        // Returns early before the agreement and on every later call. Being synchronized keeps two
        // callers from both starting the thread.
        if (!agreementSure || sdkInitStarted) {
            return;
        }
        sdkInitStarted = true;
        // The thread holds the Application, so init2 can use it off the main thread.
        new Thread(() -> AdSdkInitializer.init2(this), "sdk-init").start();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // This store outlives every screen, so view models in it last as long as the process.
        return appViewModelStore;
    }

    public ViewModelProvider getAppViewModelProvider() {
        // Built on first use and then reused; the check is not synchronized.
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
        }
        return appViewModelProvider;
    }
}
