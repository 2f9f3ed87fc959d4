// Stand-in for the DingTalk share SDK's image content (com.android.dingtalk.share.ddsharemodule.message.DDImageMessage):
// a file path or a URL; an image given as a bitmap is not kept, as only the path and URL are shared.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

public class DDImageMessage implements DDMediaMessage.IMediaObject {

    public String mImagePath;
    public String mImageUrl;

    public DDImageMessage() {
    }

    public DDImageMessage(Bitmap bitmap) {
    }
}
