/*
 * Hands a web link or a local picture to one external app through an ACTION_SEND intent pinned to
 * that app's package. sendimage first copies the picture into the shared MediaStore image
 * collection and sends the returned content uri. Both public methods end in send, which turns a
 * missing target app into a toast instead of a crash.
 */
package com.alvavio.thxs.standard.shareutil.aplishareutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvavio.thxs.standard.shareutil.bean.ApliShareBean;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shares to Alipay by handing the content to the Alipay app with a send intent.
 */
public class ApliShareUtil {

    /**
     * Every intent is pinned to this package in send, so if no activity there accepts it,
     * startActivity throws ActivityNotFoundException.
     */
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * 发送web网页消息: the title, description and link as text.
     */
    public static void sendWebPageMessage(Context context, ApliShareBean bean) {
        // Each non-empty field ends with a newline: title "A", an empty description and url "u"
        // give "A\nu"; the url is appended unchecked.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTitle())) {
            text.append(bean.getTitle()).append('\n');
        }
        if (!TextUtils.isEmpty(bean.getDes())) {
            text.append(bean.getDes()).append('\n');
        }
        text.append(bean.getUrl());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, bean.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        send(context, intent);
    }

    /**
     * 发送图片消息: the local picture at bean's path (type 0).
     */
    public static void sendimage(Context context, ApliShareBean bean) {
        // Only type 0 with a path to an existing file gets past this check; bitmap and
        // online-image beans get the toast.
        if (bean.getType() != 0 || TextUtils.isEmpty(bean.getPath()) || !new File(bean.getPath()).exists()) {
            Toast.makeText(context, "分享的图片不存在", Toast.LENGTH_LONG).show();
            return;
        }
        String uri;
        try {
            // A null result and a FileNotFoundException both reach the toast below.
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bean.getPath(), bean.getTitle(), bean.getDes());
        } catch (FileNotFoundException e) {
            uri = null;
        }
        if (uri == null) {
            Toast.makeText(context, "分享的图片不存在", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        // Grants the receiving app read access to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(context, intent);
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(ALIPAY_PACKAGE);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装支付宝", Toast.LENGTH_SHORT).show();
        }
    }
}
