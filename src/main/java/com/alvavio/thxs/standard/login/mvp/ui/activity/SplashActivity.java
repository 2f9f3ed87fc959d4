/*
 * Startup screen that decides which screen the app opens first. onCreate reads any deep-link
 * "data" query parameter and a showPosition extra. If the activity was only brought to front, it
 * opens any linked page and finishes. Otherwise intent() checks for stored consent; agreement,
 * whether remembered in SPUtils or given through HintDialog or HintAgainDialog, leads to
 * getVersion(). Both presenter callbacks store a version record and call initHandle(), which posts
 * a message to mHandler that opens the guide or MainActivity with the link content and then
 * finishes the splash.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.common.helper.ConfigHelper;
import com.alvavio.thxs.standard.common.view.CustomSpalshBaseActivity;
import com.alvavio.thxs.standard.guide.GuideActivity;
import com.alvavio.thxs.standard.login.mvp.dialog.HintAgainDialog;
import com.alvavio.thxs.standard.login.mvp.dialog.HintDialog;
import com.alvavio.thxs.standard.login.mvp.entity.StartAPPBean;
import com.alvavio.thxs.standard.main.MainActivity;
import com.alvavio.thxs.standard.main.MainView;
import com.alvavio.thxs.standard.main.XqActivity;
import com.alvavio.thxs.standard.main.di.component.DaggerMainComponent;
import com.alvavio.thxs.standard.main.di.module.MainModule;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements MainView only to receive the presenter's version callbacks; the money and logout
 * callbacks are left empty.
 */
public class SplashActivity extends CustomSpalshBaseActivity implements MainView {

    /**
     * Message codes handled by mHandler; GO_LOGIN (1001), declared below, leads to MainActivity.
     */
    private static final int GO_GUIDE = 1000;
    private static final int GO_LINSHI = 1002;
    private String TAG = "glj";
    /**
     * 启动页面停留时间
     */
    private static final long SPLASH_DELAY_MILLIS = 1000;

    boolean isFirstIn = false;

    /**
     * 将要跳转的界面
     */
    private static final int GO_LOGIN = 1001;
    /**
     * Filled in by setupComponent through the Dagger component; getVersion dereferences it, so
     * injection has to happen before any version request.
     */
    @Inject
    MainPresenter presenter;
    private IWXAPI api;

    private DialogFragment hintAgin;

    /**
     * Raw value of the link's "data" parameter, or empty when the launch intent has no URI; passed
     * on as the "scheme" extra to MainActivity or GuideActivity.
     */
    private String getHtContent = "";
    /**
     * Launch extra, 0 when absent; only goLogin forwards it.
     */
    private int showPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPosition = getIntent().getIntExtra("showPosition", 0);

        // Static flag on MainActivity, set on every splash creation, including the
        // brought-to-front case that finishes at once.
        MainActivity.isFirstStart = true;

