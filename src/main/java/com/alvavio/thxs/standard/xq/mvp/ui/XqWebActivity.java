package com.alvavio.thxs.standard.xq.mvp.ui;

import android.animation.Animator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class XqWebActivity extends AppCompatActivity {

    @BindView(R.id.web_ll)
    WebView webLl;
    @BindView(R.id.loading_rl)
    RelativeLayout loading_rl;
    @BindView(R.id.img)
    ImageView imgbg;
    @BindView(R.id.back_ll)
    LinearLayout back_ll;
    private String weburl = "";
    private String id = "";
    private String img = "";
    /**
     * Decoded once in onCreate and handed back by the chrome client as the poster for videos that
     * have none of their own.
     */
    private Bitmap bitmap;
    /**
     * Built once in onCreate: images are cached in memory, rotated by their EXIF data and scaled
     * to the exact view size.
     */
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_xq_webview);
        ButterKnife.bind(this);
        // A missing extra comes back null, and the concatenation on the loadUrl line turns it into
        // the text "null".
        weburl = getIntent().getStringExtra("weburl");
        id = getIntent().getStringExtra("id");
        img = getIntent().getStringExtra("img");
        //初始化图片
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)//ImageScaleType.EXACTLY 以固定长宽显示
                .build();
        //将状态栏透明
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        //设置视频封面
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.web_vedio_play_default);
        //加载视频封面图片
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(img), imgbg, options);
        //设置显示模式
        imgbg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        webLl.getSettings().setSupportZoom(true);
        webLl.getSettings().setBuiltInZoomControls(true);
        webLl.getSettings().setDisplayZoomControls(true);
        webLl.getSettings().setBlockNetworkImage(false);
        webLl.getSettings().setLoadsImagesAutomatically(true);
        webLl.getSettings().setDefaultTextEncodingName("utf-8");
        //设置不用缓存
        webLl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //使用宽视角的html meta 标签。
        webLl.getSettings().setUseWideViewPort(true);
        // SINGLE_COLUMN rewraps content to the screen width, working together with the wide
        // viewport and overview mode set below.
        webLl.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //获取可以从html加载图像
        webLl.getSettings().setLoadsImagesAutomatically(true);
        //在打开新窗口时，自动获得焦点。
        webLl.getSettings().setNeedInitialFocus(true);
        webLl.getSettings().setUseWideViewPort(true);
        webLl.getSettings().setLoadWithOverviewMode(true);
        //启用或禁用DOM Storage（或称为DOM缓存）API。
        webLl.getSettings().setDomStorageEnabled(true);
        webLl.getSettings().setBuiltInZoomControls(true);
        webLl.getSettings().setSupportZoom(true);
        webLl.getSettings().setAllowFileAccess(true);
        // With file access on, these two calls still stop pages loaded from file URLs from reading
        // other files or other origins.
        webLl.getSettings().setAllowFileAccessFromFileURLs(false);
        webLl.getSettings().setAllowUniversalAccessFromFileURLs(false);
        Log.e("glj-----weburl", weburl + id);
        webLl.loadUrl(weburl + id);

        //设置WebViewClient
        webLl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("view://")) {
                    Uri uri = Uri.parse(Uri.decode(url));
                    String host = uri.getHost();
                    String path = uri.getPath();
                    //根据host来判断启动具体操作
                    if ("close".equals(host)) {
                        // Unknown hosts match neither branch, yet still return true below, so the
                        // WebView never tries to navigate to them.
                        finish();
                    }
                    // 页面就绪后淡出加载层
                    if ("ready".equals(host)) {
                        // The view fades over 500 ms and is set to GONE only when the animation
                        // ends, so it stays in the layout until then.
                        loading_rl.animate()
                                .alpha(0)
                                .setDuration(500)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        loading_rl.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {
                                    }
                                });
                    }
                    return true;
                } else {
                    // Returning false lets the WebView load normal http(s) links itself.
                    return false;
                }

            }
        });
        webLl.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return bitmap;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
            }

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView's own timers and media along with the activity.
        webLl.onResume();
        // Runs on every resume. The first resume comes after loadUrl in onCreate has been called.
        webLl.getSettings().setJavaScriptEnabled(true);
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true removes the disk cache files as well as the memory cache before the WebView
        // is destroyed.
        webLl.clearCache(true);
        webLl.destroy();
    }
    @Override
    public Resources getResources() {//还原字体大小
        // Every resource lookup runs through here, including the cover bitmap decode in onCreate.
        // Each call pushes a default configuration, so the font scale stays at its default
        // whatever the system setting is.
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();//设置默认
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
