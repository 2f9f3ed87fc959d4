// Stand-in for TUIKit's GlideEngine: loads an image into a view with rounded corners through Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {

    /** filePath is a local path or a URL; listener may be null. */
    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        Glide.with(imageView)
                .load(filePath)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) radius)))
                .listener(listener)
                .into(imageView);
    }
}
