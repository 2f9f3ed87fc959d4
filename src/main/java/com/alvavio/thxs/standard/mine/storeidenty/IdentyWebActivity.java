package com.alvavio.thxs.standard.mine.storeidenty;

import android.app.Activity;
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
import com.lcw.library.imagepicker.ImagePicker;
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
import com.alvavio.thxs.standard.common.view.GlideLoader;
import com.alvavio.thxs.standard.common.view.ProgressWebView;
import com.alvavio.thxs.standard.common.view.ShareDialog;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.shareutil.wxutil.WxShareUtil;
import com.alvavio.thxs.standard.web.entity.SendLoginInfoToJsBean;
import com.alvavio.thxs.standard.web.entity.SendPositionBean;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;

public class IdentyWebActivity extends CustomBaseActivity {
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.title)
    TextView mtitle;
    @BindView(R.id.web_ll)
    ProgressWebView webLl;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right_no_bg)
    TextView tv_right_no_bg;
   /**
    * Placeholder image decoded once in onCreate and returned as the default video poster, so it is
    * ready before any video element renders.
    */
   private Bitmap bitmap;

    private String weburl="";
    private String titlestr="";
    private String beanid="";
    private String userinfo = "";
    private String userid = "";


    private LoginInfoBean loginInfoBean;
    private ArrayList<String> mImagePaths = new ArrayList<>();
    /**
     * Pending callback from openFileChooser, which takes a single Uri; it is set to null once
     * answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, which takes a Uri array; when a picture comes back
     * it is checked before mUploadMessage.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private int rewardStatus = 0;
    /**
     * True between the page's videoStart and videoEnd commands; while true, the back key goes to
     * the page instead of closing the screen.
     */
    private boolean vedioState = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_web_demo);
        ButterKnife.bind(this);
        weburl=getIntent().getStringExtra("weburl");
        tv_right_no_bg.setVisibility(View.VISIBLE);
        tv_right_no_bg.setText("申请记录");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.web_vedio_play_default);

        webLl.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webLl.getSettings().setJavaScriptEnabled(true);

        // LOAD_NO_CACHE makes each load fetch from the network rather than the local cache.
        webLl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webLl.getSettings().setUseWideViewPort(true);
        webLl.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 是否自动加载图片
        webLl.getSettings().setLoadsImagesAutomatically(true);
        webLl.getSettings().setNeedInitialFocus(true);
        webLl.getSettings().setUseWideViewPort(true);//是否启用中的视图端口元素
        webLl.getSettings().setLoadWithOverviewMode(true);//是启用重叠模式
        webLl.getSettings().setDomStorageEnabled(true);
        webLl.getSettings().setBuiltInZoomControls(true);
        webLl.getSettings().setSupportZoom(true);

        // Local file access is on, but pages loaded from file URLs may not read other files or
        // other origins.
        webLl.getSettings().setAllowFileAccess(true);
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Both clients are set before loadUrl so the first page's commands, title and progress are
        // already handled.
        webLl.setWebViewClient(mWebViewClient);
        webLl.setWebChromeClient(mWebChromeClient);
        webLl.loadUrl(weburl);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        // The web view is paused before the activity and resumed after it, the reverse order of
        // the two lifecycle steps.
        webLl.onPause();
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        webLl.onResume();
        webLl.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared before destroy, because the web view can't be used once it is
        // destroyed.
        webLl.clearCache(true);
        webLl.destroy();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("rt://")) {
                // commands are answered only from the site of the page the screen was opened with
                if (!StringUtils.isSameHost(webView.getUrl(), weburl))
                    return true;
                Uri uri = Uri.parse(Uri.decode(url));
                String host = uri.getHost();
                String path = uri.getPath();
                if ("function".equals(host)) {
                    if ("/login".equals(path)) {
                        //去登录界面登录，登录后在onActivityResult中把用户信息发给js
                        Intent intent = new Intent(IdentyWebActivity.this, LoginActivity.class);
                        // Request code 1001 pairs with the check in onActivityResult, which
                        // forwards user info only when LoginActivity answers with result code
                        // 1002.
                        startActivityForResult(intent,1001);
                    }
                    if ("/getPosition".equals(path)) {
                        senPositionToJs();
                    }
                    if("/have".equals(path)){
                        rewardStatus =  1;
                    }
                    if("/videoStart".equals(path)){
                        vedioState = true;
                    }
                    if("/videoEnd".equals(path)){
                        vedioState = false;
                    }
                }
                return true;
            }
            return false;
        }
    };
    public String getUrl() {
        return "https://m.jd.com/";
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // The screen title follows the page's document title as the web view reports it.
            mtitle.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden; any lower value shows it again, so a navigation after a
            // finished load brings the bar back.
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
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Stores the callback before opening the picker; onActivityResult must resolve it,
            // either with the chosen file or with null.
            mUploadMessage = uploadMsg;
            Log.e("glj----", "openFileChooser");
            selectImg();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = uploadMsg;
            Log.e("glj----", "onShowFileChooser");
            selectImg();
            // Returning true tells the web view that this activity will deliver the result through
            // uploadMsg.
            return true;
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            return bitmap;
        }
    };
    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        // The right button opens the application record list in IdentyRecordActivity, passing a
        // page URL with AppUtils.SP_LOGIN_TOKEN_INFO appended as userNo. The back button goes
        // through onBackPressed, so the video and reward checks still run.
        switch (view.getId()) {
            case R.id.btn_right:
                Intent intent = new Intent(IdentyWebActivity.this,IdentyRecordActivity.class);
                intent.putExtra("weburl", "https://th.example/page/app/index.html#/my/authentication-logs?userNo=" + AppUtils.SP_LOGIN_TOKEN_INFO);
                startActivity(intent);
                break;
            case R.id.iv_back_ll:
                onBackPressed();
            break;
        }
    }

    /**
     * Shows the share sheet. Only the WeChat choice acts: it shares a mini program card with the
     * logo, titlestr, beanid and the user id read from saved login info. The other targets do
     * nothing.
     */
    private void shareDialog() {
        Bundle args = new Bundle();
        final ShareDialog instance = ShareDialog.getInstance(this, args);
        instance.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToWX() {

                // Saved login JSON is read only when present; otherwise userid keeps its previous
                // value, which starts as an empty string.
                if (SPUtils.contains(IdentyWebActivity.this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(IdentyWebActivity.this, "login_userinfo", "userInfo", "").toString();
                    loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
                    userid = (loginInfoBean.getId())+"";
                }
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                WxShareUtil.ShareWebToWxMiniProgram(IdentyWebActivity.this, "http://www.share-site.example", titlestr, "头号悬赏", bitmap,0,beanid,userid);
            }
            @Override
            public void onShareToQQ() {
            }
            @Override
            public void onShareToQZone() {
            }
            @Override
            public void onShareToSina() {
            }

            @Override
            public void onShareLink() {
            }

            @Override
            public void onShareToWXCircle() {
            }
        });
        instance.show(getSupportFragmentManager(), "Share");
    }

    /**
     * 发送用户信息给js
     */
    private void senLoginInofToJs() {
        // Without saved login info, the page gets whatever userid held before, starting as an
        // empty string.
        if (SPUtils.contains(this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid = (loginInfoBean.getId())+"";
        }
        SendLoginInfoToJsBean sendLoginInfoToJsBean = new SendLoginInfoToJsBean();
        sendLoginInfoToJsBean.setFuncName("login");
        SendLoginInfoToJsBean.DataBean dataBean = new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);
        dataBean.setValue(userid);
        sendLoginInfoToJsBean.setData(dataBean);
        Gson gson = new Gson();
        String jsondata = gson.toJson(sendLoginInfoToJsBean);
        Log.e("glj-----", jsondata);
        // The JSON is placed in single quotes inside a javascript: URL, so onNativeCallback on the
        // page receives it as one string argument.
        webLl.loadUrl("javascript:onNativeCallback('" + jsondata + "')");
    }
    /**
     * 发送位置给js
     */
    private void senPositionToJs() {
        double lat;
        double lng;
        // Missing saved coordinates fall back to "0.0", so the page then gets lat 0.0 and lng 0.0.
        // Stored values must be numeric strings for Double.valueOf to parse them.
        lat = Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
        lng = Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));
        SendPositionBean sendPositionBean = new SendPositionBean();
        sendPositionBean.setFuncName("getPosition");
        SendPositionBean.DataBean dataBean  = new SendPositionBean.DataBean();
        dataBean.setCode(0);
        SendPositionBean.DataBean.ValueBean valueBean= new SendPositionBean.DataBean.ValueBean();
        valueBean.setLat(lat);
        valueBean.setLng(lng);
        dataBean.setValue(valueBean);
        sendPositionBean.setData(dataBean);
        Gson gson = new Gson();
        String jsondata = gson.toJson(sendPositionBean);
        Log.e("glj-----", jsondata);
        webLl.loadUrl("javascript:onNativeCallback('" + jsondata + "')");
    }

    /**
     * 发送返回
     */
    private void senBackToJs() {
        // Reuses the position message type with funcName "back" and no value, so the page handles
        // back itself while a video plays.
        SendPositionBean sendPositionBean = new SendPositionBean();
        sendPositionBean.setFuncName("back");
        SendPositionBean.DataBean dataBean  = new SendPositionBean.DataBean();
        dataBean.setCode(0);
        sendPositionBean.setData(dataBean);
        Gson gson = new Gson();
        String jsondata = gson.toJson(sendPositionBean);
        Log.e("glj-----", jsondata);
        webLl.loadUrl("javascript:onNativeCallback('" + jsondata + "')");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 权限已授予时重新打开图片选择
        if (requestCode == 9001) {
            if (AndPermission.hasPermissions(this, Permission.Group.STORAGE, Permission.Group.CAMERA)) {
                    selectImg();
            }
        }
        // Result code 1002 from LoginActivity marks a completed login.
        if(requestCode == 1001 && resultCode == 1002){
            //返回登录后的用户信息给js
            senLoginInofToJs();
        }
        //选择图片返回
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first picked path is used, which matches the picker's limit of one image.
            mImagePaths = data.getStringArrayListExtra("selectItems");
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(Uri.fromFile(new File(mImagePaths.get(0))));
                mUploadMessage = null;
            }
        } else {
            // Any other result, including a cancelled pick or the login result, answers the
            // pending file callbacks with null, so no callback is left waiting.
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
        // Wraps the single chosen file in a one-element array, as the array callback expects, then
        // clears the callback so a later result can't answer it twice.
        mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(mImagePaths.get(0)))});
        mUploadCallbackAboveL = null;
    }

    @Override
    public void onBackPressed() {
        // While a video plays, back only notifies the page. The screen stays open until the page
        // sends videoEnd and back is pressed again.
        if(vedioState){
            senBackToJs();
            return;
        }
        // The reward event passes beanid to RxBus subscribers before the screen closes.
        if(rewardStatus != 0){
            RxBus.get().post("reward",beanid);
        }
        finish();
    }
    private void selectImg() {
        // A fresh list makes the picker open with nothing preselected; the result later replaces
        // mImagePaths anyway.
        mImagePaths = new ArrayList<>();
        ImagePicker.getInstance()
                .setTitle("图片选择")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mImagePaths)//设置已选图片列表
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }
    /**
     * No presenter: all logic lives in this activity and its web view callbacks.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
}
