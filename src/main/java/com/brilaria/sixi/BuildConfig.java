package com.brilaria.sixi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brilaria.sixi";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0";
  public static final int VERSION_CODE = 1000000;
  public static final String QT_ANDROID_KEY = "YOUR_QT_ANDROID_KEY";
  public static final String QT_PRIMARY_DOMAIN = "https://quicktracking-qlc-ap-southeast.alibabacloud.com";
  public static final String QT_STANDBY_DOMAIN = "https://quicktracking-qlc-ap-southeast.alibabacloud.com";
}
