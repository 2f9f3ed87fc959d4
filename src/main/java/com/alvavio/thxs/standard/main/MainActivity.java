/*
 * Hosts the app's main screen: a pager of four fragments that cannot be swiped, tied to a bottom
 * navigation bar, plus the start-up work around it. onCreate ends the process unless the package
 * name and signing certificate hash match. It then opens any page described by the "scheme" JSON
 * extra and reads a cached version record to pick the flag and maybe start an update, and only
 * then calls initDataShow, which builds the view. initDataShow logs into the IM service and
 * registers RxBus subscriptions that switch pages, refresh badges and show dialogs; onDestroy
 * unregisters them. On the first resume after creation, the clipboard is checked for a share code,
 * which is sent to the server and answered with a dialog.
 */
package com.alvavio.thxs.standard.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.weight.NoDragViewPager;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.api.OkHttp3Util;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.CloudMoneyListFragment;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.update.util.UpdateAppReceiver;
import com.alvavio.thxs.standard.common.update.util.UpdateAppUtils;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.UnusualIdentyDialog;
import com.alvavio.thxs.standard.home.main.mvp.ui.fragment.HomeFragment;
import com.alvavio.thxs.standard.login.mvp.dialog.ZcRedPackageDialog;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.entity.StartAPPBean;
import com.alvavio.thxs.standard.main.di.component.DaggerMainComponent;
import com.alvavio.thxs.standard.main.di.module.MainModule;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.message.main.mvp.entity.OkhttpUtilMsgSignBean;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageFragment;
import com.alvavio.thxs.standard.message.messageutil.GetUnreadNum;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.main.mvp.ui.fragment.MineFragment;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.noviceguide.dialog.NoviceGuideDialog;
import com.alvavio.thxs.standard.redbagtostore.mvp.RedBagToStoreFragment;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.WordUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.alvavio.thxs.standard.web.dialog.WordToDetailsDialog;
import com.alvavio.thxs.standard.web.entity.WordToDetailsBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Action1;

public class MainActivity extends CustomBaseActivity implements MainView {

    /**
     * Filled by the Dagger inject call in setupComponent; initPresenter hands this same instance
     * to the base class, and getMineMoney sends its requests through it.
     */
    @Inject
    MainPresenter presenter;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * Public so other classes can switch pages directly; the pager is created by the ButterKnife
     * bind in onCreate.
     */
    @BindView(R.id.vp_home)
    public NoDragViewPager vpHome;
    public final String TAG = MainActivity.class.getSimpleName();
    private String scheme = "";
    /**
     * Index of the page shown first, read from the "showPosition" extra (default 0) and applied at
     * the end of initView.
     */
    private int showPosition = 0;
    /**
     * Static, so it is shared by every instance. onCreate sets it and the first onResume clears
     * it, so the clipboard check runs once per creation.
     */
    public static boolean isFirstStart;
    /**
     * Page order is 0 home, 1 redBagToStore, 2 message, 3 mine. The tab handlers, the "message"
     * subscriber (page 2) and the "positionHone" subscriber (page 0) rely on these indexes.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    public HomeFragment homeFragment;
    public RedBagToStoreFragment redBagToStoreFragment;
    private CloudMoneyListFragment cloudMoneyFragment;
    private MessageFragment messageFragment;
    public MineFragment mineFragment;
    private UpdateAppUtils updateAppUtils;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    /**
     * Created and registered for the "touhaoxs.update" action in initDataShow, and unregistered in
     * onDestroy.
     */
    private UpdateAppReceiver updateAppReceiver = null;//版本更新广播
    /**
     * Each stream is kept in a field so onDestroy can unregister it under the same RxBus tag it
     * was registered with.
     */
    Observable<Boolean> refUnread, msgNotify, NewUser, refmineinfo;
    Observable<Integer> positionHone;
    String userinfo = "", userid = "";
    /**
     * Text badge on the message tab; updateUnreadCount sets its text from GetUnreadNum or hides
     * it.
     */
    TextBadgeItem numberBadgeItem;
    /**
     * Dot badge on the mine tab, set up in initView as a 10 by 10 dp oval; the money result and
     * the per-day click state decide whether it shows.
     */
    ShapeBadgeItem mineBadgeItem;
    LoginInfoBean loginInfoBean;
    /**
     * Copied from the initDataShow argument after initView runs; the "message" subscriber reads
     * this field, while initView's listeners use their own parameter.
     */
    private String flag = "1";
    private AnimationDrawable animationDrawable;
    private AnimatorSet animatorSet;
    private ObjectAnimator objectAnimator;
    private LocationManager mLocationManager;
    /**
     * Last "change" value from getMineMoneySuccess; clickMineBag compares it with 100.
     */
    private int minemoney = 0;
    private boolean click = false;

