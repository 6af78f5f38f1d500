package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Threads for the ad SDK code's background work. */
public class BackgroundExecutor {
    /**
     * Threads are made on demand, and idle ones end after sixty seconds.
     */
    public static final ExecutorService pool = Executors.newCachedThreadPool();
}
