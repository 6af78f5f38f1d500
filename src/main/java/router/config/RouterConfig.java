/*
 * Holds compile-time constants for the router module: build type, debug flag, package name, and
 * sentinel values for an absent id or string.
 */
package router.config;

public final class RouterConfig {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.alibaba.android.arouter";

    public static final int INVALID_ID = -1;

    public static final String EMPTY_STRING = "";

}
