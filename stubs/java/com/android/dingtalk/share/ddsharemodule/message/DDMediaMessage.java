// Stand-in for the DingTalk share SDK's message (com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDMediaMessage {

    /** The content shared: a DDWebpageMessage, DDTextMessage or DDImageMessage. */
    public interface IMediaObject {
    }

    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
}
