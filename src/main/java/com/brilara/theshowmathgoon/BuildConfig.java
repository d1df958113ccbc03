package com.brilara.theshowmathgoon;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.baby.fun.kidseducation";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "paid";
  public static final int VERSION_CODE = 69;
  public static final String VERSION_NAME = "3.1.1";
}
