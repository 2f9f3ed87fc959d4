/*
 * Clips what the image view draws to a path rebuilt on every draw: a circle inscribed in the view,
 * or a rectangle of the view size with rounded corners. Both setters redraw, so the shape or
 * radius can change at run time.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle (type 0, the default) or to a rectangle with round corners (type 1,
 * radius in px).
 */
public class ZQImageViewRoundOval extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private int type = TYPE_CIRCLE;
    /**
     * The corner radius in pixels, used only by TYPE_ROUND; any type other than TYPE_ROUND is
     * drawn as a circle.
     */
    private int roundRadius = 10;

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_ROUND) {
            clip.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
        } else {
            // The circle fits the shorter side: a 100 × 60 view gets radius 30 centred at (50,
            // 30), so the left and right strips are cut away.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        }
        // Saving and restoring the canvas keeps the clip to the image drawing alone, leaving later
        // drawing on the same canvas uncut.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