    /**
     * Registered in onStart and unregistered in onStop, so GPS changes reach the home fragment
     * only while the activity is started.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The provider state is read fresh on each change. mLocationManager is set in
            // onCreate, before onStart registers this observer.
            boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (homeFragment != null) {
                homeFragment.updataLocation(enabled);
            }
        }

    };

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app-wide component; inject fills the presenter
        // field.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstStart = true;

        // Any package name other than this fixed one kills the process right away, before any
        // layout is set.
        if (!"com.alvavio.thxs.standard".equals(getPackageName())) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // Compares the SHA1 of the signing certificate, as returned by AppUtils.getSingInfo, with
        // a fixed hex string; a mismatch kills the process.
        if (!"6e2b4dfc32d4f765de28457d06743385ba8ad23c".equals(AppUtils.getSingInfo(getApplicationContext(), getPackageName(), "SHA1"))) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // Clears the window background, so only the layout draws behind the content.
        getWindow().setBackgroundDrawable(null);
        Log.e("jpush-----", "" + JPushInterface.getRegistrationID(this));
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, null);
        // showPosition and scheme come from the launching intent; a missing "scheme" extra gives
        // null, which TextUtils.isEmpty treats as empty.
        showPosition = getIntent().getIntExtra("showPosition", 0);
        scheme = getIntent().getStringExtra("scheme");
        // The scheme is parsed as StartAPPBean JSON. Type 1 opens the web page with reward type 0
        // (shared to a friend); any other type uses reward type 1 (shared to the moments feed).
        // Both branches use page type 2 and notification type -1.
        if (!TextUtils.isEmpty(scheme)) {
            StartAPPBean bean;
            try {
                bean = new Gson().fromJson(scheme, StartAPPBean.class);
            } catch (JsonSyntaxException e) {
                bean = null;
            }
            if (bean == null) {
                // Link data that is "null" or not JSON opens no page.
            } else if (bean.getType() == 1) {
                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(bean.getId());
                xsValueBean.setFen("" + bean.getShareReward());
                xsValueBean.setType(2);//外部分享
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(0);  //0位分享消息给好友点击分享进来  1为分享到朋友圈进来
                StartActivityUtil.StartActivityToXsWeb(MainActivity.this, xsValueBean);
            } else {
                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(bean.getId());
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(1);  //0位分享消息给好友点击分享进来  1为分享到朋友圈进来
                xsValueBean.setType(2);
                xsValueBean.setFen("" + bean.getShareReward());
                StartActivityUtil.StartActivityToXsWeb(MainActivity.this, xsValueBean);
            }
        }

        // Fetched here, before onStart registers mGpsMonitor, because the observer reads it on
        // each change.
        this.mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // The cached version record lives in file "version_name" under key "version_key". A
        // missing or empty record, or one with success false, leads to flag "0". For a successful
        // record with ver_mode 1, updateLogic runs with a visible update and no toast. Any other
        // mode skips the check but still takes the record's flag.
        if (SPUtils.contains(MainActivity.this, "version_name", "version_key")) {
            String versionInfo = (String) SPUtils.get(MainActivity.this, "version_name", "version_key", "");
            if (TextUtils.isEmpty(versionInfo)) {
                initDataShow("0");
            } else {
                VersionInfo versionInfo1 = new Gson().fromJson(versionInfo, VersionInfo.class);
                if (versionInfo1.isSuccess()) {
                    if (versionInfo1.getVer_mode() == 1) {
                        updateLogic(versionInfo1, true, false);
                    }
                    initDataShow(versionInfo1.getFlag());
                } else {
                    initDataShow("0");
                }
            }
        } else {
            initDataShow("0");
        }
    }

    /**
     * Written by the OkHttp callback thread in getWordToDetails and read in handleMessage after
     * message 0 is posted.
     */
    private WordToDetailsBean baseResult;
    /**
     * Created during construction on the main thread, so this handler uses the main looper and its
     * dialogs show on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An answer that arrives after the activity was destroyed shows nothing.
            if (isDestroyed()) {
                return;
            }
            // Message 0 is posted only by getWordToDetails when the server answers with code 0.
            if (msg.what == 0) {
                // Saves the sharing user's id in file "login_fromuserid" under key "fromuserid"
                // before the dialog opens.
                SPUtils.put(MainActivity.this, "login_fromuserid", "fromuserid", "" + baseResult.getData().getShareUserId());
                // The screen width in pixels is passed to the dialog along with the answer's data.
                int width = getWindowManager().getDefaultDisplay().getWidth();
                Log.e("glj--OKHTTP", "CustomBaseActivity----" + "width" + width);
                WordToDetailsDialog shareDialog = new WordToDetailsDialog(MainActivity.this, baseResult.getData(), width);
                shareDialog.show();
            }
        }
    };

    /**
     * Posts the clipboard text as "touPwdText". Only an answer with code 0 reaches the handler and
     * shows a dialog; other codes show nothing, and a network failure shows a toast.
     */
    private void getWordToDetails(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("touPwdText", content);
        //请求回调操作
        OkHttp3Util.doPost("https://api.example/api/mp-v2/Share/SpotTouPwd", map, new okhttp3.Callback() {

            @Override
            public void onFailure( Call call,  IOException e) {
                // OkHttp calls back on its own thread; the toast is shown on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络请求失败,请稍后重试！");
                    }
                });
            }

