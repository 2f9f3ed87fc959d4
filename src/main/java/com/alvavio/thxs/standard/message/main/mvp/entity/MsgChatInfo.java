/*
 * Carries a chat's conversation type, peer id, display name and icon URLs. It is Serializable so
 * it can be put whole into an Intent extra.
 */
package com.alvavio.thxs.standard.message.main.mvp.entity;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;
import java.util.List;

/**
 * What the chat screen needs to open a conversation; passed as the "MsgChatInfo" extra.
 */
public class MsgChatInfo implements Serializable {
    /**
     * Because the class is Serializable, each field must serialize too: the enum and the Strings
     * do, and iconUrlList needs a serializable List implementation such as ArrayList.
     */
    private TIMConversationType type;
    private String id;
    private String chatName;
    private List<String> iconUrlList;

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setIconUrlList(List<String> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }
}
