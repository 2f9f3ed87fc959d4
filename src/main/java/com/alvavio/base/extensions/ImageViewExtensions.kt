/*
 * Starts and stops the animated vector drawable shown in an ImageView, using the platform
 * AnimatedVectorDrawable from Lollipop on and the AndroidX compat class below it; when no drawable
 * is set, the call only logs a debug message.
 */
package com.alvavio.base.extensions

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.util.Log
import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Tag for the debug log written by both helpers when the ImageView has no drawable.
 */
val TAG = "ImageViewExtensions"

/*
 * 开启矢量动画效果
 */
fun ImageView.startVectorAnimation() {
    if (this.drawable == null) {
        Log.d(TAG, " Could not find Animation Drawable.")
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The drawable must be an AnimatedVectorDrawable here; the isRunning check makes a
        // repeated start do nothing while the animation plays.
        val animationDrawable = this.drawable as AnimatedVectorDrawable
        if (!animationDrawable.isRunning) {
            animationDrawable.start()
        }
    } else {
        val animationDrawable = this.drawable as AnimatedVectorDrawableCompat
        if (!animationDrawable.isRunning) {
            animationDrawable.start()
        }
    }
}

/*
 * 停止矢量动画效果
 */
fun ImageView.stopVectorAnimation() {
    if (this.drawable == null) {
        Log.d(TAG, " Could not find Animation Drawable.")
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val animationDrawable = this.drawable as AnimatedVectorDrawable
        // Stopping only a running animation makes the call harmless when nothing was started.
        if (animationDrawable.isRunning) {
            animationDrawable.stop()
        }
    } else {
        val animationDrawable = this.drawable as AnimatedVectorDrawableCompat
        if (animationDrawable.isRunning) {
            animationDrawable.stop()
        }
    }
}
