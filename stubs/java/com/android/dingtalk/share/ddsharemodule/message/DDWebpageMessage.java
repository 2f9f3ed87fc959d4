// Stand-in for the DingTalk share SDK's web page content (com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage).
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage implements DDMediaMessage.IMediaObject {

    public String mUrl;
}
