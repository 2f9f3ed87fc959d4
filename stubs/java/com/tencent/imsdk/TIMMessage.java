// Stand-in for the Tencent IM SDK's TIMMessage: a message of the in-process IM and its elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private final String msgId = UUID.randomUUID().toString();
    /** A new message is the logged-in user's own; the seed sets the sender of the other side's. */
    String sender = TIMManager.getInstance().getLoginUser();
    boolean self = true;
    boolean read = true;
    /** Seconds since the epoch; set again when the message is sent. */
    long timestamp = System.currentTimeMillis() / 1000;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public long timestamp() {
        return timestamp;
    }

    /** The conversation the message was sent or received in; null before it is sent. */
    public TIMConversation getConversation() {
        return conversation;
    }

    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        List<String> ids = new ArrayList<>();
        ids.add(sender);
        TIMFriendshipManager.getInstance().getUsersProfile(ids, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                callBack.onSuccess(profiles.get(0));
            }
        });
    }
}
