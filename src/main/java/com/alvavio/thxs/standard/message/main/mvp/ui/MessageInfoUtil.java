package com.alvavio.thxs.standard.message.main.mvp.ui;

import android.text.TextUtils;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns IM SDK objects into the rows the screens show: a conversation into a list row
 * (ConversationInfo), messages into chat rows (MessageInfo, built by TUIKit's MessageInfoUtil).
 */
public class MessageInfoUtil {

    /**
     * A conversation without a showable last message gives null: there is nothing to list for it.
     * The title is the peer's nickname when its profile is known, else the peer id.
     */
    public static ConversationInfo TIMConversation2ConversationInfo(TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        boolean isGroup = conversation.getType() == TIMConversationType.Group;
        MessageInfo lastMessage = TIMMessage2MessageInfo(conversation.getLastMsg(), isGroup);
        if (lastMessage == null) {
            return null;
        }
        ConversationInfo info = new ConversationInfo();
        info.setId(conversation.getPeer());
        info.setGroup(isGroup);
        info.setUnRead((int) conversation.getUnreadMessageNum());
        info.setLastMessage(lastMessage);
        info.setLastMessageTime(lastMessage.getMsgTime());
        String title = conversation.getPeer();
        List<String> iconUrls = new ArrayList<>();
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(conversation.getPeer());
        if (profile != null) {
            if (!TextUtils.isEmpty(profile.getNickName())) {
                title = profile.getNickName();
            }
            if (!TextUtils.isEmpty(profile.getFaceUrl())) {
                iconUrls.add(profile.getFaceUrl());
            }
        }
        info.setTitle(title);
        info.setIconUrlList(iconUrls);
        return info;
    }

    /**
     * Messages the chat cannot show are left out; the order of the rest is kept.
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> timMessages, boolean isGroup) {
        List<MessageInfo> messageInfos = new ArrayList<>();
        if (timMessages == null) {
            return messageInfos;
        }
        for (TIMMessage timMessage : timMessages) {
            MessageInfo info = TIMMessage2MessageInfo(timMessage, isGroup);
            if (info != null) {
                messageInfos.add(info);
            }
        }
        return messageInfos;
    }

    /**
     * Null for a message without elements or whose first element is none of text, image, video
     * and custom (it has no text to show).
     */
    private static MessageInfo TIMMessage2MessageInfo(TIMMessage timMessage, boolean isGroup) {
        if (timMessage == null || timMessage.getElementCount() == 0) {
            return null;
        }
        MessageInfo info = com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
        if (info.getExtra() == null) {
            return null;
        }
        info.setGroup(isGroup);
        return info;
    }
}
