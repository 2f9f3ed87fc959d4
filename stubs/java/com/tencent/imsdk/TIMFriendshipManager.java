// Stand-in for the Tencent IM SDK's TIMFriendshipManager: the profiles the in-process IM keeps.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Stores the given profile tags (Tag_Profile_IM_Nick, Tag_Profile_IM_Image ...) for the logged-in user. */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            TIMManager.post(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        synchronized (manager) {
            manager.profile(manager.getLoginUser()).tags.putAll(profile);
        }
        TIMManager.post(callBack::onSuccess);
    }

    /** The stored profile of the user; null when none was ever set or seeded. */
    public TIMUserProfile queryUserProfile(String identifier) {
        TIMManager manager = TIMManager.getInstance();
        synchronized (manager) {
            return manager.storedProfile(identifier);
        }
    }

    /** A user who never set a profile has one with no tags; profiles here are always current, whatever forceUpdate says. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            TIMManager.post(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<TIMUserProfile> profiles = new ArrayList<>();
        synchronized (manager) {
            for (String identifier : identifiers) {
                profiles.add(manager.profile(identifier));
            }
        }
        TIMManager.post(() -> callBack.onSuccess(profiles));
    }
}
