// Stand-in for TUIKit's TUIKitConfigs: the settings handed to TUIKit.init. The in-process IM takes none,
// so this only carries the call's type.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
}
