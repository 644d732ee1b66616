package com.pellania.witt.sousvide;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pellania.witt.sousvide";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "2.5";
}
