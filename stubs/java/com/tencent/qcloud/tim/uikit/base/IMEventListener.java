// Stand-in for TUIKit's IMEventListener: the IM events an app may listen to. Each does nothing unless
// overridden, so an app overrides only the ones it wants.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {

    /** The account logged in elsewhere. */
    public void onForceOffline() {
    }

    /** The login signature expired; a new one is needed. */
    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onWifiNeedAuth(String name) {
    }

    /** Conversations that changed; never an empty list. */
    public void onRefreshConversation(List<TIMConversation> conversations) {
    }

    public void onNewMessages(List<TIMMessage> msgs) {
    }
}
