/*
 * Holds compile-time constants for this module: a release build type, debugging off, and the
 * package name.
 */
package common.config;

public final class CommonConfig {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "io.mtc.common";

}
