/*
 * Captcha dialog that renders a CaptchaBean's SVG markup inside a Tencent SDK WebView and collects
 * the code the user types. Confirming packs the trimmed code with the current bean's ciphertext
 * into a LoginCodeResultBean for the sure listener. The dialog neither fetches nor closes anything
 * itself: the refresh button only notifies the refresh listener, a new image appears only when
 * setBean is called, and the caller must dismiss the dialog after confirmation.
 */
package com.alvavio.thxs.standard.login.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.entity.CaptchaBean;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class LoginCodeDialog extends Dialog {

    private clickSureListener mOkListener = null;
    private clickRefListener mRefListener = null;
    private View mView;
    private Context mContext;
    private WebView code_webview;
    private ImageView ref_code_btn;
    private EditText coede_edittext;
    private LinearLayout sure;
    /**
     * Holds the challenge on screen; its ciphertext is paired with whatever the user types, so it
     * must always match the image being shown.
     */
    private CaptchaBean mLoginCodeBean;

    public LoginCodeDialog(Context context, CaptchaBean bean) {
        super(context, R.style.Dialog_Style);
        mContext = context;
        mLoginCodeBean = bean;
        setCustomView(mLoginCodeBean);
    }

    /**
     * SVG 图片切换
     */
    public void setBean(CaptchaBean bean) {
        // The bean is replaced before reloading, so the next confirm sends the new ciphertext
        // together with the new image.
        mLoginCodeBean = bean;
        setCodeSvg(mLoginCodeBean);
    }

    /**
     * 加载SVG
     */
    private void setCodeSvg(CaptchaBean bean) {
        // A null bean throws here. The SVG text is inserted into the body as is, using the same
        // wrapper that getHtmlData builds.
        String bodyHTML = bean.getSvg();
        // The viewport tag and zeroed margins make the image sit flush at device width with user
        // scaling disabled.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style></head><body>" + bodyHTML + "</body></html>";
        code_webview.loadData(html, "text/html", "utf-8");
    }

    /**
     * 加载布局文件
     */
    private void setCustomView(CaptchaBean bean) {
        // Inflated with a null parent, so the root's layout params are dropped; the window size is
        // set explicitly below.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_code, null);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        super.setContentView(mView);

        code_webview = mView.findViewById(R.id.code_webview);
        ref_code_btn = mView.findViewById(R.id.ref_code_btn);
        coede_edittext = mView.findViewById(R.id.coede_edittext);
        sure = mView.findViewById(R.id.sure);

        // Returning true for ACTION_MOVE consumes drags, so the image cannot be scrolled or
        // panned, while taps and other events still reach the WebView.
        code_webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });

        code_webview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        code_webview.getSettings().setPluginsEnabled(true);

        // With scripting off, any script embedded in the SVG markup does not run.
        code_webview.getSettings().setJavaScriptEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //允许 http 与 https 混合内容
            code_webview.getSettings().setMixedContentMode(0);
        }

        //隐藏滚动条
        code_webview.setHorizontalScrollBarEnabled(false);
        //自动播放音频
        code_webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //设置缓存模式
        code_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置此属性，可任意比例缩放
        code_webview.getSettings().setUseWideViewPort(true);
        //设置播放插件属性
        code_webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        //设置webView的属性，保证html页面的正常显示
        code_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        code_webview.getSettings().setLoadsImagesAutomatically(true);
        code_webview.getSettings().setNeedInitialFocus(true);
        code_webview.getSettings().setUseWideViewPort(true);
        code_webview.getSettings().setLoadWithOverviewMode(true);
        code_webview.getSettings().setDomStorageEnabled(true);
        code_webview.getSettings().setBuiltInZoomControls(true);
        code_webview.getSettings().setSupportZoom(true);
        // These three settings stop the view from reading file: URLs or using them to reach other
        // origins.
        code_webview.getSettings().setAllowFileAccess(false);
        code_webview.getSettings().setAllowFileAccessFromFileURLs(false);
        code_webview.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // The initial image comes from the constructor's bean; later images come through setBean
        // and setCodeSvg.
        code_webview.loadData(getHtmlData(bean.getSvg()), "text/html", "utf-8");

        // The handler only notifies; the caller has to obtain a new bean and pass it to setBean.
        ref_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRefListener != null) {
                    mRefListener.onClickRef();
                }
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check uses the raw text, and only the value sent on is trimmed; on
                // empty input the dialog shows a toast and stays open.
                if (TextUtils.isEmpty(coede_edittext.getText().toString())) {
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no listener set, confirming a non-empty code does nothing. In both cases
                // the dialog stays open.
                if (mOkListener != null) {
                    LoginCodeResultBean bean = new LoginCodeResultBean();
                    bean.setCaptcha(coede_edittext.getText().toString().trim());
                    // The ciphertext is read from the bean currently shown, so it stays matched
                    // after a refresh.
                    bean.setCiphertext(mLoginCodeBean.getCiphertext());
                    mOkListener.onClickOk(bean);
                }
            }
        });

    }

    /**
     * 将String 转换成HTML
     */
    private String getHtmlData(String bodyHTML) {
        // Builds the same markup that setCodeSvg builds inline; editing one without the other
        // would make the first and refreshed images render differently.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>" +
                "*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>" +
                "</head><body>" + bodyHTML + "</body></html>";
        return html;
    }

    /**
     * 确定按钮点击监听
     */
    public void setSureListener(clickSureListener l) {
        mOkListener = l;
    }

    /**
     * 判断确定后回调接口
     */
    public interface clickSureListener {
        /**
         * Receives the trimmed code together with the ciphertext of the challenge it answers.
         */
        void onClickOk(LoginCodeResultBean result);
    }

    /**
     * Stored listener for the refresh button; it is read when the button is tapped.
     */
    public void setRefListener(clickRefListener l) {
        mRefListener = l;
    }

    /**
     * 刷新验证码回调接口
     */
    public interface clickRefListener {
        void onClickRef();
    }
}
