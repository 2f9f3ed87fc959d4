// Stand-in for TUIKit's MessageInfoUtil: builds the messages the app sends and the MessageInfo of an IM
// message.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.io.File;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        msg.addElement(elem);
        return TIMMessage2MessageInfo(msg);
    }

    /** The file at uri is sent as it is, whether or not compressed says it was compressed already. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        TIMMessage msg = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(uri.getPath());
        msg.addElement(elem);
        return TIMMessage2MessageInfo(msg);
    }

    /**
     * The type comes from the first element. An own image shows from its local file; a video's
     * dataUri is the file its download goes to (TUIKitConstants.VIDEO_DOWNLOAD_DIR + uuid).
     */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setId(msg.getMsgId());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setRead(msg.isRead());
        info.setMsgTime(msg.timestamp());
        info.setStatus(msg.getConversation() == null ? MessageInfo.MSG_STATUS_NORMAL : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        TIMElem elem = msg.getElementCount() > 0 ? msg.getElement(0) : null;
        info.setElement(elem);
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMImageElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
            info.setExtra("[图片]");
            if (msg.isSelf()) {
                info.setDataPath(((TIMImageElem) elem).getPath());
            }
        } else if (elem instanceof TIMVideoElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
            info.setExtra("[视频]");
            info.setDataUri(Uri.fromFile(new File(TUIKitConstants.VIDEO_DOWNLOAD_DIR + ((TIMVideoElem) elem).getVideoInfo().getUuid())));
        } else if (elem instanceof TIMCustomElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        }
        return info;
    }
}