        Uri data = getIntent().getData();
        if (data != null) {
            // Uri.getQueryParameter returns null when the parameter is missing, so getHtContent
            // can be null here rather than empty.
            String xq = data.getQueryParameter("data");
            getHtContent = xq;

            // Only an instance brought back to front parses the link here; other launches keep the
            // raw text and hand it to the next screen.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                initH5(getHtContent
                );
            }
        } else {
            getHtContent = "";
        }


        //初始化透明状态栏
        StatusBarUtil.setTranslucentForImageView(this, null);


        // Brought-to-front launches return before intent(), so the consent dialog, version check
        // and navigation run only for other launches.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to front and not created,
            // Thus finishing this will get us to the last viewed activity
            finish();
            return;
        }
        intent();
    }

    /**
     * Parses data as JSON into StartAPPBean and opens the web page through StartActivityUtil with
     * an XsValueBean built from it. The two branches differ only in rewardType: type 1 gives
     * rewardType 0, while type 2, 0 or any other value gives rewardType 1.
     */
    private void initH5(String data) {
        StartAPPBean bean;
        try {
            bean = new Gson().fromJson(data, StartAPPBean.class);
        } catch (JsonSyntaxException e) {
            bean = null;
        }
        if (bean == null) {
            // A link without data, or whose data is "null" or not JSON, opens no page.
        } else if (bean.getType() == 1) {//平衡卷
            XsValueBean bean1 = new XsValueBean();
            bean1.setUuid(bean.getId());
            bean1.setFen(bean.getShareReward() + "");
            bean1.setType(2);
            bean1.setNotificationtype(-1);
            bean1.setRewardType(0);
            bean1.setFromid(bean.getFromId());
            StartActivityUtil.StartActivityToXsWeb(this, bean1);
        } else {//竞赛卷
            XsValueBean bean1 = new XsValueBean();
            bean1.setUuid(bean.getId());
            bean1.setNotificationtype(-1);
            bean1.setRewardType(1);
            bean1.setType(2);
            bean1.setFromid(bean.getFromId());
            bean1.setFen(bean.getShareReward() + "");
            StartActivityUtil.StartActivityToXsWeb(this, bean1);
        }
        Log.e("glj----data", "scheme" + data);
        // Runs whether or not a page was opened, so a brought-to-front link without valid data
        // simply closes the splash.
        finish();
    }


    private void initXqActivity() {
        mHandler.sendEmptyMessage(GO_LINSHI);
    }

    /**
     * 申请权限，无论是否授权都继续走版本检测和跳转
     */
    private void checkPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        getVersion();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        getVersion();
                    }
                })
                .start();
    }

    /**
     * 请求版本信息
     */
    private void getVersion() {
        // Sends the installed version name and platform 1 to the presenter. The answer arrives
        // later through getVersionSuccess or getVersionError, and both continue to navigation.
        Map<String, Object> map = new HashMap<>();
        map.put("version", AppUtils.getVersionName(this));
        map.put("platform", 1);
        presenter.getVerSion(map);
    }

    @Override
    public void getVersionSuccess(VersionInfo info) {
        // The success flag is true here and false in getVersionError, so the stored JSON records
        // whether the request succeeded.
        info.setSuccess(true);
        // Stored as JSON in file "version_name" under key "version_key", overwriting the record
        // from any earlier launch.
        SPUtils.put(SplashActivity.this, "version_name", "version_key", new Gson().toJson(info));
        initHandle();
    }

    @Override
    public void getVersionError(ApiException e) {
        // On failure an empty VersionInfo is saved, replacing the previous launch's record, and
        // navigation still proceeds.
        VersionInfo versionInfo = new VersionInfo();
        versionInfo.setSuccess(false);
        SPUtils.put(SplashActivity.this, "version_name", "version_key", new Gson().toJson(versionInfo));
        initHandle();
    }

    /**
     * Left empty: the splash reacts only to the version callbacks.
     */
    @Override
    public void getMineMoneyError(ApiException e) {

    }

    @Override
    public void getMineMoneySuccess(MineMoneyBean mineMoney) {

    }

    @Override
    public void quitLoginSuccess(Object obj) {

    }

    @Override
    public void quitLoginError(ApiException e) {

    }

    /**
     * 主页面
     */
    private void goLogin() {
        // Opens MainActivity, not a login screen, forwarding the link content and showPosition;
        // finish() removes the splash so Back does not return to it.
        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("scheme", getHtContent);
        intent.putExtra("showPosition", showPosition);
        startActivity(intent);
        finish();
        Log.e("glj----", "goLogin()");
    }

    /**
     * 引导界面
     */
    private void goGuide() {
        // The guide receives the link content but not showPosition.
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("scheme",getHtContent);
        startActivity(intent);
        finish();
    }

    private void goXq() {
        // Opens XqActivity without the link content; it is reached only through a GO_LINSHI
        // message.
        Intent intent = new Intent(this, XqActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Created on the UI thread during construction, so the no-argument Handler uses the main
     * looper. Navigation therefore runs as a separate message rather than inside the presenter
     * callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unknown codes fall through to default and are ignored.
            switch (msg.what) {
                case GO_GUIDE:
                    goGuide();
                    break;
                case GO_LOGIN:
                    goLogin();
                    break;
                case GO_LINSHI:
                    goXq();
                    break;
                default:
                    break;

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component from the app component and a new MainModule, then injects the
        // presenter field into this activity.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Hands the base activity the same presenter instance that setupComponent injected.
        return presenter;
    }

    private void intent() {
        // Consent flag in file "first_open", key "isAgree"; the default false makes a first
        // install show HintDialog.
        boolean First_Agree = (boolean) SPUtils.get(this, "first_open", "isAgree", false);
        if (First_Agree) {
            getVersion();
        } else {
            // Tapping outside does not close the dialog, so the user has to press one of its
            // choices.
            HintDialog hintDialog = new HintDialog(this);
            hintDialog.setCanceledOnTouchOutside(false);
            hintDialog.show();
            hintDialog.setOkListener(new HintDialog.clickListItemListener() {
                @Override
                public void onClickItem(int type) {
                    // Type 0 means agree: the flag is saved, the SDKs are started and the version
                    // check begins. Any other type opens the second dialog.
                    if (type == 0) {
                        SPUtils.put(SplashActivity.this, "first_open", "isAgree", true);
                        initsdk();
                        getVersion();
                    } else {
                        hintAgain();
                    }
                }
            });
        }
    }

    private void hintAgain() {
        // Second consent dialog: agreeing works as in the first. Refusing finishes the splash
        // without saving the flag, so the dialogs return on the next launch.
        HintAgainDialog hintAgainDialog = new HintAgainDialog(this);
        hintAgainDialog.setCanceledOnTouchOutside(false);
        hintAgainDialog.show();
        hintAgainDialog.setOkListener(new HintAgainDialog.clickListItemListener() {
            @Override
            public void onClickItem(int type) {
                if (type == 0) {
                    SPUtils.put(SplashActivity.this, "first_open", "isAgree", true);
                    initsdk();
                    getVersion();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Starts push, the X5 web kernel, the map SDK, WeChat and, in the main process only, the IM UI
     * kit. It runs only when consent is given during this launch; launches with stored consent
     * skip it here.
     */
    private void initsdk() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        initX5();
        initBaiDuMap();
        initWx();
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            TUIKit.init(this, 0, new ConfigHelper().getConfigs());
        }
    }

    private void initHandle() {
        // Defaults to true, so the first run goes to the guide; this file never sets the flag.
        boolean firstIn = (boolean) SPUtils.get(this, "first_open", "isFirstIn", true);

        if (firstIn) {
            mHandler.sendEmptyMessage(GO_GUIDE);
        } else {
            mHandler.sendEmptyMessage(GO_LOGIN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("glj-----", "onNewIntent-----");
        //重新给activity设置intent
        setIntent(intent);
    }

    /**
     * 初始化X5环境
     */
    private void initX5() {
//非wifi情况下，主动下载x5内核
        QbSdk.setDownloadWithoutWifi(true);
        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
                /* x5內核初始化完成的回调，b表示x5是否初始化成功，若x5内核初始化失败，则会自动使用系统内核 */

            }

            @Override
            public void onCoreInitFinished() {
                //x5內核初始化完成时回调该函数（不论成功或失败）， 如果x5没有初始化，为了不影响用户体验，该函数会等待X5初始化完成后才返回。
            }
        };
        //x5內核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 初始百度地图
     */
    private void initBaiDuMap() {
//在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        //设置使用的坐标类型，包括BD09LL和GCJ02两种坐标，默认是BD09LL坐标。
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }

    /**
     * 初始化微信
     */
    private void initWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The receiver repeats registerApp each time the WeChat refresh broadcast arrives; api is
        // already assigned by the line above.
        this.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

}
