package com.alvavio.thxs.standard.mine.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MineSetCommonWebActivity extends CustomBaseActivity {


    @BindView(R.id.web_ll)
    ProgressWebView webLl;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right_no_bg)
    TextView tv_right_no_bg;
    private String weburl = "";
    private String titlestr = "";
    /**
     * Sent as the payload of the "reward" RxBus event and as an argument to the mini-program
     * share; this class only ever holds "" in it.
     */
    private String beanid = "";
    private String userinfo = "";
    /**
     * Filled from the saved login info just before it is shared or sent to the page. It stays ""
     * while nothing has been saved.
     */
    private String userid = "";
    /**
     * Decoded once in onCreate and handed to the WebView as the default video poster.
     */
    private Bitmap bitmap;
    private int rewardStatus = 0;//0-没到赏金界面，1-赏金界面返回
    private boolean vedioState = false;//视频是否正在播放

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_web_demo);
        // Binding must come before title.setText below, otherwise the @BindView fields are still
        // null.
        ButterKnife.bind(this);
        weburl = getIntent().getStringExtra("weburl");
        titlestr = getIntent().getStringExtra("title");
        title.setText(titlestr);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        bitmap= BitmapFactory.decodeResource(getResources(),R.mipmap.web_vedio_play_default);
        //1.初始化webview
        webLl.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // JavaScript must stay on for the javascript:onNativeCallback(...) answers to run;
        // onResume turns it on again.
        webLl.getSettings().setJavaScriptEnabled(true);
        webLl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webLl.getSettings().setUseWideViewPort(true);
        webLl.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webLl.getSettings().setLoadsImagesAutomatically(true);
        webLl.getSettings().setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webLl.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webLl.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webLl.getSettings().setDomStorageEnabled(true);//设置是否开启DOM存储API权限，默认false，未开启，设置为true，webview能使用js DOM storage
        webLl.getSettings().setBuiltInZoomControls(true);//support zoom，设置内置的缩放控件。若为false，则该WebView不可缩放
        webLl.getSettings().setSupportZoom(true);//support zoom，设置可以支持缩放
        webLl.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);//设置不允许通过file url加载的Javascript读取其他的本地文件
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);//设置不允许通过file url加载的Javascript访问其他的源，包括其他的文件和http，https等其他的源
        webLl.getSettings().getUserAgentString();
        //2.覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        webLl.setWebViewClient(mWebViewClient);
        webLl.setWebChromeClient(mWebChromeClient);
        webLl.loadUrl(weburl);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * webview 关闭
     */
    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own onPause. In onResume it is resumed only
        // after super.onResume().
        webLl.onPause();
        super.onPause();
    }

    /**
     * webview 打开
     */
    @Override
    protected void onResume() {
        super.onResume();
        webLl.onResume();
        webLl.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * webview退出时清空缓存等
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing with true also drops disk-cached files, which fits the LOAD_NO_CACHE mode set
        // in onCreate.
        webLl.clearCache(true);
        // The view is detached from its layout before destroy(), so the hierarchy no longer holds
        // a destroyed WebView.
        if (webLl.getParent() instanceof ViewGroup) {
            ((ViewGroup) webLl.getParent()).removeView(webLl);
        }
        webLl.destroy();
    }

    /**
     * The back area goes through onBackPressed, so the video and reward rules below apply to it as
     * well. btn_right has no case and does nothing.
     */
    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen has no presenter, and setupComponent below injects nothing.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    //分享弹框
    private void shareDialog() {
        // Only the WeChat callback does anything; the other share targets are left empty. The
        // Bundle passed to the dialog is empty.
        Bundle bundle = new Bundle();
        ShareDialog shareDialog = ShareDialog.getInstance(MineSetCommonWebActivity.this, bundle);
        shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {

            @Override
            public void onShareToQQ() {

            }

            @Override
            public void onShareToWX() {
                // Reloads the user id from the saved login JSON right before sharing. Without
                // saved info, the last known userid is used, or "".
                if (SPUtils.contains(MineSetCommonWebActivity.this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(MineSetCommonWebActivity.this, "login_userinfo", "userInfo", "").toString();
                    loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
                    userid = loginInfoBean.getId() + "";
                }
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
               // Shares a mini-program card with the page title, the app logo as thumbnail, beanid
               // and userid; 0 is passed as a type argument to WxShareUtil.
               WxShareUtil.ShareWebToWxMiniProgram( MineSetCommonWebActivity.this, "http://www.share-site.example", titlestr, "头号悬赏", bitmap, 0, beanid, userid);
            }

            @Override
            public void onShareToSina() {

            }

            @Override
            public void onShareLink() {
            }

            @Override
            public void onShareToQZone() {

            }

            @Override
            public void onShareToWXCircle() {


            }
        });
        shareDialog.show(getSupportFragmentManager(), "Share");
    }

    /**
     * 设置WebChromeClient
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // At 100 the bar is hidden. Any lower value shows it again and sets it: for example,
            // 40 makes a hidden bar visible at 40.
            if (newProgress == 100) {
                webLl.mProgressBar.setVisibility(View.GONE);
            } else {
                if (webLl.mProgressBar.getVisibility() == View.GONE) {
                    webLl.mProgressBar.setVisibility(View.VISIBLE);
                }
                webLl.mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Poster shown for video elements before playback, taken from the bitmap decoded in
            // onCreate.
            return bitmap;
        }

    };


    /**
     * 设置WebViewClient
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // This request-based overload lets every request load in the view without looking at
            // it.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        //拦截网页发来的 rt://function/... 指令
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("rt://")){
                // commands are answered only from the site of the page the screen was opened with
                if (!StringUtils.isSameHost(view.getUrl(), weburl))
                    return true;
                Uri uri=Uri.parse(Uri.decode(url));
                String host=uri.getHost();
                String path=uri.getPath();
                if ("function".equals(host)){
                    if ("/login".equals(path)){
                        Intent intent = new Intent(MineSetCommonWebActivity.this, LoginActivity.class);
                        // Request code 1001 is checked in onActivityResult, which sends the login
                        // info to the page when it gets result 1002.
                        startActivityForResult(intent,1001);
                    }
                    if ("/getPosition".equals(path)){
                        senPositionToJs();

                    }
                    // Any value other than 0 makes onBackPressed post the "reward" event before
                    // finishing; nothing here resets it.
                    if("/have".equals(path)){//判断是否领取赏金
                        rewardStatus=1;
                    }
                    if ("/videoStart".equals(path)){//开始播放视频
                        vedioState=true;
                    }
                    if ("/videoEnd".equals(path)){//视频播放完毕
                        vedioState=false;
                    }
                }
                return true;
            }else {
                return false;
            }
        }

    };

    private LoginInfoBean loginInfoBean;

    private void senLoginInofToJs(){
        // Same saved-login lookup as in the share path. Without saved info, the value sent is
        // whatever userid holds, "" at first.
        if (SPUtils.contains(MineSetCommonWebActivity.this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(MineSetCommonWebActivity.this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid = loginInfoBean.getId() + "";
        }
        SendLoginInfoToJsBean jsBean=new SendLoginInfoToJsBean();
        jsBean.setFuncName("login");
        SendLoginInfoToJsBean.DataBean dataBean=new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);
        dataBean.setValue(userid);
        jsBean.setData(dataBean);
        String sendJson = new Gson().toJson(jsBean);
        // The Gson string is placed inside single quotes in a javascript: URL, so the page
        // receives it as one string argument to onNativeCallback.
        webLl.loadUrl("javascript:onNativeCallback('"+sendJson+"')");
    }
    private void senPositionToJs(){
        // Both coordinates are read as strings from the "location" preferences, with "0.0" passed
        // as the default. Double.valueOf throws NumberFormatException on a stored value that is
        // not numeric.
        double lat=Double.valueOf((String) SPUtils.get(MineSetCommonWebActivity.this, "location", "search_lat", "0.0"));
        double lng=Double.valueOf((String) SPUtils.get(MineSetCommonWebActivity.this, "location", "search_lng", "0.0"));

        SendPositionBean sendPositionBean=new SendPositionBean();
        sendPositionBean.setFuncName("getPosition");
        SendPositionBean.DataBean dataBean=new SendPositionBean.DataBean();
        dataBean.setCode(0);
        SendPositionBean.DataBean.ValueBean valueBean=new SendPositionBean.DataBean.ValueBean();
        valueBean.setLat(lat);
        valueBean.setLng(lng);
        dataBean.setValue(valueBean);
        sendPositionBean.setData(dataBean);
        String sendJson = new Gson().toJson(sendPositionBean);
        Log.e("glj-----",sendJson);
        webLl.loadUrl("javascript:onNativeCallback('"+sendJson+"')");
    }

    private void senBackToJs(){
        // Reuses the position bean with funcName "back" and only a code of 0, with no value. The
        // page gets it in place of the activity closing.
        SendPositionBean sendPositionBean=new SendPositionBean();
        sendPositionBean.setFuncName("back");
        SendPositionBean.DataBean dataBean=new SendPositionBean.DataBean();
        dataBean.setCode(0);
        sendPositionBean.setData(dataBean);
        String sendJson = new Gson().toJson(sendPositionBean);
        Log.e("glj-----",sendJson);
        webLl.loadUrl("javascript:onNativeCallback('"+sendJson+"')");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 1001/1002 triggers the callback. A cancelled login or any other result
        // sends the page nothing.
        if (requestCode == 1001&&resultCode == 1002) {
            senLoginInofToJs();
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("glj===vedioState",""+ vedioState);
        // While the page reports a video playing, back is handed to the page and the activity
        // stays open, until a /videoEnd command clears the flag.
        if (vedioState){
            senBackToJs();
        }else {
            Log.e("glj-----rewardStatus",""+rewardStatus);
            // The event is posted before finish, so subscribers receive beanid while this screen
            // is still alive.
            if (0!=rewardStatus){
                RxBus.get().post("reward", beanid);
            }
            finish();
        }

    }



    public String getUrl() {
        String url = "https://m.jd.com/";
        return url;
    }


}
