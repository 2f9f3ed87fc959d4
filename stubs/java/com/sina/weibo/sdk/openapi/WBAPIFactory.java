// Stand-in for the Weibo SDK's factory (com.sina.weibo.sdk.openapi.WBAPIFactory): no Weibo service
// here. Sign-in reports "not installed" (or cancel when Weibo is there, as it cannot be reached);
// a share goes to Weibo when installed, else (unless clientOnly) to the system share sheet, started
// for a result that the activity hands back through doResultIntent: cancel when it returns nothing,
// complete otherwise, an error when nothing may take the share.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.app.PendingIntent;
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
    private static final String EXTRA_ERROR = "stub.weibo.error";

    public static IWBAPI createWBAPI(final Activity activity) {
        return new IWBAPI() {
            private AuthInfo authInfo;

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
                this.authInfo = authInfo;
            }

            @Override
            public void authorize(WbAuthListener listener) {
                if (authInfo == null) {
                    listener.onError(new UiError(-1, "registerApp has not been called"));
                } else if (!weiboInstalled()) {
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
                } else if (!clientOnly) {
                    activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_SHARE);
                } else {
                    // Nothing may take the share: the activity gets an error result.
                    Intent error = new Intent().putExtra(EXTRA_ERROR, "Weibo is not installed");
                    try {
                        activity.createPendingResult(REQUEST_SHARE, error, PendingIntent.FLAG_ONE_SHOT).send();
                    } catch (PendingIntent.CanceledException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (data == null) {
                    callback.onCancel();
                } else if (data.hasExtra(EXTRA_ERROR)) {
                    callback.onError(new UiError(-2, data.getStringExtra(EXTRA_ERROR)));
                } else {
                    callback.onComplete();
                }
            }
        };
    }
}
