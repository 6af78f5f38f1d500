package util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The application context the ad SDK code works with, set when the SDK starts. */
public class AppContextHolder {
    private static Context context;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean debugOn;
    private static boolean stagingOn;

    public static void init(Context appContext) {
        // Keeps the application context, never an Activity, so it can outlive screens without
        // holding one.
        context = appContext.getApplicationContext();
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return context;
    }

    public static Application getApplication() {
        // Null before init, or when the application context is not an Application.
        return context instanceof Application ? (Application) context : null;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isDebugOn() {
        return debugOn;
    }

    /** True to use the ad server's test environment. */
    public static boolean isStagingOn() {
        return stagingOn;
    }
}
