// Stand-in for TUIKit's entry class: keeps the app context, logs in to the in-process IM and passes its
// events to the app's IMEventListeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();
    private static Context appContext;

    static {
        // Each listener gets its own copy: the app's handlers remove entries from the list they get.
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                for (IMEventListener listener : listeners) {
                    listener.onNewMessages(new ArrayList<>(msgs));
                }
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                for (IMEventListener listener : listeners) {
                    listener.onRefreshConversation(new ArrayList<>(conversations));
                }
            }
        });
        TIMManager.getInstance().addUserStatusListener(() -> {
            for (IMEventListener listener : listeners) {
                listener.onForceOffline();
            }
        });
    }

    /** sdkAppID and configs name the app to the IM service; the in-process IM serves any app. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
    }

    /** Ends the IM session; the listeners stay, since their owners remove them. */
    public static void unInit() {
        TIMManager.getInstance().logout(null);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
