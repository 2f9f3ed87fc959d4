/*
 * Keeps two fractions, minValue never above maxValue, and maps them to x positions along a track
 * inset by half the view height at each end so the round thumbs never leave the view. A touch
 * picks the nearer thumb when the finger goes down, and every later event of that gesture moves
 * only that thumb. Each change redraws the view.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range between 0 and 1 (of the whole track); reset() moves
 * them back to both ends.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 1f;
    private boolean draggingMin;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        minValue = 0f;
        maxValue = 1f;
        invalidate();
    }

    private float radius() {
        return getHeight() / 2f;
    }

    /**
     * Maps a fraction to a pixel x: with width 200 and height 20 the radius is 10, so 0.5 lands at
     * 10 + 0.5 × 180 = 100.
     */
    private float toX(float value) {
        return radius() + value * (getWidth() - 2 * radius());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(cy / 3f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0f), cy, toX(1f), cy, paint);
        paint.setColor(Color.parseColor("#F5A623"));
        canvas.drawLine(toX(minValue), cy, toX(maxValue), cy, paint);
        canvas.drawCircle(toX(minValue), cy, radius() * 0.9f, paint);
        canvas.drawCircle(toX(maxValue), cy, radius() * 0.9f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The usable track length; a view too narrow for its own thumbs takes no touches.
        float width = getWidth() - 2 * radius();
        if (width <= 0) {
            return false;
        }
        // The reverse of toX, clamped to 0..1: x = 55 on the 200 × 20 view gives (55 − 10) / 180 =
        // 0.25.
        float value = Math.max(0f, Math.min(1f, (event.getX() - radius()) / width));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // When the thumbs overlap, distance cannot decide, so a touch left of them takes the
            // min thumb and any other touch takes the max thumb, letting the pair split either
            // way.
            draggingMin = minValue == maxValue ? value < minValue
                    : Math.abs(value - minValue) < Math.abs(value - maxValue);
        }
        if (draggingMin) {
            // Each thumb stops at the other, so minValue ≤ maxValue holds after every move.
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        return true;
    }
}
