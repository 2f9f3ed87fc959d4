package com.alvavio.thxs.standard.shareutil.wxutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares to WeChat (scene 0 a chat, 1 moments) and opens the app's mini-programs.
 */
public class WxShareUtil {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Original ids of the user mini-program and of the merchant mini-program.
     */
    private static final String MINI_PROGRAM_ID = "WX_MINI_PROGRAM_ID_PLACEHOLDER";
    private static final String STORE_MINI_PROGRAM_ID = "WX_STORE_MINI_PROGRAM_ID_PLACEHOLDER";

    /**
     * WeChat limits a share thumbnail to 32 KB, a mini-program cover to 128 KB.
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final int COVER_MAX_BYTES = 128 * 1024;

    /**
     * A web page with title, description and thumbnail.
     */
    public static void ShareWebToWx(Context context, String url, String title, String des, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = des;
        msg.thumbData = compress(bitmap, 150, 150, THUMB_MAX_BYTES);
        sendMessage(context, msg, "webpage", scene);
    }

    /**
     * A square task as a mini-program card; webpageUrl is what older WeChat versions open.
     */
    public static void ShareWebToWxMiniProgram(Context context, String webpageUrl, String title, String des, Bitmap bitmap, int miniprogramType, String uuid, String userid) {
        shareMiniProgram(context, webpageUrl, title, des, bitmap, miniprogramType, "pages/web/web?uuid=" + uuid + "&fromId=" + userid);
    }

    /**
     * An arrival task as a mini-program card.
     */
    public static void ShareRedBagToStoreDetailsToWxMiniProgram(Context context, String webpageUrl, String title, String des, Bitmap bitmap, int miniprogramType, String uuid, String userid) {
        shareMiniProgram(context, webpageUrl, title, des, bitmap, miniprogramType, "pages/detail/detail?uuid=" + uuid + "&fromId=" + userid);
    }

    /**
     * A picture (a poster); width and height size its thumbnail.
     */
    public static void shareimage(Context context, Bitmap bitmap, int scene, int width, int height) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = compress(bitmap, width / 5, height / 5, THUMB_MAX_BYTES);
        sendMessage(context, msg, "img", scene);
    }

    /**
     * Opens the user mini-program at path (e.g. the face verification page).
     */
    public static void LaunchWxMiniIdentyProgram(Context context, String path) {
        launchMiniProgram(context, MINI_PROGRAM_ID, path);
    }

    /**
     * Opens the merchant mini-program at its start page.
     */
    public static void LaunchWxMiniProgram(FragmentActivity activity) {
        launchMiniProgram(activity, STORE_MINI_PROGRAM_ID, "");
    }

    private static void shareMiniProgram(Context context, String webpageUrl, String title, String des, Bitmap bitmap, int miniprogramType, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.miniprogramType = miniprogramType;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = des;
        msg.thumbData = compress(bitmap, 500, 400, COVER_MAX_BYTES);
        // Mini-program cards can only go to a chat.
        sendMessage(context, msg, "miniProgram", 0);
    }

    private static void launchMiniProgram(Context context, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        send(context, req);
    }

    private static void sendMessage(Context context, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        send(context, req);
    }

    private static void send(Context context, BaseReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.sendReq(req);
    }

    /**
     * The bitmap scaled to width x height as JPEG, lowering the quality until it fits maxBytes.
     */
    private static byte[] compress(Bitmap bitmap, int width, int height, int maxBytes) {
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
