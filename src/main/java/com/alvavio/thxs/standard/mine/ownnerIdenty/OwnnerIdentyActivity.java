package com.alvavio.thxs.standard.mine.ownnerIdenty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.ProgressWebView;
import com.alvavio.thxs.standard.common.view.ShareDialog;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.shareutil.wxutil.WxShareUtil;
import com.alvavio.thxs.standard.web.entity.SendLoginInfoToJsBean;
import com.alvavio.thxs.standard.web.entity.SendPositionBean;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class OwnnerIdentyActivity extends CustomBaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_right_no_bg)
    TextView tv_right_no_bg;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.web_ll)
    ProgressWebView webLl;

    private String weburl = "";
    private String titlestr = "";
    private String beanid = "";
    private String userinfo = "";
    private String userid = "";
    /**
     * Decoded once in onCreate and returned to the WebView as its default video poster.
     */
    private Bitmap bitmap;
    private LoginInfoBean loginInfoBean;
    /**
     * Becomes 1 once the page sends /have. Any nonzero value makes back navigation post the reward
     * event with beanid.
     */
    private int rewardStatus = 0;


    /**
     * True between the page's /videoStart and /videoEnd commands. While it is set, back presses go
     * to the page instead of closing the screen.
     */
    private boolean vedioState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_web_demo);
        ButterKnife.bind(this);
        weburl = getIntent().getStringExtra("weburl");
        title.setText("实名认证");
        tv_right.setVisibility(View.VISIBLE);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.web_vedio_play_default);
        webLl.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webLl.getSettings().setJavaScriptEnabled(true);
        // Loads bypass the cache and go to the network each time.
        webLl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webLl.getSettings().setUseWideViewPort(true);
        webLl.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webLl.getSettings().setLoadsImagesAutomatically(true);
        webLl.getSettings().setNeedInitialFocus(true);
        webLl.getSettings().setUseWideViewPort(true);
        webLl.getSettings().setLoadWithOverviewMode(true);
        webLl.getSettings().setDomStorageEnabled(true);
        webLl.getSettings().setBuiltInZoomControls(true);
        webLl.getSettings().setSupportZoom(true);
        // Local file access stays on, but the next two settings stop pages loaded from file URLs
        // from reading other files or other origins.
        webLl.getSettings().setAllowFileAccess(true);
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Both clients are attached before loadUrl so the first navigation and its progress
        // updates are already handled.
        webLl.setWebViewClient(mWebViewClient);
        webLl.setWebChromeClient(mWebChromeClient);
        webLl.loadUrl(weburl);


    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (s.startsWith("rt://")) {
                // commands are answered only from the site of the page the screen was opened with
                if (!StringUtils.isSameHost(webView.getUrl(), weburl))
                    return true;
                //对URL进行解码
                Uri parse = Uri.parse(Uri.decode(s));
                //解析URI，获取URI的host和path两部分
                String host = parse.getHost();
                String path = parse.getPath();
                Log.e("dbg--------getUrl", s + "");
                Log.e("dbg--------host", host);
                Log.e("dbg--------path", path);

                if ("function".equals(host)) {
                    if ("/login".equals(path)) {
                        // Request code 1001 is matched in onActivityResult, which replies to the
                        // page with the login info.
                        Intent intent = new Intent(OwnnerIdentyActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 1001);
                    }
                    //实名认证获取positin
                    if ("/getPosition".equals(path)) {
                        senPositionToJs();
                    }

                    if ("/have".equals(path)) {
                        // Only records the state; the reward event is posted later, from
                        // onBackPressed.
                        rewardStatus = 1;
                    }

                    if ("/videoStart".equals(path)) {
                        vedioState = true;
                    }

                    if ("/videoEnd".equals(path)) {
                        vedioState = false;
                    }
                }
            }
            return s.startsWith("rt://");
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // At 100 the ProgressWebView's bar is hidden. Any lower value, say 40, shows the bar
            // again if it was hidden and sets it to 40, so a new load after a finished one makes
            // it visible again.
            if (i == 100)
                webLl.mProgressBar.setVisibility(View.GONE);
            else {
                if (webLl.mProgressBar.getVisibility() == View.GONE) {
                    webLl.mProgressBar.setVisibility(View.VISIBLE);
                }
                webLl.mProgressBar.setProgress(i);
            }

        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return bitmap;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own pause and resumed after its resume, so
        // it is active only while the screen is in the foreground.
        webLl.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webLl.onResume();
        // Reapplies the JavaScript setting from onCreate on each resume; the injected
        // onNativeCallback calls depend on it.
        webLl.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared before destroy, because the WebView cannot be used once destroyed.
        webLl.clearCache(true);
        webLl.destroy();
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: this screen talks to the page directly rather than through a model.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    /**
     * The title bar's back button goes through onBackPressed, so the video and reward handling
     * applies to it too. The right-hand text does nothing.
     */
    @OnClick({R.id.tv_right, R.id.iv_back_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.tv_right:
                break;
            default:
                break;
        }
    }


    public String getUrl() {
        return "https://m.jd.com/";
    }

    /**
     * Builds a share sheet in which only onShareToWX has a body; the other targets are empty.
     */
    private void shareDialog() {
        final ShareDialog instance = ShareDialog.getInstance(this, new Bundle());

        instance.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToQQ() {

            }
            @Override
            public void onShareToQZone() {

            }

            @Override
            public void onShareToWXCircle() {

            }
            @Override
            public void onShareLink() {

            }
            @Override
            public void onShareToWX() {
                // Reads the stored user JSON only when its key exists; otherwise userid keeps its
                // previous value. The parsed id is concatenated with an empty string to turn it
                // into text.
                if (SPUtils.contains(OwnnerIdentyActivity.this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(OwnnerIdentyActivity.this, "login_userinfo", "userInfo", "").toString();
                    loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
                    userid = loginInfoBean.getId() + "";
                }
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                // Shares titlestr and beanid together with the user id and a thumbnail decoded
                // from the app logo.
                WxShareUtil.ShareWebToWxMiniProgram(OwnnerIdentyActivity.this, "http://www.share-site.example", titlestr, "头号悬赏", thumb, 0, beanid, userid);
            }

            @Override
            public void onShareToSina() {


            }
        });
        instance.show(getSupportFragmentManager(), "Share");
    }

    /**
     * Replies to the page's login command. The JSON names the function login, carries the
     * AppUtils.SP_LOGIN_TOKEN_INFO value with code 0, and is passed to onNativeCallback as a
     * single-quoted string literal.
     */
    private void senLoginInofToJs() {
        SendLoginInfoToJsBean sendLoginInfoToJsBean = new SendLoginInfoToJsBean();
        sendLoginInfoToJsBean.setFuncName("login");
        SendLoginInfoToJsBean.DataBean dataBean = new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);//	本次操作的返回状态信息 0：成功 1：失败
        dataBean.setValue(AppUtils.SP_LOGIN_TOKEN_INFO);
        sendLoginInfoToJsBean.setData(dataBean);
        String s = new Gson().toJson(sendLoginInfoToJsBean);
        Log.e("dbg-----", s);
        webLl.loadUrl("javascript:onNativeCallback('" + s + "')");
    }

    private void senPositionToJs() {
        // Coordinates come from the location preferences as strings, and the cast requires them to
        // be strings. They default to 0.0 when unset, so a missing position is reported as 0.0,
        // 0.0. A stored value that is not numeric makes Double.valueOf throw
        // NumberFormatException.
        double lat = Double.valueOf((String) SPUtils.get(OwnnerIdentyActivity.this, "location", "search_lat", "0.0"));
        double lng = Double.valueOf((String) SPUtils.get(OwnnerIdentyActivity.this, "location", "search_lng", "0.0"));
        SendPositionBean sendLoginInfoToJsBean = new SendPositionBean();
        sendLoginInfoToJsBean.setFuncName("getPosition");
        SendPositionBean.DataBean dataBean = new SendPositionBean.DataBean();
        dataBean.setCode(0);//	本次操作的返回状态信息 0：成功 1：失败
        SendPositionBean.DataBean.ValueBean valueBean = new SendPositionBean.DataBean.ValueBean();
        valueBean.setLat(lat);
        valueBean.setLng(lng);
        dataBean.setValue(valueBean);
        sendLoginInfoToJsBean.setData(dataBean);
        String s = new Gson().toJson(sendLoginInfoToJsBean);
        Log.e("dbg-----", s);
        webLl.loadUrl("javascript:onNativeCallback('" + s + "')");
    }

    /**
     * Sent instead of closing while a video plays. Only the function name back and code 0 are set;
     * no value is attached.
     */
    private void senBackToJs() {
        SendPositionBean sendLoginInfoToJsBean = new SendPositionBean();
        sendLoginInfoToJsBean.setFuncName("back");
        SendPositionBean.DataBean dataBean = new SendPositionBean.DataBean();
        dataBean.setCode(0);//	本次操作的返回状态信息 0：成功 1：失败
        sendLoginInfoToJsBean.setData(dataBean);
        String s = new Gson().toJson(sendLoginInfoToJsBean);
        Log.e("dbg-----", s);
        webLl.loadUrl("javascript:onNativeCallback('" + s + "')");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login that returns result code 1002 to request 1001 triggers a reply; any other
        // result sends nothing to the page.
        if (requestCode == 1001 && resultCode == 1002) {
            senLoginInofToJs();
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("dbg===vedioState", vedioState + "");
        // Only a /videoEnd command clears this flag, so until one arrives every back press goes to
        // the page and the screen stays open.
        if (vedioState) {
            senBackToJs();
            return;
        }

        Log.e("dbg-----rewardStatus", rewardStatus + "");
        // Posts beanid under the RxBus tag reward before closing, so subscribers to that tag
        // receive it.
        if (rewardStatus != 0) {
            RxBus.get().post("reward", beanid);
        }
        finish();
    }

}