            @Override
            public void onResponse( Call call,  Response response) throws IOException {
                // The body can be read only once, so the string is kept and reused for both
                // logging and parsing.
                String res = response.body().string();
                Log.e("glj--OKHTTP", "CustomBaseActivity----" + res);
                baseResult = new Gson().fromJson(res, WordToDetailsBean.class);
                Log.e("glj--OKHTTP", "CustomBaseActivity----" + baseResult.getCode());
                if (baseResult.getCode() == 0) {
                    handler.sendEmptyMessage(0);
                }
            }
        });

    }

    @Override
    public void getVersionSuccess(VersionInfo versionInfo) {

    }

    @Override
    public void getVersionError(ApiException e) {

    }

    /**
     * initView must run first, because it creates numberBadgeItem and mineBadgeItem, which
     * updateUnreadCount and the subscribers below use.
     */
    private void initDataShow(String flag) {
        initView(flag);
        this.flag = flag;
        updateAppReceiver = new UpdateAppReceiver();
        // 注册版本更新广播
        registerReceiver(updateAppReceiver, new IntentFilter("touhaoxs.update"));
        // The stored login record supplies the user id. Without it, userid stays empty and the IM
        // auto-login is skipped.
        if (SPUtils.contains(MainActivity.this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(MainActivity.this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid = loginInfoBean.getId() + "";
        } else {
            userid = "";
        }

        // 已经登录，登录TUIkit
        if (!TextUtils.isEmpty(userid)) {
            // Tries the IM auto-login with the stored id; error 6026 falls back to fetching a
            // signature and logging in fully.
            autoLoginIm(userid);
        }
        updateUnreadCount();
        initMessageUnread();
        // With a login token present, a signature is fetched as well and a full TUIKit login
        // follows.
        if (!TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            getOkhttpSign();
        }
        // A true on "message" jumps to the message page and calls CustomApplication.clearActivity;
        // false does nothing.
        msgNotify = RxBus.get().register("message", Boolean.class);
        msgNotify.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    // The size check keeps the jump from running before initView has filled the
                    // pager. Page 2 is the message tab.
                    if (vpHome != null && mFragmentList.size() > 2) {
                        if ("0".equals(MainActivity.this.flag)) {
                            vpHome.setCurrentItem(2);
                        } else {
                            vpHome.setCurrentItem(2);
                        }
                        CustomApplication.clearActivity();
                    }
                }
            }
        });

        // true shows the new-user red packet dialog and false shows the unusual-identity dialog
        // with 0; both open on AppManager's current activity, which need not be this one.
        NewUser = RxBus.get().register("NewUser", Boolean.class);
        NewUser.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    new ZcRedPackageDialog(AppManager.getAppManager().currentActivity()).show();
                } else {
                    new UnusualIdentyDialog(AppManager.getAppManager().currentActivity(), 0).show();
                }

            }
        });

        // Only the value 0 is handled: it moves to the home page and asks the home fragment to
        // showXs; any other value is ignored.
        positionHone = RxBus.get().register("positionHone", Integer.class);
        positionHone.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer aBoolean) {
                if (aBoolean == 0) {
                    vpHome.setCurrentItem(0);
                    if (homeFragment != null) {
                        homeFragment.showXs();
                    }
                }
            }
        });
        // Both branches call setNoviceGuide(0), so the home guide shows at start whenever it is
        // not yet marked as seen.
        if ("0".equals(flag)) {
            setNoviceGuide(0);
        } else {
            setNoviceGuide(0);
        }
        // true refetches the money through the presenter, and the badge is then set in
        // getMineMoneySuccess; false hides the mine badge at once.
        refmineinfo = RxBus.get().register("ref_mine_info", Boolean.class);
        refmineinfo.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    getMineMoney();
                } else {
                    mineBadgeItem.hide();
                }
            }
        });
    }

    /**
     * true recomputes the message badge from GetUnreadNum; false hides it without checking the
     * count.
     */
    private void initMessageUnread() {
        refUnread = RxBus.get().register("refUnread", Boolean.class);
        refUnread.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean ) {
                if (aBoolean) {
                    updateUnreadCount();
                } else {
                    numberBadgeItem.hide();
                }
            }
        });
    }

    private void initView(String flag) {
        // Both badges are built before the tabs that carry them are added.
        numberBadgeItem = new TextBadgeItem();
        mineBadgeItem = new ShapeBadgeItem();
        mineBadgeItem.setShape(ShapeBadgeItem.SHAPE_OVAL);
        mineBadgeItem.setSizeInDp(MainActivity.this, 10, 10);
        bottomNavigationBar.setOutlineProvider(null);
        // Fixed mode matters: setBottomNavigationItem looks up the fixed_bottom_navigation_* views
        // inside each tab.
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        // Tabs are added in the same order as mFragmentList, so a tab index equals a page index.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.icon_home_select, getResources().getString(R.string.home))
                .setInactiveIcon(getResources().getDrawable(R.drawable.icon_home_unselect)));

        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.icon_home_arrive, getResources().getString(R.string.arrive))
                .setInactiveIcon(getResources().getDrawable(R.drawable.icon_home_unarrive)));
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.icon_home_msg, getResources().getString(R.string.message)).setBadgeItem(numberBadgeItem)
                .setInactiveIcon(getResources().getDrawable(R.drawable.icon_home_unmsg)));
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.icon_home_mine, getResources().getString(R.string.mine)).setBadgeItem(mineBadgeItem)
                .setInactiveIcon(getResources().getDrawable(R.drawable.icon_home_unmine)));
        // initialise creates the tab views, which setBottomNavigationItem then edits, so it must
        // come first.
        bottomNavigationBar.initialise();
        // Bold 12sp labels and 30 by 30 dp icons.
        setBottomNavigationItem(bottomNavigationBar, 12, 30);

        // Selecting a tab moves the pager there. Page 1 posts "refstate" true, and page 3 records
        // the mine-tab click. Reselecting a tab repeats the same two side effects.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                vpHome.setCurrentItem(position);
                if ("0".equals(flag)) {
                    if (position == 1) {
                        RxBus.get().post("refstate", true);
                    }
                } else {
                    if (position == 1) {
                        RxBus.get().post("refstate", true);
                    }
                }
                if (position == 3) {
                    clickMineBag();
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                if ("0".equals(flag)) {
                    if (position == 1) {
                        RxBus.get().post("refstate", true);
                    }
                } else {
                    if (position == 1) {
                        RxBus.get().post("refstate", true);
                    }
                }
                if (position == 3) {
                    clickMineBag();
                }
            }
        });

        // Cleared first so that a repeated call does not append a second set of pages.
        mFragmentList.clear();

        homeFragment = new HomeFragment();
        // The home fragment receives the flag under the "type" argument.
        Bundle bundle = new Bundle();
        bundle.putString("type", flag);
        homeFragment.setArguments(bundle);

        redBagToStoreFragment = new RedBagToStoreFragment();
        cloudMoneyFragment = new CloudMoneyListFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();

        mFragmentList.add(homeFragment);
        mFragmentList.add(redBagToStoreFragment);
        mFragmentList.add(messageFragment);
        mFragmentList.add(mineFragment);
        // A page change (a swipe or setCurrentItem) selects the matching tab and offers that
        // page's first-time guide: page 0 uses guide 0, page 1 uses guide 1, page 3 uses guide 4,
        // and page 2 has none.
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                bottomNavigationBar.selectTab(i);
                if ("0".equals(flag)) {
                    if (i == 0) {
                        setNoviceGuide(0);
                    }

                    if (i == 1) {
                        setNoviceGuide(1);
                    }

                    if (i == 3) {
                        setNoviceGuide(4);
                    }
                } else {

                    if (i == 0) {
                        setNoviceGuide(0);
                    }

                    if (i == 1) {
                        setNoviceGuide(1);
                    }

                    if (i == 3) {
                        setNoviceGuide(4);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Serves the fragments straight from mFragmentList, so the count and order follow the
        // list.
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                return mFragmentList.get(i);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        // A limit of 4 is more than the three neighbours any page has, so all four fragments stay
        // created while switching.
        vpHome.setOffscreenPageLimit(4);
        vpHome.setCurrentItem(showPosition);
        // Runs last, once mineBadgeItem exists, because it may hide the badge or start the money
        // request.
        initMineBag();
    }

    @Override
    public void RefreshConversation(List<TIMConversation> conversations) {
        super.RefreshConversation(conversations);
        if (messageFragment != null) {
            messageFragment.onRefreshConversation(conversations);
        }
    }

    /**
     * GetUnreadNum gives the count as a string: "0" hides the badge, and any other value such as
     * "5" is shown as its text.
     */
    public void updateUnreadCount() {
        if (!"0".equals(GetUnreadNum.getMessageUnread())) {
            numberBadgeItem.show();
            numberBadgeItem.setText(GetUnreadNum.getMessageUnread());
        } else {
            numberBadgeItem.hide();
        }
    }

    /**
     * Keeps the UpdateAppUtils in a field so that onActivityResult can resume the download after
     * the install-permission screen.
     */
    public void doUpdateApk(VersionInfo versionInfo) {
        updateAppUtils = UpdateAppUtils.from(MainActivity.this);
        updateAppUtils
                .serverVersionName(versionInfo.getVer_code())
                .apkPath(versionInfo.getUrl())
                .updateInfo(versionInfo.getNote()).isForce(versionInfo.getIs_force())
                .update();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 303 comes only from startInstallPermissionSettingActivity. On return, the
        // download starts if checkInstall now passes; updateAppUtils was set earlier by
        // doUpdateApk.
        if (requestCode == 303) {
            if (updateAppUtils.checkInstall()) {
                updateAppUtils.realStartDownLoad();
            }
        }
    }

    /**
     * Opens the system screen for installing from unknown sources; the result comes back as
     * request 303.
     */
    public void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 303);
    }

    /**
     * 调用版本更新的核心逻辑
     */
    public void updateLogic(VersionInfo versionInfo, boolean visibleProgress, boolean isToast) {
        // A null record does nothing.
        if (versionInfo != null) {
            // This compares the version names part by part, numerically where both parts are
            // digits. For example, local "1.2.0" against server "1.3.0" gives a negative value, and
            // the update is offered.
            int nowVersion = AppUtils.compareVersionName(AppUtils.getVersionName(MainActivity.this), versionInfo.getVer_code());
            // The update runs only when the server version is newer and visibleProgress is set. A
            // same or newer local version shows a toast only when isToast is set.
            if (nowVersion < 0) {
                if (visibleProgress) {
                    doUpdateApk(versionInfo);
                }
            } else {
                if (isToast) {
                    showToast(getString(R.string.notice_no_update));
                }
            }
        }
    }

    /**
     * 初始化退出的逻辑代码
     */
    private void exitLogic() {
        // Two presses within 2000 ms exit. A press at t shows the toast; a second press at t+1500
        // exits, while one at t+2500 shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast toast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
            toast.setText("再按一次退出程序");
            toast.show();
            mExitTime = System.currentTimeMillis();
        } else {
            // The second press inside the window exits through AppManager.AppExit.
            AppManager.getAppManager().AppExit(this);
        }
    }

    @Override
    public void onBackPressed() {
        exitLogic();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy, and the share-code handler and the
        // RxBus subscriptions are cleared after it.
        unregisterReceiver(updateAppReceiver);
        updateAppReceiver = null;
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister("refUnread", refUnread);
        RxBus.get().unregister("message", msgNotify);
        RxBus.get().unregister("NewUser", NewUser);
        RxBus.get().unregister("positionHone", positionHone);
        RxBus.get().unregister("ref_mine_info", refmineinfo);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and true is returned, so the default finish never runs; both this
        // path and onBackPressed end in exitLogic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitLogic();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        String providers;

        // API 19 and newer watch LOCATION_MODE, while older versions watch
        // LOCATION_PROVIDERS_ALLOWED; descendant URIs are not watched.
        if (Build.VERSION.SDK_INT >= 19) {
            providers = Settings.Secure.LOCATION_MODE;
        } else {
            providers = Settings.Secure.LOCATION_PROVIDERS_ALLOWED;
        }

        getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(providers), false, mGpsMonitor);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so no callbacks arrive after the activity
        // stops.
        getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume after onCreate schedules the check, and it runs 500 ms later on a
        // new main-thread Handler.
        if (isFirstStart) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //剪切板处理
                    String clip = WordUtil.getClipboardContent(MainActivity.this);
                    Log.d("MainActivity", ">>>>>>>>>>>>>>>>>>>clip" + clip);
                    // The clipboard is cleared only when the content is a valid code, so other
                    // text stays on it.

                    if (TextUtils.isEmpty(clip)) {
                        Log.d("MainActivity", ">>>>>>>>>>>>>>>>>>>1");
                        return;
                    }

                    //口令处理
                    if (CustomBaseActivity.countStr(clip, "¢") != 2) {
                        Log.d("MainActivity", ">>>>>>>>>>>>>>>>>>>2" + CustomBaseActivity.countStr(clip, "¢"));
                        return;
                    }

                    // The text must also contain this fixed marker.
                    if (!clip.contains("头号悬赏")) {
                        Log.d("MainActivity", ">>>>>>>>>>>>>>>>>>>3");
                        return;
                    }
                    // The clipboard is emptied before the request, so the same code is not handled
                    // again.
                    WordUtil.clearClipboard(MainActivity.this);
                    getWordToDetails(clip);

                }
            }, 500);
        }
        // Cleared on every resume, whether or not a code was found.
        isFirstStart = false;
    }

    /**
     * Error 6026 from auto-login leads to a signature fetch and a full login; other errors are
     * ignored. Offline push is turned off on success.
     */
    private void autoLoginIm(String userid) {
        TIMManager.getInstance().autoLogin(userid, new TIMCallBack() {
            @Override
            public void onError(final int code, String desc) {
                if (code == 6026) {
                    getOkhttpSign();
                }
            }

            @Override
            public void onSuccess() {
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(false);
                TIMManager.getInstance().setOfflinePushSettings(settings);
            }
        });
    }

    /**
     * Posts an empty map. Only an HTTP 200 answer with code 0 leads to loginTim with the returned
     * user id and signature; failures are ignored, and other status codes just close the response.
     */
    private void getOkhttpSign() {
        HashMap<String, String> map = new HashMap<>();

        /**
         * 获取登录信息（调用OkHttp）
         */
        String url = "https://api.example/api/mp-v2/service/tlsSig";
        OkHttp3Util.doPost(url, map, new okhttp3.Callback() {
            //请求失败执行的方法
            @Override
            public void onFailure(Call call, IOException e) {

            }

            //请求成功执行的方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String result = response.body().string();
                    OkhttpUtilMsgSignBean okhttpUtilMsgSignBean = new Gson().fromJson(result, OkhttpUtilMsgSignBean.class);
                    if (okhttpUtilMsgSignBean.getCode() == 0) {
                        loginTim(String.valueOf(okhttpUtilMsgSignBean.getData().getUserId()), okhttpUtilMsgSignBean.getData().getSig());
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * On success, records TIMLOGIN true in the "TIM" preferences and turns off offline push; on
     * error, it only logs the code and message.
     */
    private void loginTim(String usertim, String sig) {
        TUIKit.login(usertim, sig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                Log.e("glj_tim", "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                SPUtils.put(MainActivity.this, "TIM", "TIMLOGIN", true);
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(false);
                TIMManager.getInstance().setOfflinePushSettings(settings);
                Log.i("glj_tim", "data = " + data + (boolean) SPUtils.get(MainActivity.this, "TIM", "TIMLOGIN", false));

            }
        });
    }

    /**
     * Uses reflection to reach the private mTabContainer of the bar's own class; getDeclaredFields
     * does not cover superclasses. If the field is not found, nothing changes. Each tab gets a
     * bold label of textsize sp and a square icon of imagelength dp, centred in its container.
     */
    private void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, float textsize, int imagelength) {
        Class c = bottomNavigationBar.getClass();
        Field[] fields = c.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            // 获得tabContainer成员
            if (field.getName().equals("mTabContainer")) {
                try {
                    // 获得对应控件
                    LinearLayout tabContainer = (LinearLayout) field.get(bottomNavigationBar);

                    // 获得childNum即导航卡的个数
                    int childNum = tabContainer.getChildCount();
                    for (int j = 0; j < childNum; j++) {
                        // 获得单个导航卡
                        View tabView = tabContainer.getChildAt(j);
                        // 获得设置好的布局参数
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(56));
                        // 获得导航卡的图标及文字的容器控件
                        FrameLayout container = tabView.findViewById(R.id.fixed_bottom_navigation_container);

                        TextView label = (TextView) tabView
                                .findViewById(R.id.fixed_bottom_navigation_title);
                        //加粗设置
                        label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        //改变文本大小
                        label.setTextSize(textsize);
                        // 获得图标控件
                        ImageView iconView = (ImageView) tabView
                                .findViewById(R.id.fixed_bottom_navigation_icon);

                        // 设置图标的宽高,这里表现为正方形
                        params = new FrameLayout.LayoutParams(dip2px(imagelength), dip2px(imagelength));
                        // 设置图标的gravity（重力）是居中
                        params.gravity = Gravity.CENTER;
                        // 设置图标相对于父容器的布局参数
                        iconView.setLayoutParams(params);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * dp和px转换
     *
     * @param dpValue dp的值
     * @return 像素值
     */
    public int dip2px(float dpValue) {
        // Multiplies by the screen density and adds 0.5 so the cast rounds: 30 dp at density 2.75
        // gives 82.5 + 0.5 = 83 px.
        final float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A guide is shown when its key in "user_guide" is missing or false: 0 is the home guide, 1
     * the arrive guide and 4 the tx guide. Any other position shows nothing.
     */
    private void setNoviceGuide(int position) {
        switch (position) {
            case 0:
                if (SPUtils.contains(MainActivity.this, "user_guide", "home_guide")) {
                    if (!(boolean) SPUtils.get(MainActivity.this, "user_guide", "home_guide", false)) { //未显示
                        showHomeGuide();
                    }
                } else {
                    showHomeGuide();
                }
                break;
            case 1:
                if (SPUtils.contains(MainActivity.this, "user_guide", "arrive_guide")) {
                    if (!(boolean) SPUtils.get(MainActivity.this, "user_guide", "arrive_guide", false)) { //未显示
                        showArriveGuide();
                    }
                } else {
                    showArriveGuide();
                }
                break;
            case 4:
                if (SPUtils.contains(MainActivity.this, "user_guide", "tx_guide")) {
                    if (!(boolean) SPUtils.get(MainActivity.this, "user_guide", "tx_guide", false)) { //未显示
                        showTxGuide();
                    }
                } else {
                    showTxGuide();
                }
                break;
        }
    }

    private void showHomeGuide() {
        int[] images = new int[]{R.drawable.home_novice_guide_one, R.drawable.home_novice_guide_two, R.drawable.home_novice_guide_three};
        // Three home images, with type 1 passed to the dialog.
        NoviceGuideDialog mNoviceGuideDialog = new NoviceGuideDialog(MainActivity.this, images, 1);
        mNoviceGuideDialog.show();
    }

    private void showArriveGuide() {
        int[] images = new int[]{R.drawable.arrive_guide_one, R.drawable.arrive_guide_two, R.drawable.arrive_guide_three};
        // Three arrive images, with type 3.
        NoviceGuideDialog mNoviceGuideDialog = new NoviceGuideDialog(MainActivity.this, images, 3);
        mNoviceGuideDialog.show();
    }


    private void showTxGuide() {
        int[] images = new int[]{R.drawable.tx_guide_one, R.drawable.tx_guide_two, R.drawable.tx_guide_three};
        // Three tx images, with type 5.
        NoviceGuideDialog mNoviceGuideDialog = new NoviceGuideDialog(MainActivity.this, images, 5);
        mNoviceGuideDialog.show();
    }

    @Override
    public void quitLoginSuccess(Object o) {

    }

    @Override
    public void quitLoginError(ApiException e) {

    }

    @Override
    public void getMineMoneySuccess(MineMoneyBean mineMoneyBean) {
        minemoney = mineMoneyBean.getChange();
        updateMineBadgeItem(mineMoneyBean.getChange());
    }

    @Override
    public void getMineMoneyError(ApiException e) {
        mineBadgeItem.hide();
    }

    /**
     * Dates are local "yyyy-MM-dd" strings. When the stored click date is missing or not today,
     * click_state resets to false, so the badge can show again on a new day. Without a token, the
     * badge hides; with one, the money is fetched.
     */
    private void initMineBag() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date());
        if (SPUtils.contains(MainActivity.this, "click_file", "click_date")) {
            String click_date = (String) SPUtils.get(MainActivity.this, "click_file", "click_date", "");
            if (!format.equals(click_date)) {
                SPUtils.put(MainActivity.this, "click_file", "click_state", false);
            }
        } else {
            SPUtils.put(MainActivity.this, "click_file", "click_state", false);
        }

        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            mineBadgeItem.hide();
        } else {
            getMineMoney();
        }
    }

    /**
     * Records today as the click date. With money under 100, an existing click_state is kept and a
     * missing one becomes false; with 100 or more, it becomes true. The badge then hides and a
     * refetch recalculates it: a change of 150 stays hidden today, because click_state is now
     * true.
     */
    private void clickMineBag() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date());
        SPUtils.put(MainActivity.this, "click_file", "click_date", format);
        if (minemoney < 100) {
            if (SPUtils.contains(MainActivity.this, "click_file", "click_state")) {
                if ((boolean) SPUtils.get(MainActivity.this, "click_file", "click_state", false)) {
                    SPUtils.put(MainActivity.this, "click_file", "click_state", true);
                } else {
                    SPUtils.put(MainActivity.this, "click_file", "click_state", false);
                }
            } else {
                SPUtils.put(MainActivity.this, "click_file", "click_state", false);
            }
        } else {
            SPUtils.put(MainActivity.this, "click_file", "click_state", true);
            click = true;
        }
        mineBadgeItem.hide();
        getMineMoney();
    }

    private void getMineMoney() {
        HashMap<String, Object> map = new HashMap<>();
        // An empty map is sent; the answer arrives in getMineMoneySuccess or getMineMoneyError.
        presenter.getMineMoney(map);
    }

    /**
     * With no click date stored, only the amount counts: 100 or more shows the badge, and less
     * hides it.
     */
    private void updateMineBadgeItem(int change) {
        if (SPUtils.contains(MainActivity.this, "click_file", "click_date")) {
            updateMineBtn((boolean) SPUtils.get(
                    MainActivity.this,
                    "click_file",
                    "click_state",
                    false), (String) SPUtils.get(
                    MainActivity.this,
                    "click_file",
                    "click_date",
                    ""), change);
        } else {
            if (change < 100) {
                mineBadgeItem.hide();
            } else {
                mineBadgeItem.show();
            }
        }
    }

    /**
     * A click today with click_state true hides the badge. Otherwise it shows only when change is
     * 100 or more: 120 with yesterday's date shows it, and 80 hides it.
     */
    private void updateMineBtn(boolean click_state, String click_date, int change) {
        String format = new SimpleDateFormat("yyyy-MM-dd").format(
                new Date());
        if (format.equals(click_date)) {
            if (click_state) {
                mineBadgeItem.hide();
            } else {
                if (change < 100) {
                    mineBadgeItem.hide();
                } else {
                    mineBadgeItem.show();
                }
            }
        } else {
            if (change < 100) {
                mineBadgeItem.hide();
            } else {
                mineBadgeItem.show();
            }
        }
    }

}
