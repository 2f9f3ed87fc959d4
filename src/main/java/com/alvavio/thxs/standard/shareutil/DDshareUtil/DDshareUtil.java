/*
 * Shares web pages, text and images to DingTalk through its share SDK. A lazily created
 * IDDShareApi is kept in a static field. Every send path first runs judgeCanGo, which creates that
 * instance if needed and stops with a toast when DingTalk is not installed or does not support the
 * API. Each send then builds one message object, wraps it in a DDMediaMessage and posts it in a
 * SendMessageToDD.Req; byte images are first re-encoded as JPEG to stay near 1 MB.
 */
package com.alvavio.thxs.standard.shareutil.DDshareUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.alvavio.thxs.standard.shareutil.bean.ApliShareBean;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class DDshareUtil {
    public static IDDShareApi iddShareApi;

    public static IDDShareApi getIAPApi(Context context) {
        // Created only on the first call, using that call's context; later calls return the same
        // instance whatever context they pass.
        if (iddShareApi == null) {
            String appId = "YOUR_DINGTALK_APP_ID";
            iddShareApi = DDShareApiFactory.createDDShareApi(context, appId, false);
        }
        return iddShareApi;

    }

    private static boolean judgeCanGo(Context context) {
        // Called for its side effect: it makes sure iddShareApi is non-null before the checks
        // below dereference it.
        getIAPApi(context);
        if (!iddShareApi.isDDAppInstalled()) {
            Toast.makeText(context, "请先安装钉钉应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!iddShareApi.isDDSupportAPI()) {
            Toast.makeText(context, "暂不支持钉钉分享", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 发送web网页消息
     */
    public static void sendWebPageMessage(Context context, ApliShareBean bean) {

        if (!judgeCanGo(context)) {
            return;
        }
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        // URL, title, description and thumbnail all come straight from the bean; the thumbnail is
        // given as a URL, not as a bitmap.
        webPageObject.mUrl = bean.getUrl();
        DDMediaMessage webMediaMessage = new DDMediaMessage();
        webMediaMessage.mMediaObject = webPageObject;
        webMediaMessage.mTitle = bean.getTitle();
        webMediaMessage.mContent = bean.getDes();
        webMediaMessage.mThumbUrl = bean.getThumb();

        SendMessageToDD.Req webReq = new SendMessageToDD.Req();
        webReq.mMediaMessage = webMediaMessage;
        iddShareApi.sendReq(webReq);

    }

    /**
     * 发送文本消息
     */
    public static void sendTextMessage(Context context, ApliShareBean bean) {
        if (!judgeCanGo(context)) {
            return;
        }
        // The bean's description is reused as the message text; the title and URL play no part
        // here.
        String text = bean.getDes();
        // 初始化一个DDTextMessage对象
        DDTextMessage textObject = new DDTextMessage();
        textObject.mText = text;

        // 用DDTextMessage对象初始化一个DDMediaMessage对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = textObject;

        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        // 向钉钉发送请求
        iddShareApi.sendReq(req);
    }

    /**
     * 发送图片消息  注：(0 本地，1 byte，2 网络图片)
     */
    public static void sendimage(Context context, ApliShareBean bean) {

        // These are three separate checks rather than else-if. Any type other than 0, 1 or 2 sends
        // nothing and shows no message.
        if (bean.getType() == 0) {
            sendLocalImage(context, bean);
        }
        if (bean.getType() == 1) {
            sendByteImage(context, bean);
        }
        if (bean.getType() == 2) {
            sendOnlineImage(context, bean);
        }

    }


    //分享byte图片,钉钉微信等通用,压缩图片，最高压缩到1M
    private static void sendByteImage(Context context, ApliShareBean bean) {
        if (!judgeCanGo(context)) {
            return;
        }
        // compressImage returns a new Bitmap decoded from a JPEG encoding of at most about 1 MB;
        // the bean's original bitmap is not recycled here.
        Bitmap bmp = compressImage(bean.getBitmap());
        // getByteCount reports the decoded pixel memory of bmp, not the compressed JPEG size that
        // the loop limited.
        Log.e("ddshare-----", "" + bmp.getByteCount());
        DDImageMessage imageObject = new DDImageMessage(bmp);
        if (bmp != null) {
            // Recycling happens only after DDImageMessage has been built from bmp; doing it
            // earlier would hand the message a recycled bitmap.
            bmp.recycle();
        }
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);


    }

    //分享网络图片,钉钉微信等通用
    private static void sendOnlineImage(Context context, ApliShareBean bean) {
        if (!judgeCanGo(context)) {
            return;
        }

        DDImageMessage imageObject = new DDImageMessage();
        imageObject.mImageUrl = bean.getUrl();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);


    }

    //分享本地图片
    private static void sendLocalImage(Context context, ApliShareBean bean) {
        if (!judgeCanGo(context)) {
            return;
        }
        String filePath = bean.getPath();

        File file = new File(filePath);
        // A missing file is caught here with a toast, before any request reaches DingTalk.
        if (!file.exists()) {
            Toast.makeText(context, "分享的图片不存在", Toast.LENGTH_LONG).show();
            return;
        }

        DDImageMessage imagePathObject = new DDImageMessage();
        imagePathObject.mImagePath = filePath;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imagePathObject;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);


    }


    /**
     * 压缩图片
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The size is counted in whole kilobytes, so the loop continues while the JPEG is at least
        // 1025 × 1024 = 1,049,600 bytes. For example, a 3,000,000-byte encoding is 2929 KB, so the
        // stream is reset and quality drops to 90, then to 80 and so on. Each pass recompresses
        // from the original bitmap until the result fits.
        while (baos.toByteArray().length / 1024 > 1024) {

            Log.e("ddshare-------", baos.toByteArray().length + "---------");
            baos.reset();
            options -= 10;
            Log.e("ddshare-------", options + "---------");
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // Decodes the final JPEG bytes into a new Bitmap; the input bitmap is left untouched.
        Bitmap bmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
        return bmp;
    }
}
