/*
 * Compile-time constants for a non-debug release build: application id, build type, an empty
 * flavor, and the version code and name.
 */
package app.config;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.lib";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 3;

  public static final String VERSION_NAME = "1.2";
}
