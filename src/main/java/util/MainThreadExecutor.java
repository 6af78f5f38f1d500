package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (post, execute); EXECUTOR is the background thread the ad requests
 * go out on.
 */
public class MainThreadExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A single thread, so work on it runs one task at a time in the order submitted.
     */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Runs at once when already on the main thread, else posts. */
    public static void execute(Runnable runnable) {
        // On the main thread the runnable runs before execute returns, unlike post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
