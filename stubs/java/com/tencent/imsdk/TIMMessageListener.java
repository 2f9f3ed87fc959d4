// Stand-in for the Tencent IM SDK's message and conversation-refresh listeners: what the in-process IM
// tells the UI kit.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    void onNewMessages(List<TIMMessage> msgs);

    void onRefreshConversation(List<TIMConversation> conversations);
}
