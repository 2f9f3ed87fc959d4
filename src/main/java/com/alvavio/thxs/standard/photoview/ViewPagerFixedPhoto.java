package com.alvavio.thxs.standard.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for zoomable pictures: a pinch that ends with a finger the pager no longer tracks
 * makes ViewPager throw IllegalArgumentException; that touch is dropped instead.
 */
public class ViewPagerFixedPhoto extends ViewPager {

    public ViewPagerFixedPhoto(Context context) {
        super(context);
    }

    public ViewPagerFixedPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
