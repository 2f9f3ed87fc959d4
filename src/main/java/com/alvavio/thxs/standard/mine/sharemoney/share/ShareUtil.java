/*
 * Builds a share payload from a ShareInfo and drives the share flow. makeShareInfo derives the
 * target link and texts into a ShareBean. shareDialog picks a thumbnail and a ShareXsDialog mode
 * and wires each platform button, and its poster button opens a ShareHbDialog whose handlers send
 * only the poster image. Static fields hold the state these steps share: the latest context, the
 * open dialogs, the thumbnail that getBitMap loads in the background, and the passcode fetched by
 * getWord. getWord's HTTP callback posts to ShareUtilhandler, which reads the context set by
 * shareDialog, so the passcode path works only after a share sheet has been opened.
 */
package com.alvavio.thxs.standard.mine.sharemoney.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.api.OkHttp3Util;
import com.alvavio.thxs.standard.common.view.sharedialog.ShareHbDialog;
import com.alvavio.thxs.standard.common.view.sharedialog.ShareXsDialog;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.shareutil.DDshareUtil.DDshareUtil;
import com.alvavio.thxs.standard.shareutil.QQshareUtil.QQshareUtil;
import com.alvavio.thxs.standard.shareutil.WBShareUtil.WeiBoShareACtivity;
import com.alvavio.thxs.standard.shareutil.aplishareutil.ApliShareUtil;
import com.alvavio.thxs.standard.shareutil.bean.ApliShareBean;
import com.alvavio.thxs.standard.shareutil.bean.QQShareBean;
import com.alvavio.thxs.standard.shareutil.wxutil.WxShareUtil;
import com.alvavio.thxs.standard.web.dialog.WordDialog;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ShareUtil {

    /**
     * Written by getWord's response callback before it posts message 0, and read by the handler;
     * only the latest passcode is kept.
     */
    public static String codestring = "";// 生成口令
    /**
     * Written by the getBitMap loader thread and read by the click handlers; volatile so those
     * readers see the loader's write. Null means the thumbnail is still loading.
     */
    public static volatile Bitmap shareBitmap;
    /**
     * Held statically so the handler can dismiss the share sheet once the passcode dialog is about
     * to appear.
     */
    public static ShareXsDialog shareXsDialog;
    public static ShareHbDialog shareHbDialog;
    /**
     * Replaced on each shareDialog call; the handler uses it for the clipboard, the toast and the
     * passcode dialog, and casts it to AppCompatActivity.
     */
    public static Context ShareUtilcontext;

    /**
     * The no-argument constructor binds the handler to the Looper of the thread that initialises
     * this class, so getWord's results are handled there rather than on the thread that delivers
     * the HTTP callback. A what of 0 means a passcode is ready in codestring; 1 means it could not
     * be produced.
     */
    public static Handler ShareUtilhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Copies the passcode first, then replaces the share sheet with a WordDialog
                    // sized to the screen width; ShareUtilcontext must be an AppCompatActivity
                    // here.
                    ClipboardManager cmb = (ClipboardManager) ShareUtilcontext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("copyWord", codestring));
                    if (shareXsDialog != null) {
                        shareXsDialog.dismiss();
                    }
                    int width = ((AppCompatActivity) ShareUtilcontext).getWindowManager().getDefaultDisplay().getWidth();
                    WordDialog word = new WordDialog(ShareUtilcontext, codestring, width);
                    word.show();
                    break;
                case 1:
                    Toast.makeText(ShareUtilcontext, "生成口令失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Turns a ShareInfo into a ShareBean and opens the share sheet. rewardType 0 and 1 build two
     * different page routes carrying the uuid and userid as fromId. Any other value builds an
     * activity page link with id, fromId and type=3, so rewardType 4 takes the same branch as 2.
     */
    public static void makeShareInfo(Context context, ShareInfo shareInfo, String userid) {
        ShareBean shareBean = new ShareBean();
        String H5Web = "";
        if (shareInfo.getRewardType() == 0)
            H5Web = "https://web.sharehost.example/#/pages/web/web?uuid=" + shareInfo.getUuid() + "&fromId=" + userid;
        else if (shareInfo.getRewardType() == 1)
            H5Web = "https://web.sharehost.example/#/pages/detail/detail?uuid=" + shareInfo.getUuid() + "&fromId=" + userid;
        else
            H5Web = "https://api.sharehost.example/hd/html/v1/th_page_yz/index.html?id=" + shareInfo.getUuid() + "&fromId=" + userid + "&type=3";
        Log.e("share------", H5Web);
        // The link is also written back into the caller's ShareInfo, which the bean keeps a
        // reference to.
        shareInfo.setH5Web(H5Web);
        shareBean.setH5Web(H5Web);
        // Appending to "" turns the amount into text; a zero amount becomes "0", which shareDialog
        // checks when it chooses the dialog mode.
        shareBean.setShare_reward_fen(shareInfo.getShare_reward_fen() + "");
        shareBean.setShareimg(shareInfo.getShareimg());
        shareBean.setShareInfo(shareInfo);
        shareBean.setSharemoney(shareInfo.getReward_total_fen());
        // Type 2 items get a fixed title, while every type uses the item title as its description.
        if (shareInfo.getRewardType() == 2)
            shareBean.setTitlestr("来头号赚现金");
        else
            shareBean.setTitlestr(shareInfo.getTitle());
        shareBean.setDes(shareInfo.getTitle());
        shareBean.setType(shareInfo.getRewardType());
        shareBean.setUserid(userid);
        shareBean.setUuid(shareInfo.getUuid());
        shareDialog(context, shareBean);
    }

    /**
     * The context must be a FragmentActivity for the sheet to be shown. Each call replaces the
     * static context, thumbnail and dialog, so only the most recent share sheet is tracked.
     */
    public static void shareDialog(final Context context, final ShareBean shareBean) {
        ShareUtilcontext = context;
        // The logo is used when there is no image URL or the type is 2. Otherwise the image loads
        // on a background thread, so shareBitmap may still be null when the user taps.
        if (TextUtils.isEmpty(shareBean.getShareimg()))
            shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        else {
            // Type 2 always uses the logo, even when an image URL exists.
            if (shareBean.getType() == 2)
                shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
            else {
                // Cleared before the asynchronous load so a tap cannot pick up the previous item's
                // thumbnail; the WeChat buttons stay inert until the loader stores a bitmap.
                shareBitmap = null;
                getBitMap(context, shareBean.getShareimg());
            }
        }
        // The zero check runs before the type check, so a type 2 item with reward "0" still gets
        // mode 0, which shows the total sharemoney. Otherwise type 2 gets mode 2 and other types
        // get mode 1, both showing the per-share reward; for example, reward "50" with type 1
        // gives mode 1 with "50".
        if ("0".equals(shareBean.getShare_reward_fen())) {
            shareXsDialog = new ShareXsDialog(context, 0, shareBean.getSharemoney() + "");
        } else if (shareBean.getType() == 2) {
            shareXsDialog = new ShareXsDialog(context, 2, shareBean.getShare_reward_fen());
        } else
            shareXsDialog = new ShareXsDialog(context, 1, shareBean.getShare_reward_fen());
        shareXsDialog.setOnShareClickLitener(new ShareXsDialog.OnShareXsClickLitener() {
            @Override
            public void onShareToWX() {
                // Both WeChat buttons need the thumbnail bitmap; a tap while it is still loading
                // is logged and ignored.
                if (shareBitmap == null) {
                    Log.e("share------", "onShareToWX--bitmap=null");
                    return;
                }
                // Type 2 always shares a plain web page. Other types go to a mini program only
                // when cached version info exists, is non-empty JSON, reports success and has
                // share_mode 1; every other case falls back to the web page share.
                if (shareBean.getType() == 2)
                    WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0);
                else {
                    // With no entry stored under this file and key, the plain web share is used.
                    if (SPUtils.contains(context, "version_name", "version_key")) {
                        Object version_name = SPUtils.get(context, "version_name", "version_key", "");
                        String version_info = (String) version_name;
                        if (TextUtils.isEmpty(version_info)) {
                            WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0);
                        } else {
                            Gson gson = new Gson();
                            VersionInfo versionInfo = gson.fromJson(version_info, VersionInfo.class);
                            if (versionInfo.isSuccess()) {
                                // Type 0 uses the article mini program call, and any other non-2
                                // type uses the store-details one. Both pass a fixed site URL plus
                                // the uuid and userid instead of the H5 link.
                                if (shareBean.getType() == 0) {
                                    if (versionInfo.getShare_mode() == 1)
                                        WxShareUtil.ShareWebToWxMiniProgram(context, "http://www.company.example", shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0, shareBean.getUuid(), shareBean.getUserid());
                                    else
                                        WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0);
                                } else {
                                    if (versionInfo.getShare_mode() == 1)
                                        WxShareUtil.ShareRedBagToStoreDetailsToWxMiniProgram(context, "http://www.company.example", shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0, shareBean.getUuid(), shareBean.getUserid());
                                    else
                                        WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0);
                                }
                            } else
                                WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0);
                        }
                    } else
                        WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 0);
                }
            }

            @Override
            public void onShareToWXCircle() {
                if (shareBitmap == null) {
                    Log.e("share------", "onShareToWXCircle--bitmap=null");
                    return;
                }
                // This is the same web share as onShareToWX's fallback, but with 1 as its last
                // argument; this button has no mini program branch.
                WxShareUtil.ShareWebToWx(context, shareBean.getH5Web(), shareBean.getTitlestr(), shareBean.getDes(), shareBitmap, 1);
            }

            @Override
            public void onShareToWord() {
                // The passcode request numbers types from 1: type 0 sends "1", type 1 sends "2",
                // and any other type sends "3".
                if (shareBean.getType() == 0) {
                    getWord(context, "1", shareBean.getUuid());
                } else if (shareBean.getType() == 1) {
                    getWord(context, "2", shareBean.getUuid());
                } else
                    getWord(context, "3", shareBean.getUuid());
            }

            @Override
            public void onShareToSina() {
                // The Sina, Zfb, DD and QQ payloads carry the image URL rather than shareBitmap,
                // so these buttons do not wait for the thumbnail.
                ApliShareBean bean = new ApliShareBean();
                bean.setType(0);
                bean.setTitle(shareBean.getTitlestr());
                bean.setUrl(shareBean.getH5Web());
                bean.setThumb(shareBean.getShareimg());
                // Sina sharing is handed to WeiBoShareACtivity, with the bean sent as the "bean"
                // extra.
                Intent intent = new Intent(context, WeiBoShareACtivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            }

            @Override
            public void onShareToZfb() {
                ApliShareBean shareBeans = new ApliShareBean();
                shareBeans.setTitle(shareBean.getTitlestr());
                shareBeans.setDes(shareBean.getDes());
                shareBeans.setUrl(shareBean.getH5Web());
                shareBeans.setType(0);
                shareBeans.setThumb(shareBean.getShareimg());
                ApliShareUtil.sendWebPageMessage(context, shareBeans);
            }

            @Override
            public void onShareToDD() {
                ApliShareBean shareBeans = new ApliShareBean();
                shareBeans.setTitle(shareBean.getTitlestr());
                shareBeans.setDes(shareBean.getDes());
                shareBeans.setUrl(shareBean.getH5Web());
                shareBeans.setThumb(shareBean.getShareimg());
                DDshareUtil.sendWebPageMessage(context, shareBeans);
            }

            @Override
            public void onShareToQQ() {
                QQShareBean qqShareBean = new QQShareBean();
                qqShareBean.setTitle(shareBean.getTitlestr());
                qqShareBean.setSummary(shareBean.getDes());
                qqShareBean.setTargetUrl(shareBean.getH5Web());
                qqShareBean.setImageUrl(shareBean.getShareimg());
                QQshareUtil.sendMessageToQQ(context, qqShareBean, 1, 0);
            }

            @Override
            public void onShareToQZone() {
                QQShareBean qqShareBean = new QQShareBean();
                qqShareBean.setTitle(shareBean.getTitlestr());
                qqShareBean.setSummary(shareBean.getDes());
                qqShareBean.setTargetUrl(shareBean.getH5Web());
                qqShareBean.setImageUrl(shareBean.getShareimg());
                QQshareUtil.sendMessageToQQZone(context, qqShareBean, 1);
            }

            @Override
            public void onShareLink() {
                // Copies only the H5 link and confirms with a toast; it uses the sheet's own
                // context, not ShareUtilcontext.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareBean.getH5Web()));
                Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onShareBill() {//生成海报
                showHbDiaolog(context, shareBean);
            }
        });
        // The context is cast to FragmentActivity here, and again for the poster sheet.
        shareXsDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "Share");
    }

    /**
     * Opens the poster sheet for the same item, passing its type and ShareInfo; the ShareInfo is
     * null when the bean did not come from makeShareInfo. Its handlers receive either the rendered
     * poster bitmap or a local image path and send only that image.
     */
    public static void showHbDiaolog(final Context context, ShareBean shareBean) {
        shareHbDialog = new ShareHbDialog((AppCompatActivity) context, shareBean.getType(), shareBean.getShareInfo());
        shareHbDialog.setOnShareClickLitener(new ShareHbDialog.OnShareXsClickLitener() {
            @Override
            public void onShareToWord(Bitmap bitmap) {

            }

            @Override
            public void onShareToWX(Bitmap bitmap) {
                // Needs both the rendered poster and the thumbnail from shareDialog, even though
                // only the poster is sent, so both WeChat poster buttons are skipped until the
                // thumbnail load finishes.
                if (bitmap == null || shareBitmap == null) {
                    Log.e("share------", "showHbDiaolog-onShareToWX--bitmap=null");
                    return;
                }
                WxShareUtil.shareimage(context, bitmap, 0, 375, 700);
            }

            @Override
            public void onShareToWXCircle(Bitmap bitmap) {
                if (bitmap == null || shareBitmap == null) {
                    Log.e("share------", "showHbDiaolog-onShareToWXCircle--bitmap=null");
                    return;
                }
                WxShareUtil.shareimage(context, bitmap, 1, 375, 700);
            }

            @Override
            public void onShareToSina(String localimage) {
                ApliShareBean shareBeans = new ApliShareBean();
                // Image type 1 with the local path as the thumbnail, unlike the link share, which
                // uses type 0.
                shareBeans.setType(1);
                shareBeans.setThumb(localimage);
                Intent intent = new Intent(context, WeiBoShareACtivity.class);
                intent.putExtra("bean", shareBeans);
                context.startActivity(intent);
            }

            @Override
            public void onShareToZfb(String localimage) {
                ApliShareBean shareBeans = new ApliShareBean();
                shareBeans.setType(0);
                shareBeans.setPath(localimage);
                ApliShareUtil.sendimage(context, shareBeans);
            }

            @Override
            public void onShareToDD(String localimage) {
                ApliShareBean shareBeans = new ApliShareBean();
                shareBeans.setType(0);
                shareBeans.setPath(localimage);
                DDshareUtil.sendimage(context, shareBeans);
            }

            @Override
            public void onShareToQQ(String localimage) {
                QQShareBean qqShareBean = new QQShareBean();
                qqShareBean.setImageUrl(localimage);
                QQshareUtil.sendMessageToQQ(context, qqShareBean, 5, 0);
            }

            @Override
            public void onShareToQZone(String localimage) {
                QQShareBean qqShareBean = new QQShareBean();
                qqShareBean.setImageUrl(localimage);
                QQshareUtil.sendimageToQQZone((AppCompatActivity) context, qqShareBean, 3);
            }

            @Override
            public void onSaveLocal() {
            }
        });
        shareHbDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "HBShare");
    }

    /**
     * Asks the server for a share passcode for the given reward type and id. Results come back
     * through ShareUtilhandler: 0 once codestring is set, and 1 on a transport failure or a
     * non-zero code in the body.
     */
    public static void getWord(final Context context, String rewardType, String rewardId) {
        Map<String, String> map = new HashMap<>();
        map.put("rewardType", rewardType);
        map.put("rewardId", rewardId);
        OkHttp3Util.doPost("https://api.sharehost.example/api/mp-v2/Share/GenTouPwd", map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ShareUtilhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                if (code == 200) {
                    String string = response.body().string();
                    Gson gson = new Gson();
                    GetWordBean bean = gson.fromJson(string, GetWordBean.class);
                    // codestring is assigned before the message is posted because the handler
                    // reads it when it runs.
                    if (bean.getCode() == 0) {
                        codestring = bean.getData();
                        ShareUtilhandler.sendEmptyMessage(0);
                    } else {
                        ShareUtilhandler.sendEmptyMessage(1);
                    }
                } else {
                    // A non-200 status closes the response and posts nothing, so neither a toast
                    // nor a dialog appears.
                    response.close();
                }
            }
        });
    }

    /**
     * Loads the image at 320x256 on a new thread and stores it in shareBitmap when done. The
     * return value is read right after the thread starts, so it is whatever shareBitmap held
     * before this load. A failed load stores the logo in shareBitmap instead.
     */
    public static Bitmap getBitMap(final Context context, final String shareimg) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // submit(...).get() blocks until Glide finishes, which is why this runs on its
                    // own thread; the request is sized 320 by 256.
                    shareBitmap = Glide.with(context).asBitmap().load(shareimg).submit(320, 256).get();
                } catch (Exception e) {
                    e.printStackTrace();
                    // After any load failure the logo becomes the thumbnail, so the WeChat buttons
                    // become usable either way.
                    shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
                }
            }
        };
        thread.start();
        return shareBitmap;
    }

}
