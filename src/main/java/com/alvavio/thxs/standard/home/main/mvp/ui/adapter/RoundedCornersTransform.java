/*
 * Produces a copy of an image with each corner cut to its own radius, as a Glide bitmap
 * transformation. transform paints the source through a bitmap shader along a rounded-rectangle
 * path onto a pooled ARGB_8888 bitmap of the same size. equals, hashCode and updateDiskCacheKey
 * all derive from the four radii, and the last two also use the fixed ID. Glide can therefore
 * reuse a cached result for any instance with the same radii.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds each corner with its own radius in pixels (left top, right top,
 * left bottom, right bottom); a radius of 0 keeps that corner square. Pixels outside the rounded
 * shape become transparent.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Fixed identity mixed into hashCode and the disk cache key, so these keys also differ from
     * those of other transformations that happen to hash the same four radii.
     */
    private static final String ID = "com.alvavio.thxs.standard.home.main.mvp.ui.adapter.RoundedCornersTransform";

    /**
     * Radii are measured against the bitmap as it arrives, not against the target view, because
     * transform works on the source width and height.
     */
    private final float leftTop;
    private final float rightTop;
    private final float leftBottom;
    private final float rightBottom;

    public RoundedCornersTransform(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size and ignores outWidth and outHeight, so a radius of 20
        // rounds 20 source pixels whatever size the view later shows.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is switched on so that the corner areas, which lie outside the path and are never
        // drawn, can be transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path uses the same 0..width, 0..height rectangle as the source, so the shader maps
        // each source pixel to the same place in the result.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Radii go clockwise from the left top corner, an x and a y value per corner.
        float[] radii = {leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches result from the canvas before returning it, so the returned bitmap is no longer
        // tied to this canvas.
        canvas.setBitmap(null);
        return result;
    }

    /**
     * instanceof also rejects null; equality rests on the same four radii that the hash and the
     * disk key use.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // The radii are mixed in a fixed order, so radii 10, 10, 0, 0 hash differently from 0, 0,
        // 10, 10.
        int hash = ID.hashCode();
        hash = 31 * hash + Float.floatToIntBits(leftTop);
        hash = 31 * hash + Float.floatToIntBits(rightTop);
        hash = 31 * hash + Float.floatToIntBits(leftBottom);
        return 31 * hash + Float.floatToIntBits(rightBottom);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the ID bytes and then 16 bytes: four floats of four bytes each, in the order left
        // top, right top, left bottom, right bottom. Changing this order or the ID changes every
        // disk cache key this transformation produces.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(16).putFloat(leftTop).putFloat(rightTop)
                .putFloat(leftBottom).putFloat(rightBottom).array());
    }
}
