package com.alvavio.base.app;

/**
 * The manifest names no Application yet: this one lets base tests run BaseApplication.onCreate,
 * which builds the real DaggerAppComponent against hostUrl.
 */
public class TestBaseApplication extends BaseApplication {

    public static String hostUrl = "http://127.0.0.1/";

    @Override
    public String getHostURL() {
        return hostUrl;
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public boolean isLog() {
        return false;
    }
}
