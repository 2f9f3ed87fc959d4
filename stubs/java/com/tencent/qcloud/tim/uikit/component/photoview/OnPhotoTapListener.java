// Stand-in for TUIKit's photoview OnPhotoTapListener: a tap on the photo, at fractions of its width and height.
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
