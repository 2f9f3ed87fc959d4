package com.alvavio.thxs.standard.common.helper;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The settings TUIKit is started with.
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        return new TUIKitConfigs();
    }
}
