/*
 * Activity that shares a web page to Weibo, using an ApliShareBean passed as the Serializable
 * intent extra "bean". On create it loads a thumbnail, from a remote URL on a worker thread for
 * type 0 or from a local file for type 1, and registers the Weibo SDK. About a second later it
 * builds a WebpageObject and calls shareMessage. The result comes back through onActivityResult to
 * doResultIntent, which calls this activity's WbShareCallback methods. Each callback shows a toast
 * and finishes the activity.
 */
package com.alvavio.thxs.standard.shareutil.WBShareUtil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.shareutil.bean.ApliShareBean;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 微博分享
 */
public class WeiBoShareACtivity extends Activity implements WbShareCallback {
    //是否使用微博客户端
    public static final int SHARE_CLIENT = 1;
    //是否使用微博内置分享
    public static final int SHARE_ALL_IN_ONE = 2;
    private int mShareType = SHARE_ALL_IN_ONE;
    private ApliShareBean apliShareBean;
    private IWBAPI mWBAPI;
    private Bitmap shareBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apliShareBean = (ApliShareBean) getIntent().getSerializableExtra("bean");
        // The thumbnail load starts first and the SDK is registered next. The share is posted
        // last, so it runs after both; a remote thumbnail (type 0) posts it when its load ends.
        getBitMap();
        initWeiBo();
        // Type 1 has already decoded its bitmap synchronously by this point. A type other than 0
        // or 1 loads no bitmap and shares with no thumbnail.
        if (apliShareBean.getType() != 0) {
            initShare();
        }
    }

    /**
     * 根据类型获取图片
     */
    private void getBitMap() {
        //url
        if (apliShareBean.getType() == 0) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Requests a 400x400 target. Any failure is only logged, and shareBitmap
                        // stays null; the share is posted either way.
                        shareBitmap = Glide.with(WeiBoShareACtivity.this).asBitmap().load(apliShareBean.getThumb()).submit(400, 400).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // initShare creates a Handler with no looper argument, which needs a thread
                    // with a looper. A plain worker thread has none, so the call is moved to the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initShare();
                        }
                    });
                }
            }.start();
        }
        //本地图片地址
        if (apliShareBean.getType() == 1) {
            // Decoded synchronously on the main thread. decodeFile returns null when the file
            // cannot be decoded, which leaves no thumbnail.
            shareBitmap = BitmapFactory.decodeFile(apliShareBean.getThumb());
        }
    }

    /**
     * 初始化微博
     */
    private void initWeiBo() {
        // Registration runs during onCreate, before the delayed shareMessage call that depends on
        // it.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog," + "invitation_write");
        mWBAPI = WBAPIFactory.createWBAPI(this);
        mWBAPI.registerApp(this, authInfo);
    }

    /**
     * 调用登录授权功能
     */
    private void startAuth() {
        // The token given to onComplete is not stored; each callback only shows a toast.
        mWBAPI.authorize(new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                Toast.makeText(WeiBoShareACtivity.this, "微博授权成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(UiError uiError) {
                Toast.makeText(WeiBoShareACtivity.this, "微博授权出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(WeiBoShareACtivity.this, "微博授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ===============================分享部分================================
     */
    /**
     * 微博分享
     */
    private void initShare() {
        //延迟1s再发送
        new Handler().postDelayed(new Runnable() {
            // Runs on the looper of the thread that called initShare, which is the main thread in
            // both call paths, about 1000 ms later.
            @Override
            public void run() {
                //all in one 分享
                sendMultiMessage();
            }
        }, 1000);
    }

    /**
     * 第三方应用发送请求消息到微博，唤起微博分享界面。
     */
    private void sendMultiMessage() {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
        //多媒体消息体
        WebpageObject rootObject = new WebpageObject();
        // A fresh random identifier is generated for every message built.
        rootObject.identify = UUID.randomUUID().toString();
        //分享的标题
        rootObject.title = apliShareBean.getTitle();
        rootObject.description = apliShareBean.getDes();
        // This check only logs. A null bitmap then makes compress throw inside the try below, the
        // exception is caught, thumbData stays unset, and the page is shared without a thumbnail.
        if (shareBitmap == null) {
            Log.e("glj----", "shareBitmap==null");
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Encodes the bitmap as JPEG at quality 85 into the byte array that WebpageObject
            // carries as its thumbnail.
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            rootObject.thumbData = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e("glj----", apliShareBean.getUrl());
        rootObject.actionUrl = apliShareBean.getUrl();
        rootObject.defaultText = "分享网页";
        weiboMessage.mediaObject = rootObject;
        mWBAPI.shareMessage(weiboMessage, false);
    }

    /**
     * 将返回结果交给微博SDK处理。
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the returned intent to the SDK, which reports the outcome through onComplete,
        // onError or onCancel below.
        mWBAPI.doResultIntent(data, this);
    }

    /**
     * Each of the three callbacks finishes the activity after its toast, so the screen closes as
     * soon as any result arrives.
     */
    @Override
    public void onComplete() {
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void onError(UiError uiError) {
        Toast.makeText(this, "分享失败:" + uiError.errorMessage, Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void onCancel() {
        Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    /**
     * Joins the title and the URL with no separator, each passed through nullToSpace first; for
     * title "News" and URL "u" the result is "Newsu".
     */
    private String getSharedText() {
        String shareContent = "";
        shareContent += StringUtils.nullToSpace(apliShareBean.getTitle());
        shareContent += StringUtils.nullToSpace(apliShareBean.getUrl());
        return shareContent;
    }

    /**
     * 重写获取resources的方法，将配置重置为默认值，使字体等不受系统设置影响。
     *
     * @return
     */

    @Override
    public Resources getResources() {
        // Runs on every call and updates the returned Resources object in place with a default
        // Configuration, so any later reader of that same object also sees the defaults.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

}
