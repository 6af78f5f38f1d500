package com.zalbelor.goods;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalbelor.goods";
  public static final String BUILD_TYPE = "release";
}
