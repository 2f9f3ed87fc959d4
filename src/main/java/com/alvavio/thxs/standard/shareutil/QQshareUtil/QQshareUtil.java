/*
 * Builds parameter bundles from a QQShareBean and hands them to the Tencent SDK, to share either
 * to QQ friends or to QZone. Each public send method first calls judgeCanGo. That call creates the
 * static Tencent instance on first use, and it stops with a toast when QQ is not installed. The
 * do* methods then use that instance directly, so one of the send methods or GetTencentInstanse
 * must have run first. The caller's shareType picks the request kind and is sent as req_type.
 * Every share reports to the one static listener.
 */
package com.alvavio.thxs.standard.shareutil.QQshareUtil;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.shareutil.bean.QQShareBean;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQshareUtil {

    public static final int SHARE_TO_QQ = 0;
    public static final int SHARE_TO_QZONE = 1;
    /**
     * Static and created lazily, so one instance is reused across every context passed in later;
     * only the context of the first call is used to create it.
     */
    public static Tencent mTencent;

    /**
     * Only the first call creates the instance; later calls return the same one no matter which
     * context they pass.
     */
    public static Tencent GetTencentInstanse(Context context) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.alvavio.thxs.standard.fileprovider");
        }
        return mTencent;
    }

    /**
     * Calls GetTencentInstanse before isQQInstalled, so the static field is never read while still
     * null. Returns false after a toast asking the user to install QQ.
     */
    private static boolean judgeCanGo(Context context) {
        GetTencentInstanse(context);
        if (!mTencent.isQQInstalled(context)) {
            Toast.makeText(context, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 分享回调
     */
    public static IUiListener qqShareListener = new IUiListener() {
        // All three callbacks are empty, so success, error and cancel from any QQ or QZone share
        // produce no visible result.
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * QQ好友分享
     *
     * @param context      当前活动
     * @param qqShareBean  数据
     * @param shareType    2.音频分享 (AudioUrl必传)
     *                     5.纯图片分享(限制本地)
     *                     7.小程序分享
     * @param mExtarFlag   额外标志，如分享时自动打开QZone对话框或隐藏分享到QZone按钮
     */
    public static void sendMessageToQQ(Context context, QQShareBean qqShareBean, int shareType, int mExtarFlag) {
        if (!judgeCanGo(context))
            return;
        // For shareType 2 this bundle ends up holding title, targetUrl, summary, imageUrl,
        // appName, req_type 2, cflag and audio_url.
        Bundle bundle = new Bundle();
        // Type 5 sends only the local image path, under imageLocalUrl, with none of the link
        // fields.
        if (shareType != 5) {
            bundle.putString("title", qqShareBean.getTitle());
            bundle.putString("targetUrl", qqShareBean.getTargetUrl());
            bundle.putString("summary", qqShareBean.getSummary());
            bundle.putString("imageUrl", qqShareBean.getImageUrl());
        } else {
            bundle.putString("imageLocalUrl", qqShareBean.getImageUrl());
        }
        bundle.putString("appName", context.getString(R.string.app_name));
        bundle.putInt("req_type", shareType);
        bundle.putInt("cflag", mExtarFlag);
        //如果是音频分享则加多一个参数
        if (shareType == 2) {
            bundle.putString("audio_url", qqShareBean.getAudioUrl());
        }
        //小程序
        if (shareType == 7) {
            // Mini program shares build a fresh bundle, so appName, cflag and the bundle filled
            // above are not sent in this case.
            Bundle params = new Bundle();
            params.putString("title", qqShareBean.getTitle());
            params.putString("summary", qqShareBean.getSummary());
            params.putString("targetUrl", qqShareBean.getTargetUrl());
            params.putString("imageUrl", qqShareBean.getImageUrl());
            params.putString("mini_program_appid", qqShareBean.getmETMiniProgramAppid());
            params.putString("mini_program_path", qqShareBean.getmETMiniProgramPath());
            params.putString("mini_program_type", qqShareBean.getmETMiniProgramType());
            params.putInt("req_type", shareType);
            doShareToQQ(context, params);
        } else {
            doShareToQQ(context, bundle);
        }
    }

    /**
     * Precondition: mTencent has already been created and context is an AppCompatActivity;
     * otherwise the cast throws ClassCastException.
     */
    public static void doShareToQQ(Context context, Bundle params) {
        mTencent.shareToQQ((AppCompatActivity) context, params, qqShareListener);
    }

    /**
     * QQ空间分享
     *
     * @param context
     * @param qqShareBean
     * @param shareType   视频分享 4
     *                    小程序  7
     */
    public static void sendMessageToQQZone(Context context, QQShareBean qqShareBean, int shareType) {
        if (!judgeCanGo(context))
            return;
        Bundle params = new Bundle();
        params.putInt("req_type", shareType);
        params.putString("title", qqShareBean.getTitle());
        params.putString("summary", qqShareBean.getSummary());
        // Video shares (type 4) carry neither targetUrl nor an image list; they get videoPath
        // further down instead.
        if (shareType != 4) {
            params.putString("targetUrl", qqShareBean.getTargetUrl());
        }


        // The single image is wrapped in a list because this key holds a string list here, unlike
        // the plain string used for QQ friend shares.
        if (shareType != 4) {
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add(qqShareBean.getImageUrl());
            params.putStringArrayList("imageUrl", imgUrlList);
        }
        Bundle multiBundle = new Bundle();
        multiBundle.putString("hulian_extra_scene", "");
        multiBundle.putString("hulian_call_back", "");
        // extMap is attached only to params, so the mini program path, which sends param2, does
        // not carry it.
        params.putBundle("extMap", multiBundle);
        //小程序
        if (shareType == 7) {
            Bundle param2 = new Bundle();
            param2.putString("title", qqShareBean.getTitle());
            param2.putString("summary", qqShareBean.getSummary());
            param2.putString("targetUrl", qqShareBean.getTargetUrl());
            param2.putString("mini_program_appid", qqShareBean.getmETMiniProgramAppid());
            param2.putString("mini_program_path", qqShareBean.getmETMiniProgramPath());
            param2.putString("mini_program_type", qqShareBean.getmETMiniProgramType());
            param2.putInt("req_type", shareType);
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(qqShareBean.getImageUrl());
            param2.putStringArrayList("imageUrl", imgList);
            doShareToQzone(context, param2);
        } else {
            //视频加视频路径
            if (shareType == 4) {
                params.putString("videoPath", qqShareBean.getVideoPath());
            }
            doShareToQzone(context, params);
        }
    }

    /**
     * 分享到QQ空间
     *
     * @param context
     * @param params
     */
    public static void doShareToQzone(final Context context, final Bundle params) {
        mTencent.shareToQzone((AppCompatActivity) context, params, qqShareListener);
    }

    /**
     * Sends through publishToQzone rather than shareToQzone. The image list is added only when
     * shareType is 3; any other type sends req_type alone.
     */
    public static void sendimageToQQZone(AppCompatActivity context, QQShareBean qqShareBean, int shareType) {
        if (!judgeCanGo(context))
            return;
        final Bundle params = new Bundle();
        params.putInt("req_type", shareType);
        if (shareType == 3) {
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add(qqShareBean.getImageUrl());
            params.putStringArrayList("imageUrl", imgUrlList);
        }
        mTencent.publishToQzone(context, params, qqShareListener);
    }
}
