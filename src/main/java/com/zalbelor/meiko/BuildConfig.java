package com.zalbelor.meiko;

public final class BuildConfig {
  public static final boolean debug = false;

  public static final String applicationId = "com.zalbelor.meiko";

  public static final String buildType = "release";

}
