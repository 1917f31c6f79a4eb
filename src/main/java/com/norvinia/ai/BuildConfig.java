package com.norvinia.ai;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norvinia.ai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "V1.2.9";
  public static final int LOG_LEVEL = 4;
}
