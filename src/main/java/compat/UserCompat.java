package compat;

import android.os.Process;

/** The device user the app runs as. */
public class UserCompat {
    /** Per-user settings live in the secure namespace. */
    public static final String settingsNamespace = "secure";
    public static final int defaultUserId = 0;
    private static final int PER_USER_RANGE = 100000;

    public static int currentUserId() {
        // Each user owns a block of 100000 uids. For example, uid 1010123 gives user 10.
        return Process.myUid() / PER_USER_RANGE;
    }
}
