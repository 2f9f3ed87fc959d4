// Stand-in for TUIKit's PopActionClickListener: a pop-up menu item was clicked for the given data.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
