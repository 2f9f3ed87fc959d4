package com.alvavio.base.app;

/**
 * For the base library's own tests: BaseApplication.onCreate builds the real DaggerAppComponent
 * against hostUrl, without CustomApplication's SDKs.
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
