// Stand-in for TUIKit's photoview OnMatrixChangedListener: the rectangle the photo is now shown in.
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
