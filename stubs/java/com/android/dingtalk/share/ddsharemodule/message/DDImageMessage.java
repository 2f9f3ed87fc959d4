// Stand-in for the DingTalk share SDK's image content (com.android.dingtalk.share.ddsharemodule.message.DDImageMessage):
// a file path, a URL, or the image's bytes (PNG) taken from a bitmap.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class DDImageMessage implements DDMediaMessage.IMediaObject {

    public String mImagePath;
    public String mImageUrl;
    public byte[] mImageData;

    public DDImageMessage() {
    }

    public DDImageMessage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        mImageData = out.toByteArray();
    }
}
