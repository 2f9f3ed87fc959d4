// Stand-in for the DingTalk share SDK's factory (com.android.dingtalk.share.ddsharemodule.DDShareApiFactory):
// an API that asks the package manager whether DingTalk is installed and, when it is, hands the
// message to it as a plain text share.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DDShareApiFactory {

    private static final String DINGTALK_PACKAGE = "com.alibaba.android.rimet";

    /**
     * appId and checkSignature go unused in this stub, whereas the DingTalk SDK uses the app id to
     * identify the app that shares.
     */
    public static IDDShareApi createDDShareApi(final Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext();
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(DINGTALK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isDDSupportAPI() {
                return isDDAppInstalled();
            }

            @Override
            public boolean sendReq(SendMessageToDD.Req req) {
                if (!isDDAppInstalled() || req == null || req.mMediaMessage == null) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_SEND).setPackage(DINGTALK_PACKAGE).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text(req.mMediaMessage))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(app.getPackageManager()) == null) {
                    return false;
                }
                app.startActivity(intent);
                return true;
            }
        };
    }

    private static String text(DDMediaMessage message) {
        StringBuilder text = new StringBuilder();
        if (message.mTitle != null) {
            text.append(message.mTitle).append('\n');
        }
        if (message.mContent != null) {
            text.append(message.mContent).append('\n');
        }
        if (message.mMediaObject instanceof DDTextMessage) {
            text.append(((DDTextMessage) message.mMediaObject).mText);
        } else if (message.mMediaObject instanceof DDImageMessage) {
            DDImageMessage image = (DDImageMessage) message.mMediaObject;
            text.append(image.mImageUrl != null ? image.mImageUrl : image.mImagePath);
        } else if (message.mMediaObject instanceof DDWebpageMessage) {
            text.append(((DDWebpageMessage) message.mMediaObject).mUrl);
        }
        return text.toString().trim();
    }
}
