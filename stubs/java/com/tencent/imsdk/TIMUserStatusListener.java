// Stand-in for the IM SDK's account status callback: told when the account logs in elsewhere.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();
}
