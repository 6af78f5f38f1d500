package com.zalbelor.start;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.qufeiya.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release_32";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "2.1.0429";
  public static final boolean LOG_ENABLED = false;
}
