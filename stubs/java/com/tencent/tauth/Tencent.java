// Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent): no QQ service here. It asks
// the package manager whether QQ is installed, which the app checks before every share; a share is
// handed to QQ as a plain text share.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(activity, params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, params, listener);
    }

    private void send(Activity activity, Bundle params, IUiListener listener) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"title", "summary", "targetUrl", "imageUrl", "imageLocalUrl", "audio_url", "videoPath"}) {
            Object value = params.get(key);
            if (value instanceof ArrayList) {
                value = ((ArrayList<?>) value).isEmpty() ? null : ((ArrayList<?>) value).get(0);
            }
            if (value != null) {
                text.append(value).append('\n');
            }
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.toString().trim()));
    }
}
