// Stand-in for TUIKit's UIKitVideoView: the view a video message plays in (the platform VideoView).
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoView extends VideoView {

    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops playing and lets the player go. */
    public void stop() {
        stopPlayback();
    }
}
