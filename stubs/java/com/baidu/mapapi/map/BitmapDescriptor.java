// Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi.map.BitmapDescriptor): a
// drawable resource, loaded when the map first draws it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {

    private final int resourceId;
    private Drawable drawable;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    Drawable getDrawable(Context context) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resourceId);
        }
        return drawable;
    }
}
