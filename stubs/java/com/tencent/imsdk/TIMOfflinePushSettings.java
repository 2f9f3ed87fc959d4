// Stand-in for the Tencent IM SDK's TIMOfflinePushSettings: whether offline push is wanted.
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
