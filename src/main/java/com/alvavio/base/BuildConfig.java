package com.alvavio.base;

/**
 * @Description 自动生成的编译配置类
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.alvavio.base";
  public static final String BUILD_TYPE = "release";
  public static final  boolean IS_DEBUG = false;
}
