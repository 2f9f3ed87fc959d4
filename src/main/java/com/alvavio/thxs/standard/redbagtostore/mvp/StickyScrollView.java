package com.alvavio.thxs.standard.redbagtostore.mvp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested scroll view of fragment_cloud_money_list; no layout marks a header to pin, so it
 * scrolls as a plain NestedScrollView.
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
