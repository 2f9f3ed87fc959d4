/*
 * Contract for adapter item animations: given an item view, return the animators to run on it.
 */
package com.alvavio.thxs.standard.common.view.adapter.superadapter.animation;

import android.animation.Animator;
import android.view.View;

/**
 * ================================================
 * 需要自定义Adapter动画继承自此接口
 * ================================================
 */

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
