package com.alvavio.thxs.standard.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.GlideLoader;
import com.alvavio.thxs.standard.common.view.ProgressWebView;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.UnusualIdentyDialog;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.main.MainActivity;
import com.alvavio.thxs.standard.mapnavi.MapUtil;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity;
import com.alvavio.thxs.standard.mine.sharemoney.share.ShareUtil;
import com.alvavio.thxs.standard.noviceguide.dialog.NoviceGuideDialog;
import com.alvavio.thxs.standard.photoview.PhotoDialog;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.alvavio.thxs.standard.web.di.component.DaggerWordComponent;
import com.alvavio.thxs.standard.web.di.module.WordModule;
import com.alvavio.thxs.standard.web.entity.CheckImageBean;
import com.alvavio.thxs.standard.web.entity.LiteBean;
import com.alvavio.thxs.standard.web.entity.SendLoginInfoToJsBean;
import com.alvavio.thxs.standard.web.entity.SendPositionBean;
import com.alvavio.thxs.standard.web.entity.ShareInfo;
import com.alvavio.thxs.standard.web.mvp.presenter.WordPresenter;
import com.alvavio.thxs.standard.web.view.WordView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * 任务详情
 */
public class DetailsWebActivity extends CustomBaseActivity implements WordView {



    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call, so
     * nothing may touch them earlier in onCreate.
     */
    @BindView(R.id.iv_back_ll)
    LinearLayout ivBackLl;
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.share_money_txt)
    TextView shareMoneyTxt;
    @BindView(R.id.right_share_txt_ll)
    LinearLayout rightShareTxtLl;
    @BindView(R.id.web_right_btn)
    LinearLayout webRightBtn;
    /**
     * ProgressWebView exposes mProgressBar, which onProgressChanged shows, advances and hides as
     * the page loads.
     */
    @BindView(R.id.web_ll)
    ProgressWebView webLl;


    /**
     * Decoded once in onCreate and returned by getDefaultVideoPoster, so every video element on
     * the page shows the same placeholder without decoding it again.
     */
    private Bitmap bitmap;
    /**
     * Set the first time loading reaches 100, so setGuideInfo runs at most once for this activity
     * even when progress reports 100 again.
     */
    private boolean isprogress = false;
    /**
     * getUserid fills userinfo and userid from the stored login JSON; while no login is stored,
     * both keep their earlier values, which start empty.
     */
    private String userinfo = "";
    private String userid = "";
    private LoginInfoBean loginInfoBean;
    private int rewardStatus = 0;//页面是否有打赏操作。  1代表有    ，
    private boolean vedioState = false;//视频是否播放
    /**
     * Only the value 1 matters: onBackPressed then opens MainActivity before finishing, so a
     * screen opened from a push does not close into nothing.
     */
    private int notificationtype = -1;//推送跳转过来的标志
    private String weburl = "";//页面链接
    /**
     * Sent as "UUID" in the share request, posted with the "reward" event and passed to the order
     * screen; the /jump command can replace it.
     */
    private String uuid = "";//页面id
    /**
     * A whole number of fen kept as a string; setRightBtn divides it by 100 to show yuan.
     */
    private String Share_reward_fen = "0";//跳转到分享时，任务的打赏金额      0 代表没有    其他代表有分享奖励
    /**
     * 2 and 3 pick the title in onCreate, 0 and 1 pick the guide in setGuideInfo, and the value is
     * sent as rewardType when sharing.
     */
    private int xsType = 0;//页面类型
    /**
     * Overwritten by the "type" extra in onCreate, which is null when the extra is absent; only
     * "2" makes setRightBtn show the share button.
     */
    private String type = "2";//判断从哪个界面进来的
    /**
     * The same code starts the image picker in selectImg and identifies its result in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private ArrayList<String> mImagePaths = new ArrayList<>();//最终选择的图片列表
    //上传图片
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Only one of the two callbacks is expected to be pending at a time: mUploadCallbackAboveL
     * comes from onShowFileChooser and takes an array, while mUploadMessage comes from
     * openFileChooser and takes one Uri. onActivityResult answers whichever is set and then clears
     * it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Filled by the Dagger component in setupComponent; initPresenter returns this field, so it is
     * null until that injection has run.
     */
    @Inject
    WordPresenter presenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerWordComponent.builder()
                .appComponent(appComponent)
                .wordModule(new WordModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_details_webview_layout);
        ButterKnife.bind(this);

        // The extras are read after ButterKnife.bind because the title and share button below are
        // set from them right away.
        type = getIntent().getStringExtra("type");
        notificationtype = getIntent().getIntExtra("notificationtype", -1);
        weburl = getIntent().getStringExtra("weburl");
        uuid = getIntent().getStringExtra("uuid");
        Share_reward_fen = getIntent().getStringExtra("Share_reward_fen");
        xsType = getIntent().getIntExtra("xsType", 0);

        // Example: xsType 3 gives the title "任务申诉"; any value other than 2 or 3, including the
        // default 0, gives "悬赏详情".
        if (xsType == 2) {
            webTitle.setText("任务详情");
        } else if (xsType == 3) {
            webTitle.setText("任务申诉");
        } else {
            webTitle.setText("悬赏详情");
        }

        // A missing extra becomes "0", so setRightBtn shows the no-reward icon instead of parsing
        // a null amount.
        if (TextUtils.isEmpty(Share_reward_fen))
            Share_reward_fen = "0";

        setRightBtn();

        //设置沉浸式状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // R.mipmap.web_vedio_play_default becomes the poster that getDefaultVideoPoster hands to
        // the WebView for videos that have none.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.web_vedio_play_default);
        webLl.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webLl.getSettings().setPluginsEnabled(true);
        webLl.getSettings().setJavaScriptEnabled(true);//是否支持JavaScript.

        // Mixed-content mode is only set from KITKAT up, because that is the lowest level this
        // Build check lets the call run on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webLl.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Lets page videos start without a tap; the page then reports /videoStart and /videoEnd to
        // lock and unlock the back and share buttons.
        webLl.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // With LOAD_NO_CACHE every visit fetches the page again, so reward and task state shown by
        // the page is always current.
        webLl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webLl.getSettings().setUseWideViewPort(true);
        webLl.getSettings().setPluginState(WebSettings.PluginState.ON);
        webLl.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webLl.getSettings().setLoadsImagesAutomatically(true);
        webLl.getSettings().setNeedInitialFocus(true);
        webLl.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        webLl.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webLl.getSettings().setDomStorageEnabled(true);//是否启用DOM缓存
        webLl.getSettings().setBuiltInZoomControls(true);//支持放大缩小
        webLl.getSettings().setSupportZoom(true);  //设置此属性，可任意比例缩放。大视图模式
        // File access is allowed for the page, while the two settings after it stop file: URLs
        // from reading other files or other origins.
        webLl.getSettings().setAllowFileAccess(true); //允许js访问文件
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webLl.setWebViewClient(mWebViewClient);
        webLl.setWebChromeClient(mWebChromeClient);
        webLl.loadUrl(weburl);


        // The subscription is kept in a field so onDestroy can unregister it; a posted true sends
        // the current login token to the page, while false does nothing.
        submitLogiNinfo = RxBus.get().register("submitLogiNinfo", Boolean.class);
        submitLogiNinfo.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isLogin) {
                if (isLogin)
                    senLoginInofToJs();
            }
        });
    }

    Observable<Boolean> submitLogiNinfo;

    /**
     * Parses the stored login JSON into LoginInfoBean and keeps its id as text; it does nothing
     * when the "userInfo" key is absent, so userid keeps its previous value.
     */
    private void getUserid() {
        if (SPUtils.contains(this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid = loginInfoBean.getId() + "";
        }
    }

    /**
     * Called from onCreate and again after /jump, so it sets both the visible and the hidden
     * branch each time instead of relying on layout defaults.
     */
    private void setRightBtn() {
        if ("2".equals(type)) {
            ivRight.setVisibility(View.VISIBLE);
            if ("0".equals(Share_reward_fen)) {
                ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_share_unmoney));
                rightShareTxtLl.setVisibility(View.GONE);
            } else {
                ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_share_money));
                rightShareTxtLl.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("0.00");
                // Example: Share_reward_fen "150" gives 150 / 100.0 = 1.5, which the "0.00" format
                // shows as "1.50元".
                double sharemoney = Integer.valueOf(Share_reward_fen) / 100.0;
                shareMoneyTxt.setText(df.format(sharemoney) + "元");
            }
        } else {
            rightShareTxtLl.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }
    }

    /**
     * Shows load progress, returns the default video poster, and sends page file inputs to the
     * image picker.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // The bar is hidden at 100 and shown again as soon as a lower value arrives, so
            // loading another page brings it back.
            if (newProgress == 100) {
                webLl.mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                if (!isprogress) {
                    setGuideInfo();
                    isprogress = true;
                }
            } else {
                if (webLl.mProgressBar.getVisibility() == View.GONE) {
                    webLl.mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                webLl.mProgressBar.setProgress(newProgress);//设置进度值
            }
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            //显示一个默认图片
            return bitmap;
        }

        // Older file chooser entry point with a single-Uri callback; the callback is kept until
        // onActivityResult answers it.
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                    String capture) {
            mUploadMessage = valueCallback;
            selectImg();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Keeps the array callback for onActivityResult and opens the picker.
            mUploadCallbackAboveL = valueCallback;
            selectImg();
            // Returning true tells the WebView this activity will answer the callback, so the
            // callback must always get onReceiveValue, even with null, or the page's file input
            // stays blocked.
            return true;
        }

    };


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("rt://")) {
                // commands are answered only from the site of the page the screen was opened with
                if (!StringUtils.isSameHost(webView.getUrl(), weburl))
                    return true;
                Log.e("glj-----url", "" + url);
                Uri uri = Uri.parse(url);
                String schme = uri.getHost();
                String path = uri.getPath();

                // Each branch below matches one exact path; the query string, where used, carries
                // the command's arguments.
                if ("function".equals(schme)) {
                    if ("/login".equals(path)) {
                        //登录
                        Intent intent = new Intent(DetailsWebActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if ("/auth".equals(path)) {
                        //实名认证   UnusualIdentyDialog
                        new UnusualIdentyDialog(DetailsWebActivity.this, 0).show();
                    } else if ("/loginOut".equals(path)) {
                        //退出登录
                        CustomBaseActivity.logout(CustomApplication.instance(), false);
                    } else if ("/getPosition".equals(path)) {
                        //获取经纬度
                        senPositionToJs();
                    } else if ("/account".equals(path)) {
                        //提现  跳转到钱包页面
                        Intent intent = new Intent(DetailsWebActivity.this, MineMoneyActivity.class);
                        startActivity(intent);
                    } else if ("/have".equals(path)) {
                        //东西是否已经领取
                        rewardStatus = 1;
                    } else if ("/chat".equals(path)) {
                        //跳聊天详情
                        goChat(uri.getQueryParameter("bId"), uri.getQueryParameter("name"));
                    } else if ("/share".equals(path)) {
                        //分享
                        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                            Intent intent = new Intent(DetailsWebActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Sharing needs a login token; once one exists, the storage permission
                            // is requested and getShareInfo runs only after it is granted.
                            checkPermission(Permission.Group.STORAGE);
                        }
                    } else if ("/videoStart".equals(path)) {
                        // While vedioState is true, onBackPressed tells the page to go back
                        // instead of closing, and the back and share buttons are disabled until
                        // /videoEnd.
                        vedioState = true;
                        ivBackLl.setEnabled(false);
                        webRightBtn.setEnabled(false);
                    } else if ("/videoEnd".equals(path)) {
                        vedioState = false;
                        ivBackLl.setEnabled(true);
                        webRightBtn.setEnabled(true);
                    } else if ("/bizRetail".equals(path)) {
                        Intent intent = new Intent(DetailsWebActivity.this, StoreDetailsActivity.class);
                        // The whole raw query string, not a named parameter, is passed as the
                        // store id.
                        intent.putExtra("sid", uri.getQuery());
                        startActivity(intent);
                    } else if ("/url".equals(path)) {
                        //跳转商品详情
                        Log.e("glj----", "" + uri.getQuery());
                        // The literal strings "null" and "undefined" are treated like an empty
                        // query, because a page can build them from a missing value.
                        if ("null".equals(uri.getQuery()) || TextUtils.isEmpty(uri.getQuery()) || "undefined".equals(uri.getQuery()))
                            Toast.makeText(DetailsWebActivity.this, "商品链接为空，请联系管理员！", Toast.LENGTH_SHORT).show();
                        else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // The raw query string itself is the target address; it is opened
                            // through ACTION_VIEW with whatever app handles it.
                            Uri content_url = Uri.parse(uri.getQuery());
                            intent.setData(content_url);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Log.e("glj----", "no activity for url", e);
                            }
                        }
                    } else if ("/goPosition".equals(path)) {
                        //打开导航地图
                        if (TextUtils.isEmpty(uri.getQuery()) || "undefined".equals(uri.getQuery()))
                            return true;

                        // The coordinates stay as strings here and are parsed only when the user
                        // picks a map app in showNaviDialog.
                        showNaviDialog(uri.getQueryParameter("lat"), uri.getQueryParameter("lng"), uri.getQueryParameter("name"));
                    } else if ("/welfareOrder".equals(path)) {
                        //查看相关任务或红包的相关订单
                        if (TextUtils.isEmpty(uri.getQuery()) || "undefined".equals(uri.getQuery()))
                            return true;

                        Intent intent = new Intent(DetailsWebActivity.this, RedTagOrderDetailsActivity.class);
                        // The order screen gets this activity's uuid, not a value from the link;
                        // isOrder "1" sets type 0 and any other value sets -1.
                        intent.putExtra("uuid", uuid);
                        if ("1".equals(uri.getQueryParameter("isOrder")))
                            intent.putExtra("type", 0);
                        else
                            intent.putExtra("type", -1);

                        startActivity(intent);
                    } else if ("/copyTaoPwd".equals(path)) {
                        //复制淘宝口令
                        if (TextUtils.isEmpty(uri.getQuery()) || "undefined".equals(uri.getQuery()))
                            return true;

                        //得到剪贴板管理器
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The raw query string is copied as plain text with a null label.
                        cmb.setPrimaryClip(ClipData.newPlainText(null, uri.getQuery()));
                        Toast.makeText(DetailsWebActivity.this, "复制淘宝口令成功！", Toast.LENGTH_SHORT).show();
                    } else if ("/jump".equals(path)) {
                        if (TextUtils.isEmpty(uri.getQuery()) || "undefined".equals(uri.getQuery()))
                            return true;

                        // Switches this screen to another task without reloading the page: the new
                        // id, type and share reward are used by later shares, orders and reward
                        // events.
                        uuid = uri.getQueryParameter("id");
                        // The type parameter must be an integer string, because Integer.valueOf
                        // parses it directly.
                        xsType = Integer.valueOf(uri.getQueryParameter("type"));
                        Share_reward_fen = uri.getQueryParameter("shareFen");
                        if (TextUtils.isEmpty(Share_reward_fen))
                            Share_reward_fen = "0";

                        // Only the share button is refreshed for the new values; the title keeps
                        // the text chosen in onCreate.
                        setRightBtn();
                    } else if ("/lookImg".equals(path)) {
                        if (TextUtils.isEmpty(uri.getQuery()) || "undefined".equals(uri.getQuery()))
                            return true;

                        // The json parameter is parsed into CheckImageBean, whose index and image
                        // list become the PhotoDialog arguments "currentPostion" and "imageData".
                        String json = uri.getQueryParameter("json");
                        Log.e("glj---json", json);
                        CheckImageBean checkImageBean = new Gson().fromJson(json, CheckImageBean.class);

                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPostion", checkImageBean.getIndex());
                        bundle.putStringArrayList("imageData", checkImageBean.getImgs());
                        PhotoDialog dialog = new PhotoDialog();
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "DetailsWeb");
                    } else {
                        // A path with no matching command is reported back to the page through the
                        // "error" callback, with the path as its value.
                        senErrorToJs(path);
                    }
                }
                return true;
            }
            // Returning false lets the WebView load normal http and https links itself.
            return false;
        }


    };

    /**
     * Each guide is shown when its preference key is absent or stored as false; xsType values
     * other than 0 and 1 show no guide.
     */
    private void setGuideInfo() {
        if (xsType == 0) {
            if (SPUtils.contains(this, "user_guide", "home_details_guide")) {
                Boolean isshowed = (Boolean) SPUtils.get(this, "user_guide", "home_details_guide", false);
                if (!isshowed)
                    showHomeDetailsGuide();
            } else
                showHomeDetailsGuide();
        } else if (xsType == 1) {
            if (SPUtils.contains(this, "user_guide", "arrive_details_guide")) {
                Boolean isshowed = (Boolean) SPUtils.get(this, "user_guide", "arrive_details_guide", false);
                if (!isshowed)
                    showArriveDetailsGuide();
            } else
                showArriveDetailsGuide();
        }
    }

    /**
     * Sends funcName "error", code 0 and the unknown path to the page.
     */
    private void senErrorToJs(String path) {
        SendLoginInfoToJsBean sendLoginInfoToJsBean = new SendLoginInfoToJsBean();
        sendLoginInfoToJsBean.setFuncName("error");
        SendLoginInfoToJsBean.DataBean dataBean = new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);
        dataBean.setValue(path);
        sendLoginInfoToJsBean.setData(dataBean);
        String jsonStr = new Gson().toJson(sendLoginInfoToJsBean);
        Log.e("glj-----", jsonStr);
        // The JSON is placed inside single quotes in a javascript: URL, so the page's
        // onNativeCallback gets it as one string argument; every sen…ToJs method uses this call.
        webLl.loadUrl("javascript:onNativeCallback('" + jsonStr + "')");
    }

    /**
     * Sends the token from AppUtils.SP_LOGIN_TOKEN_INFO under funcName "login"; it is called after
     * the RxBus login event and after request 1001 returns result 1002.
     */
    private void senLoginInofToJs() {
        SendLoginInfoToJsBean sendLoginInfoToJsBean = new SendLoginInfoToJsBean();
        sendLoginInfoToJsBean.setFuncName("login");
        SendLoginInfoToJsBean.DataBean dataBean = new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);
        dataBean.setValue(AppUtils.SP_LOGIN_TOKEN_INFO);
        sendLoginInfoToJsBean.setData(dataBean);
        String jsonStr = new Gson().toJson(sendLoginInfoToJsBean);
        webLl.loadUrl("javascript:onNativeCallback('" + jsonStr + "')");
    }

    private void senPositionToJs() {
        // The stored search position is kept as strings and defaults to "0.0", so with nothing
        // stored the page gets latitude and longitude 0.0.
        double lat = Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
        double lng = Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));
        SendPositionBean sendPositionBean = new SendPositionBean();
        sendPositionBean.setFuncName("getPosition");
        SendPositionBean.DataBean dataBean = new SendPositionBean.DataBean();
        dataBean.setCode(0);
        SendPositionBean.DataBean.ValueBean valueBean = new SendPositionBean.DataBean.ValueBean();
        valueBean.setLat(lat);
        valueBean.setLng(lng);
        dataBean.setValue(valueBean);
        sendPositionBean.setData(dataBean);
        String jsonStr = new Gson().toJson(sendPositionBean);
        Log.e("glj-----", jsonStr);
        webLl.loadUrl("javascript:onNativeCallback('" + jsonStr + "')");
    }

    /**
     * Sent instead of finishing while a video plays; it has funcName "back", code 0 and no value.
     */
    private void senBackToJs() {
        SendPositionBean sendPositionBean = new SendPositionBean();
        sendPositionBean.setFuncName("back");
        SendPositionBean.DataBean dataBean = new SendPositionBean.DataBean();
        dataBean.setCode(0);
        sendPositionBean.setData(dataBean);
        String jsonStr = new Gson().toJson(sendPositionBean);
        Log.e("glj-----", jsonStr);
        webLl.loadUrl("javascript:onNativeCallback('" + jsonStr + "')");
    }

    /**
     * The three entries are offered in list order, and the tapped index is passed to
     * MapUtil.openNavi, which picks the map app from it.
     */
    private void showNaviDialog(final String lat, final String lng, final String name) {
        //弹出选择导航框
        List<String> navigation = new ArrayList<>();
        navigation.add("高德地图");
        navigation.add("百度地图");
        navigation.add("腾讯地图");

        new SuperDialog.Builder(DetailsWebActivity.this)
                .setCanceledOnTouchOutside(true)
                .setItems(navigation, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Parsing happens on tap, so lat and lng from the link must be numeric
                        // strings.
                        double locationLat = Double.valueOf(lat);
                        double locationLng = Double.valueOf(lng);
                        MapUtil.openNavi(DetailsWebActivity.this, position, locationLat, locationLng, name);
                    }
                })
                .setNegativeButton("取消", null)
                .build();

    }


    private void goChat(String bid, String businessName) {
        MsgChatInfo chatInfo = new MsgChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId("S-" + bid);
        chatInfo.setChatName(businessName);
        List<String> list = new ArrayList<>();
        chatInfo.setIconUrlList(list);

        Intent intent = new Intent(DetailsWebActivity.this, MessageConversationActivity.class);
        intent.putExtra("MsgChatInfo", chatInfo);
        intent.putExtra("type", "0");//0员工    1  BOSS  2店长
        intent.putExtra("headimg", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showHomeDetailsGuide() {
        // The guide is started from a load-progress callback that can arrive after finish, so it
        // is skipped while the activity is finishing.
        if (!isFinishing()) {
            int[] guideImgIds = {R.drawable.home_details_guide_one, R.drawable.home_details_guide_two, R.drawable.home_details_guide_three, R.drawable.home_details_guide_four};
            new NoviceGuideDialog(this, guideImgIds, 2).show();
        }
    }

    /**
     * Same check as showHomeDetailsGuide, with the three arrive-guide images and mode 4.
     */
    private void showArriveDetailsGuide() {
        if (!isFinishing()) {
            int[] guideImgIds = {R.drawable.arrive_details_guide_one, R.drawable.arrive_details_guide_two, R.drawable.arrive_details_guide_three};
            new NoviceGuideDialog(this, guideImgIds, 4).show();
        }
    }

    /**
     * 系统方法 - android.app.Activity.onPause()
     */
    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause so page activity such as media stops while
        // the screen is hidden.
        webLl.onPause();
        super.onPause();
    }


    /**
     * 系统方法 - android.app.Activity.onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        webLl.onResume();
        // JavaScript is switched on again on every resume, so the bridge works after the screen
        // returns.
        webLl.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; clearCache(true) also removes cached files on disk, and the
        // bus subscription is removed before the WebView is destroyed.
        webLl.clearCache(true);
        RxBus.get().unregister("submitLogiNinfo", submitLogiNinfo);
        webLl.destroy();
    }


    @OnClick({R.id.iv_back_ll, R.id.web_right_btn})
    public void onViewClicked(View view) {
        // The back button goes through onBackPressed, so the video and reward handling there also
        // applies to it; the share button follows the same login and permission path as the /share
        // command.
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.web_right_btn:
                //右侧分享按钮
                if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    checkPermission(Permission.Group.STORAGE);

                }

                break;
        }
    }

    @Override
    public void onBackPressed() {

        Log.e("glj===vedioState", vedioState + "");
        // While the page reports a playing video, back only sends "back" to the page and the
        // activity stays open.
        if (vedioState) {
            senBackToJs();
            return;
        }
        Log.e("glj-----rewardStatus", rewardStatus + "");
        // Any /have command since the page opened makes the current uuid be posted on "reward" as
        // the screen closes.
        if (rewardStatus != 0) {
            RxBus.get().post("reward", uuid);
        }
        // Opened from a push with type 1, closing also starts MainActivity.
        if (notificationtype == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();

    }

    /**
     * The progress dialog opened here is closed in getShareInfoSuccess or getShareInfoError;
     * rewardType is xsType as text, for example "2".
     */
    private void getShareInfo() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("UUID", uuid);
        map.put("rewardType", xsType + "");
        presenter.getShareInfo(map);
    }

    @Override
    public void getShareInfoSuccess(ShareInfo info) {
        closeProgressDialog();
        // The user id is read from storage just before building the share, so it matches the
        // current login.
        getUserid();
        ShareUtil.makeShareInfo(this, info, userid);
    }

    @Override
    public void getShareInfoError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getWordSuccess(String info) {
    }

    @Override
    public void getWordError(ApiException e) {

    }

    @Override
    public void GetVisitLiteSuccess(LiteBean info) {

    }

    @Override
    public void GetVisitLiteError(ApiException e) {

    }

    @Override
    public void GetMakeLiteSuccess(LiteBean info) {

    }

    @Override
    public void GetMakeLiteError(ApiException e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 通过AndPermission判断是否 * 拥有权限
         */
        Log.e("xiaojie", "onActivityResult" + requestCode);
        // Both checks test the permission state again after returning from another screen, so each
        // action runs only if the permissions are now granted.
        if (requestCode == 9001 && AndPermission.hasPermissions(this, Permission.Group.STORAGE, Permission.Group.CAMERA)) {
            selectImg();
        }
        // 9002 is the code setPermission uses for the app settings screen, so returning from
        // settings with storage granted continues the share.
        if (requestCode == 9002 && AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            getShareInfo();
        }

        if (requestCode == 1001 && resultCode == 1002) {

            senLoginInofToJs();
        }
        // Any other result, including cancel, a null intent or the permission request codes, goes
        // to the else branch, which answers a pending chooser callback with null.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK && data != null) {//结果码不等于取消时候
            // "selectItems" is the extra the image picker returns the chosen file paths in.
            mImagePaths = data.getStringArrayListExtra("selectItems");//得到选择的图片集合
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                //回调方法
                if (ListUtils.isEmpty(mImagePaths)) {
                    showToast("未选取图片");
                    mUploadMessage.onReceiveValue(null);
                } else {
                    // The single-Uri callback can take only one file, so only the first path is
                    // sent even when up to nine were picked.
                    mUploadMessage.onReceiveValue(Uri.fromFile(new File(mImagePaths.get(0))));
                }
                mUploadMessage = null;
            }
        } else {
            // Both callbacks are answered with null and cleared, so the page's file input is
            // released and the next chooser can set a new one.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Example: three chosen paths become an array of three file Uris in the same order; an
        // empty list shows a toast and sends null.
        if (ListUtils.isEmpty(mImagePaths)) {
            showToast("未选取图片");
            mUploadCallbackAboveL.onReceiveValue(null);
        } else {
            Uri[] results = new Uri[mImagePaths.size()];
            for (int i = 0; i < mImagePaths.size(); ++i) {
                results[i] = Uri.fromFile(new File(mImagePaths.get(i)));
            }
            mUploadCallbackAboveL.onReceiveValue(results);
        }
        mUploadCallbackAboveL = null;
    }

    private void selectImg() {
        // A new empty list is passed, so the picker opens with no earlier selection checked; it
        // allows up to nine images, with the camera and without videos.
        mImagePaths = new ArrayList<>();
        ImagePicker.getInstance()
                .setTitle("图片选择")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(9)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mImagePaths)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    /**
     * Granting runs getShareInfo; denial opens the settings dialog only if storage is permanently
     * denied, and otherwise nothing happens.
     */
    private void checkPermission(String... permissions) {
        AndPermission.with(this).runtime().permission(
                permissions).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                getShareInfo();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

                if (AndPermission.hasAlwaysDeniedPermission(DetailsWebActivity.this, Permission.Group.STORAGE)) {
                    showSetDialog();
                }
            }
        }).start();
    }

    /**
     * Kept in a field so the positive button's listener can dismiss the dialog it belongs to.
     */
    private DialogFragment setDialog = null;

    private void showSetDialog() {
        String message = getResources().getString(R.string.permission_write_read);
        // The positive button closes the dialog and opens the app's settings page; the negative
        // button has no listener.
        setDialog = new SuperDialog.Builder(DetailsWebActivity.this)
                .setRadius(10)
                .setMessage(message)
                .setPositiveButton("去设置", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        setDialog.dismiss();
                        setPermission();
                    }
                })
                .setNegativeButton("取消", getResources().getColor(R.color.unactivecolor), null)
                .build();
    }

    private void setPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", getPackageName(), null));
        // The result comes back as request code 9002, where onActivityResult checks the storage
        // permission again before sharing.
        startActivityForResult(intent, 9002);
    }

}
