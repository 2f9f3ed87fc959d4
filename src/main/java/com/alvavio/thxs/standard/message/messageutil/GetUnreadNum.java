package com.alvavio.thxs.standard.message.messageutil;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

/**
 * Unread IM messages for the message tab badge.
 */
public class GetUnreadNum {

    /**
     * The unread messages of all conversations, as text; "99+" above 99.
     */
    public static String getMessageUnread() {
        long unread = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            unread += conversation.getUnreadMessageNum();
        }
        return unreadText(unread);
    }

    /** A badge's count: "99+" above 99. */
    public static String unreadText(long unread) {
        return unread > 99 ? "99+" : String.valueOf(unread);
    }
}
