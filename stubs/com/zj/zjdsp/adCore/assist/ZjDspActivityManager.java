// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.assist;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Knows the activity on top, once registered with the application. */
public class ZjDspActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ZjDspActivityManager INSTANCE = new ZjDspActivityManager();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ZjDspActivityManager getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
