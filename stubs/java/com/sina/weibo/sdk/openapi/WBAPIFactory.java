// Stand-in for the Weibo SDK's factory (com.sina.weibo.sdk.openapi.WBAPIFactory): no Weibo service
// here. Sign-in reports "not installed" (or cancel when Weibo is there, as it cannot be reached);
// a share goes to Weibo when installed, else to the system share sheet (the app never asks for
// Weibo alone), started for a result that the activity hands back through doResultIntent: cancel
// when it returns nothing, complete otherwise.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    private static final int REQUEST_SHARE = 0x2B1;

    public static IWBAPI createWBAPI(final Activity activity) {
        return new IWBAPI() {
            private boolean weiboInstalled() {
                try {
                    activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public void authorize(WbAuthListener listener) {
                if (!weiboInstalled()) {
                    listener.onError(new UiError(-2, "Weibo is not installed"));
                } else {
                    listener.onCancel();
                }
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                StringBuilder text = new StringBuilder();
                if (message.mediaObject != null) {
                    text.append(message.mediaObject.title).append('\n')
                            .append(message.mediaObject.description).append('\n')
                            .append(message.mediaObject.actionUrl);
                }
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text.toString());
                if (weiboInstalled()) {
                    activity.startActivityForResult(send.setPackage(WEIBO_PACKAGE), REQUEST_SHARE);
                } else {
                    activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_SHARE);
                }
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (data == null) {
                    callback.onCancel();
                } else {
                    callback.onComplete();
                }
            }
        };
    }
}
