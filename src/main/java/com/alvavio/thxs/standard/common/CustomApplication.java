package com.alvavio.thxs.standard.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alvavio.base.app.BaseApplication;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.api.NetWorkConstant;
import com.alvavio.thxs.standard.common.helper.ConfigHelper;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.liulishuo.filedownloader.FileDownloader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The app: restores the stored login, sets up what every screen uses, and keeps the screens that
 * clearActivity closes together.
 */
public class CustomApplication extends BaseApplication {

    /**
     * The one setting that points the app at another backend, e.g. "http://127.0.0.1:8080/".
     * Unset, the app talks to NetWorkConstant.URL_BASE.
     */
    public static final String HOST_PROPERTY = "stub.host";

    private static final List<Activity> activitiesForClose = new ArrayList<>();

    @Override
    public void onCreate() {
        // The token and the profile flag are kept in "login_userinfo"; without this every restart
        // would look logged out.
        AppUtils.SP_LOGIN_TOKEN_INFO = (String) SPUtils.get(this, "login_userinfo", "token", "");
        AppUtils.SP_LOGIN_IS_FILL_USERINFO = (Integer) SPUtils.get(this, "login_userinfo", "isfull", 0);
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        FileDownloader.setup(this);
        // The SDKs start here only once the user has agreed; on the first run SplashActivity
        // starts them when the consent is given.
        if ((Boolean) SPUtils.get(this, "first_open", "isAgree", false)) {
            initSdk();
        }
    }

    private void initSdk() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // x5 failing leaves the system WebView in use; nothing to do either way.
            }

            @Override
            public void onCoreInitFinished() {
                // No work waits for the core.
            }
        });
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.GCJ02);
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        if (SessionWrapper.isMainProcess(this)) {
            TUIKit.init(this, NetWorkConstant.SDKAPPID, new ConfigHelper().getConfigs());
        }
    }

    public static Context instance() {
        return BaseApplication.Companion.getInstance();
    }

    public static void addActivityForClose(Activity activity) {
        // Screens closed meanwhile are dropped, so the list holds only open ones.
        for (Iterator<Activity> it = activitiesForClose.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        activitiesForClose.add(activity);
    }

    /**
     * Finishes every screen passed to addActivityForClose that is still open.
     */
    public static void clearActivity() {
        for (Activity activity : activitiesForClose) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activitiesForClose.clear();
    }

    @Override
    public String getHostURL() {
        String host = System.getProperty(HOST_PROPERTY);
        return host == null || host.isEmpty() ? NetWorkConstant.URL_BASE : host;
    }

    @Override
    public String getToken() {
        return AppUtils.SP_LOGIN_TOKEN_INFO;
    }

    @Override
    public boolean isLog() {
        return NetWorkConstant.printHttpLog;
    }
}
