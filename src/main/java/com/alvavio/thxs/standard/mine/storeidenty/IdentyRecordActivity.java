package com.alvavio.thxs.standard.mine.storeidenty;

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

import java.io.File;
import java.util.ArrayList;

public class IdentyRecordActivity extends CustomBaseActivity {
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
     * Decoded once in onCreate and returned by getDefaultVideoPoster, so every video element shows
     * the same placeholder image.
     */
    private Bitmap bitmap;
    /**
     * Request code shared by selectImg and onActivityResult to recognise picker results.
     */
    private final static int REQUEST_SELECT_IMAGES_CODE = 1;
    /**
     * Single-file upload callback from openFileChooser; set to null after it receives a value so
     * it is answered only once.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-file upload callback from onShowFileChooser; onActivityResult always answers this one
     * before mUploadMessage.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Last picked paths; passed back to the picker as the preselection and read at index 0 when
     * answering an upload.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private String weburl="";
    private String titlestr="";

    private LoginInfoBean loginInfoBean;
    private String beanid="";
    private String userinfo="";
    private String userid="";
    private int rewardStatus=0;//是否广告浏览完成---------提示奖励
    /**
     * Toggled by /videoStart and /videoEnd; while true, back is sent to the page instead of
     * closing the screen.
     */
    private boolean vedioState=false;//如果点击了视频就不允许  返回  -------原生方法调用js关闭视屏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_web_demo);
        ButterKnife.bind(this);
        weburl=getIntent().getStringExtra("weburl");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.web_vedio_play_default);
        webLl.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webLl.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network; onDestroy also clears whatever
        // cache remains.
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

        webLl.getSettings().setAllowFileAccess(true);
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Both clients are attached before loadUrl so the first page's navigations, title and
        // progress are already handled.
        webLl.setWebViewClient(mWebViewClient);
        webLl.setWebChromeClient(mWebChromeClient);

        //加载url
        webLl.loadUrl(weburl);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override//截取url跳转
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("rt://")) {
                // commands are answered only from the site of the page the screen was opened with
                if (!StringUtils.isSameHost(view.getUrl(), weburl))
                    return true;
                Uri uri = Uri.parse(Uri.decode(url));
                String host = uri.getHost();
                String path = uri.getPath();
                Log.e("glj--------getUrl", url + "");
                Log.e("glj--------host", host);
                Log.e("glj--------path", path);
                // Each path is compared separately; an unknown path under function, or any other
                // host, is swallowed without action.
                if ("function".equals(host)) {
                    if ("/login".equals(path)) {
                        Intent intent = new Intent(IdentyRecordActivity.this, LoginActivity.class);
                        // Only result code 1002 for this request makes onActivityResult send the
                        // login info to the page.
                        startActivityForResult(intent, 1001);
                    }
                    if ("/getPosition".equals(path)) {
                        senPositionToJs();
                    }
                    if("/have".equals(path)){
                        rewardStatus=1;
                    }
                    if("/videoStart".equals(path)){
                        vedioState=true;
                    }
                    if("/videoEnd".equals(path)){
                        vedioState=false;
                    }
                }
            }
            return url.startsWith("rt://");
        }

    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each page title received replaces the header text.
            mtitle.setText(title);
        }

        /**
         * 加载进度
         * @param webView
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // At 100 the bar hides. Below that it is shown again if an earlier load hid it, then
            // updated, e.g. 40 sets the bar to 40.
            if (newProgress == 100) {
                webLl.mProgressBar.setVisibility(View.GONE);
            } else {
                if (webLl.mProgressBar.getVisibility() == View.GONE)
                    webLl.mProgressBar.setVisibility(View.VISIBLE);
                webLl.mProgressBar.setProgress(newProgress);
            }
        }

        //*************************************文件上传**************************
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            // Single-file path; the callback is answered later in onActivityResult with the picked
            // file or null.
            mUploadMessage = uploadFile;
            selectImg();
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app will call filePathCallback itself,
            // which onActivityResult does with a picked file or null.
            mUploadCallbackAboveL = filePathCallback;
            selectImg();
            return true;

        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            //设置默认的图标
            return bitmap;
        }
    };

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity, and resumed after it in onResume.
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
        // clearCache(true) also removes disk cache files; the WebView must not be used after
        // destroy.
        webLl.clearCache(true);
        webLl.destroy();
    }


    /**
     * Only the back area has a case; clicks on btn_right reach this method but match no case.
     */
    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
        }
    }

    /**
     * Builds a share dialog in which only the WX option acts. It reads the stored login JSON for
     * the user id and passes titlestr, beanid and that id to the mini-program share.
     */
    private void shareDialog() {
        ShareDialog shareDialog = ShareDialog.getInstance(this, new Bundle());
        shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToSina() {
            }
            @Override
            public void onShareToQQ() {
            }
            @Override
            public void onShareToQZone() {
            }
            @Override
            public void onShareToWX() {
                // Without stored login info, userid keeps its previous value, which is empty on
                // first use.
                if (SPUtils.contains(IdentyRecordActivity.this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(IdentyRecordActivity.this, "login_userinfo", "userInfo", "").toString();
                    loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
                    userid = "" + loginInfoBean.getId();
                }
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                WxShareUtil.ShareWebToWxMiniProgram(IdentyRecordActivity.this, "http://www.share-landing.example", titlestr, "头号悬赏", thumb,0,beanid,userid);
            }
            @Override
            public void onShareToWXCircle() {
            }
            @Override
            public void onShareLink() {

            }
        });
        shareDialog.show(getSupportFragmentManager(), "Share");
    }

    /**
     * Reads the saved login JSON, if any, and builds a "login" message with code 0 and the user id
     * as its value. Gson serialises it, and it is passed as a single-quoted string to
     * onNativeCallback in the page.
     */
    private void senLoginInofToJs(){
        if (SPUtils.contains(this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid = "" + loginInfoBean.getId();
        }
        SendLoginInfoToJsBean sendLoginInfoToJsBean=new SendLoginInfoToJsBean();
        sendLoginInfoToJsBean.setFuncName("login");
        SendLoginInfoToJsBean.DataBean dataBean=new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);
        dataBean.setValue(userid);
        sendLoginInfoToJsBean.setData(dataBean);
        String sendinfo=new Gson().toJson(sendLoginInfoToJsBean);
        Log.e("glj-----",sendinfo);
        webLl.loadUrl("javascript:onNativeCallback('"+sendinfo+"')");
    }

    private void senPositionToJs(){
        // Coordinates come from stored strings that default to "0.0", so a missing value yields
        // 0.0. A non-numeric stored string makes Double.valueOf throw.
        double lat= Double.valueOf((String) SPUtils.get(this, "location","search_lat","0.0"));
        double lng=Double.valueOf((String) SPUtils.get(this,"location","search_lng","0.0"));
        SendPositionBean sendPositionBean=new SendPositionBean();
        sendPositionBean.setFuncName("getPosition");
        SendPositionBean.DataBean dataBean=new SendPositionBean.DataBean();
        dataBean.setCode(0);
        SendPositionBean.DataBean.ValueBean valueBean=new SendPositionBean.DataBean.ValueBean();
        valueBean.setLat(lat);
        valueBean.setLng(lng);
        dataBean.setValue(valueBean);
        sendPositionBean.setData(dataBean);
        String sendinfo=new Gson().toJson(sendPositionBean);
        Log.e("glj-----",sendinfo);
        webLl.loadUrl("javascript:onNativeCallback('"+sendinfo+"')");
    }
    /**
     * Same message shape as the position reply, but with funcName "back" and no value. vedioState
     * stays true until the page later sends /videoEnd.
     */
    private void senBackToJs(){
        SendPositionBean sendPositionBean=new SendPositionBean();
        sendPositionBean.setFuncName("back");
        SendPositionBean.DataBean dataBean=new SendPositionBean.DataBean();
        dataBean.setCode(0);
        sendPositionBean.setData(dataBean);
        String sendinfo=new Gson().toJson(sendPositionBean);
        Log.e("glj-----",sendinfo);
        webLl.loadUrl("javascript:onNativeCallback('"+sendinfo+"')");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            senLoginInofToJs();
        }
        // A picker result carrying data answers the pending upload callback with the first picked
        // path, checking the array callback first.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK && data != null) {
            mImagePaths = data.getStringArrayListExtra("selectItems");
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                Uri uri = Uri.fromFile(new File(mImagePaths.get(0)));
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            }
        } else {
            // Any other result, including a cancelled picker or the login result, answers pending
            // callbacks with null so the page's file input is released and can be used again.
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

    /**
     * Wraps only the first picked path in a one-element array, matching the one-image limit in
     * selectImg, then clears the callback.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(mImagePaths.get(0)))});
        mUploadCallbackAboveL = null;
    }

    /**
     * Opens the picker limited to one image, with the camera allowed. Its result comes back to
     * onActivityResult under REQUEST_SELECT_IMAGES_CODE, with the paths in the selectItems extra.
     */
    private void selectImg() {
        ImagePicker.getInstance()
                .setTitle("图片选择")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mImagePaths)//保存上一次选择图片的状态
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }
    /**
     * While a video plays, back only asks the page to close it and the screen stays open.
     * Otherwise it posts "reward" with beanid on RxBus if the page reported a reward, then
     * finishes.
     */
    @Override
    public void onBackPressed() {
        Log.e("glj===vedioState",""+vedioState);
        if(vedioState){
            senBackToJs();
        }else {
            Log.e("glj-----rewardStatus",""+rewardStatus);
            if (rewardStatus!=0) {
                RxBus.get().post("reward", beanid);
            }
            finish();
        }
    }

    /**
     * Returns a fixed address that is independent of weburl.
     */
    public String getUrl() {
        return "https://m.jd.com/";
    }
}
