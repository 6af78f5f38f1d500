package com.zalbelor.user.auth.verify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * The verification screen's main-thread handler; it holds the screen weakly so a pending message
 * does not keep it alive.
 */
public class VerifyHandler extends Handler {

    /**
     * get() returns null once the screen has been collected.
     */
    private final WeakReference<Activity> activity;

    public VerifyHandler(Activity activity) {
        // Main looper: messages run on the UI thread whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }
}
