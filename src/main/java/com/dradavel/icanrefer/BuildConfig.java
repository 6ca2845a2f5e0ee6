package com.dradavel.icanrefer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradavel.icanrefer";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.2.8.1";
  public static final int VERSION_CODE = 61;
}
