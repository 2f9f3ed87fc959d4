package com.alvavio.thxs.standard.mine.money.main;

import android.content.ActivityNotFoundException;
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

import androidx.fragment.app.DialogFragment;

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
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.alvavio.thxs.standard.web.entity.SendLoginInfoToJsBean;
import com.alvavio.thxs.standard.web.entity.SendPositionBean;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TxWebActivity extends CustomBaseActivity   {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.web_ll)
    ProgressWebView webLl;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    Bitmap shareBitmap=null;


    private String weburl="";
    private String titlestr="";
    private String beanid="";
    private String shareimg="";
    private String Share_reward_fen="0";
    private String userinfo="";
    private String userid="";
    private LoginInfoBean loginInfoBean;
    private int rewardStatus=0;//set to 1 by the page's /have call

    private DialogFragment alertDialog=null;

    private boolean vedioState=false;//返回键判断当前页面是否是视频播放状态
    private String type="2";

    /**
     * Placeholder poster that getDefaultVideoPoster returns; it is decoded once in onCreate and
     * reused for every video.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);//添加全局的activity

        setContentView(R.layout.activity_web_demo);
        ButterKnife.bind(this);
        weburl=getIntent().getStringExtra("weburl");
        Log.e("glj_tx",weburl);
        title.setText("提现");
        ivRight.setVisibility(View.GONE);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.web_vedio_play_default);


        webLl.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webLl.getSettings().setJavaScriptEnabled(true);
        // No cache, so each load of the withdrawal page fetches fresh content from the network.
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
        // File URLs may be opened, but a page loaded from a file cannot read other files or reach
        // other origins.
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //替换WebViewClient
        webLl.setWebViewClient(mWebViewClient);
        // The chrome client drives the progress bar inside the ProgressWebView and supplies the
        // video poster.
        webLl.setWebChromeClient(mWebChromeClient);

        // Both clients are attached before this load, so events from the first page already pass
        // through them.
        webLl.loadUrl(weburl);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any non-rt URL returns false, so the WebView loads it normally.
            if(url.startsWith("rt://")){
                // commands are answered only from the site of the page the screen was opened with
                if (!StringUtils.isSameHost(view.getUrl(), weburl))
                    return true;
                //处理js跳转native页面信息
                //拦截含有rt://的url，然后针对所需要的url进行处理即可
                Log.e("glj-----url",""+url);
                Uri uri = Uri.parse(Uri.decode(url));
                String host = uri.getHost();
                String path = uri.getPath();
                if("function".equals(host)) {
                    if ("/login".equals(path)) {
                        //处理相应的scheme
                        Intent intent = new Intent(TxWebActivity.this, LoginActivity.class);
                        // Request code 1001 is matched in onActivityResult, which sends the login
                        // info to the page only when the result code is 1002.
                        startActivityForResult(intent, 1001);
                    }

                    //获取位置信息
                    if ("/getPosition".equals(path)) {

                        senPositionToJs();

                    }
                    if ("/have".equals(path)) {
                        // Only read in onBackPressed, where a nonzero value triggers the "reward"
                        // bus event on exit.
                        rewardStatus=1;
                    }
                    //视频播放状态
                    if ("/videoStart".equals(path)){
                        // While true, the back key is passed to the page instead of closing the
                        // screen, until /videoEnd clears it.
                        vedioState=true;
                    }
                    if ("/videoEnd".equals(path)){
                        vedioState=false;
                    }
                    if ("/bizRetail".equals(path)){
                        Intent intent=new Intent(TxWebActivity.this,StoreDetailsActivity.class);
                        intent.putExtra("sid",uri.getQuery());
                        startActivity(intent);
                    }
                    // The query must be present because it becomes the intent data URI.
                    if ("/url".equals(path) && uri.getQuery() != null){
                        Log.e("glj-----",""+uri.getQuery());
                        Intent intent=new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The BROWSABLE category plus the cleared component and selector limit
                        // resolution to activities that accept browsable VIEW intents for this
                        // URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setData(Uri.parse(uri.getQuery()));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("glj-----", "no activity for url", e);
                        }
                    }

                }
                return true;
            }
            return false;
        }

    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        //监听进度条动画
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // At 100 the bar hides; any lower value shows it again, which covers a new navigation
            // after an earlier one finished, and then sets the progress.
            if (i == 100) {
                webLl.mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失

            } else {
                if (webLl.mProgressBar.getVisibility() == View.GONE) {
                    webLl.mProgressBar.setVisibility(View.VISIBLE);
                }
                webLl.mProgressBar.setProgress(i);//开始加载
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
        // The WebView is paused before the activity so its timers and media stop first.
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
        webLl.clearCache(true);
        // The WebView is detached from its parent before destroy() so the layout no longer holds
        // it.
        if (webLl.getParent() instanceof ViewGroup) {
            ((ViewGroup) webLl.getParent()).removeView(webLl);
        }
        webLl.destroy();
    }

    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.btn_right:
                //分享
                shareDialog();
                break;

        }
    }
    /**
     * Only the WeChat option acts; the other share callbacks are empty, so tapping them only
     * dismisses the choice.
     */
    private void shareDialog(){
        ShareDialog shareDialog=ShareDialog.getInstance(this,new Bundle());
        shareDialog.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {
            @Override
            public void onShareToWX() {
                // The user id is refreshed from the stored login JSON when present; otherwise the
                // last value is used, which starts as an empty string.
                if ((boolean)SPUtils.contains(TxWebActivity.this, "login_userinfo", "userInfo")) {
                    userinfo = SPUtils.get(TxWebActivity.this, "login_userinfo", "userInfo", "").toString();
                    Gson gson = new Gson();
                    loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
                    userid = "" + loginInfoBean.getId();
                }

                WxShareUtil.ShareWebToWxMiniProgram(TxWebActivity.this,"http://www.share-portal.example",titlestr,"头号悬赏",shareBitmap,0,beanid,userid);
            }

            @Override
            public void onShareToWXCircle() {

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
        });
        shareDialog.show(getSupportFragmentManager(),"Share");
    }

    /**
     * Runs after a login that returns 1002 and tells the page the user id through funcName
     * "login", code 0, with the id as value.
     */
    private void senLoginInofToJs() {
        if ((boolean) SPUtils.contains(TxWebActivity.this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(TxWebActivity.this, "login_userinfo", "userInfo", "").toString();
            Gson gson = new Gson();
            loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
            userid = "" + loginInfoBean.getId();
        }
        SendLoginInfoToJsBean sendLoginInfoToJsBean=new SendLoginInfoToJsBean();
        sendLoginInfoToJsBean.setFuncName("login");
        SendLoginInfoToJsBean.DataBean dataBean=new SendLoginInfoToJsBean.DataBean();
        dataBean.setCode(0);
        dataBean.setValue(userid);
        sendLoginInfoToJsBean.setData(dataBean);
        String stringjson = new Gson().toJson(sendLoginInfoToJsBean);
        Log.e("glj-----", stringjson);
        // The JSON is placed inside a single-quoted JavaScript string, so onNativeCallback gets it
        // as one string argument.
        webLl.loadUrl("javascript:onNativeCallback('" + stringjson + "')");

    }

    private void senPositionToJs() {

        // Coordinates are kept as strings in the "location" preferences; the "0.0" default gives
        // 0.0 when no search position was saved.
        double lat= Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
        double lng= Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));

        SendPositionBean sendPositionBean=new SendPositionBean();
        sendPositionBean.setFuncName("getPosition");
        SendPositionBean.DataBean dataBean=new SendPositionBean.DataBean();
        dataBean.setCode(0);
        SendPositionBean.DataBean.ValueBean valueBean=new SendPositionBean.DataBean.ValueBean();
        valueBean.setLat(lat);
        valueBean.setLng(lng);
        dataBean.setValue(valueBean);
        sendPositionBean.setData(dataBean);
        String stringjson= new Gson().toJson(sendPositionBean);
        Log.e("glj-----", stringjson);
        webLl.loadUrl("javascript:onNativeCallback('" + stringjson + "')");
    }

    /**
     * Sends funcName "back" with code 0 and no value, so the page can leave its video state while
     * the activity stays open.
     */
    private void senBackToJs() {

        SendPositionBean sendPositionBean=new SendPositionBean();
        sendPositionBean.setFuncName("back");
        SendPositionBean.DataBean dataBean=new SendPositionBean.DataBean();
        dataBean.setCode(0);
        sendPositionBean.setData(dataBean);
        String stringjson= new Gson().toJson(sendPositionBean);
        Log.e("glj-----", stringjson);
        webLl.loadUrl("javascript:onNativeCallback('" + stringjson + "')");
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: this screen makes no API calls of its own.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a login started by the /login command (request 1001) that ends with result 1002
        // sends the user id to the page.
        if(requestCode==1001&&resultCode==1002){
            senLoginInofToJs();
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("glj===vedioState",""+vedioState);
        // During video playback, back is handed to the page and the activity does not finish.
        if (vedioState) {
            senBackToJs();
        }else {
            Log.e("glj-----rewardStatus",""+rewardStatus);
            if (rewardStatus!=0) {
                // beanid is posted on the "reward" channel so that subscribers elsewhere can react
                // to the reward shown on this page.
                RxBus.get().post("reward", beanid);
            }
            // The caller gets result code 1002 on every normal exit through back.
            setResult(1002);
            finish();
        }
    }

    /**
     * Returns a fixed address that does not depend on weburl or the page now loaded.
     */
    public String getUrl() {
        return "https://m.jd.com/";
    }


}
