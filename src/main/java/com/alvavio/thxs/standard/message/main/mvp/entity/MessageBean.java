/*
 * Serializable holder for one message-list entry, carrying a numeric type, a time value, one
 * ConversationInfo and a list of ConversationInfo through plain getters and setters.
 */
package com.alvavio.thxs.standard.message.main.mvp.entity;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {
    private Object time;
    private int type;
    private ConversationInfo conversationInfo;

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    private List<ConversationInfo> GcList;

    public List<ConversationInfo> getGcList() {
        return GcList;
    }

    public void setGcList(List<ConversationInfo> gcList) {
        GcList = gcList;
    }

    public Object getTime() {
        return time;
    }

    /**
     * The long is boxed into the Object field, so getTime returns a Long after this call and null
     * before it.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
