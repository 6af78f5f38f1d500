package task;

import util.Logger;

/** A Runnable whose exceptions are logged under its tag and message instead of thrown. */
public abstract class SafeRunnable implements Runnable {
    private final String tag;
    private final String message;

    public SafeRunnable(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public abstract void runSafe() throws Exception;

    /**
     * final so subclasses cannot bypass the catch. Errors, which are not Exceptions, still
     * propagate.
     */
    @Override
    public final void run() {
        try {
            runSafe();
        } catch (Exception e) {
            Logger.error(tag, message, e);
        }
    }
}
