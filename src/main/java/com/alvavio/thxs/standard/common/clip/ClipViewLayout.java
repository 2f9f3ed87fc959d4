/*
 * Stacks a matrix-scaled ImageView under a mask view with a round hole whose radius is half the
 * width minus the side padding. One Matrix holds the picture's whole transform: setImageSrc sets
 * the starting scale and centring, drags add translations and pinches add scales, each pushed to
 * the ImageView. clip() redraws the ImageView into a bitmap shifted so the window's bounding
 * square lands at its origin.
 */
package com.alvavio.thxs.standard.common.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The crop area: the picture under a dark mask with a round window in the middle. One finger
 * moves the picture, two fingers zoom it; clip() returns the square around the window.
 */
public class ClipViewLayout extends FrameLayout {

    private final ImageView imageView;
    /**
     * Single source of the picture's position and zoom; every gesture appends to it with post
     * calls, so changes accumulate.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Last single-finger position, used to turn each move into a delta.
     */
    private float lastX;
    private float lastY;
    /**
     * 30dp in px; keeps the window that far from each side edge.
     */
    private int horizontalPadding;

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = (int) (30 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new MaskView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms about the pinch focus, so the point between the fingers stays put.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Half the view width minus the padding: on a 1080px-wide view at density 3 this is 540 - 90 =
     * 450px.
     */
    private float radius() {
        return getWidth() / 2f - horizontalPadding;
    }

    /**
     * Shows the picture, scaled so it covers the window, centred. Call once laid out.
     */
    public void setImageSrc(final Uri uri) {
        // post defers the work to the view's message queue so it runs once the view has its size;
        // with a zero width, radius() and the centring would be wrong.
        post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    bitmap = null;
                }
                if (bitmap == null) {
                    return;
                }
                // The larger of the two ratios makes the shorter side span the window's diameter:
                // a 1000x2000 picture with radius 450 gets max(0.9, 0.45) = 0.9, i.e. 900x1800.
                float scale = Math.max(2 * radius() / bitmap.getWidth(), 2 * radius() / bitmap.getHeight());
                matrix.reset();
                matrix.postScale(scale, scale);
                // Centres the scaled picture: in a 1080x1920 view that 900x1800 picture is shifted
                // by 90 and 60.
                matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
                imageView.setImageBitmap(bitmap);
                imageView.setImageMatrix(matrix);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; translation below only happens with one
        // pointer, so a pinch does not also drag.
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                imageView.setImageMatrix(matrix);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        // When one of two fingers lifts, the next move has one pointer; resetting lastX/lastY to
        // the remaining finger avoids a jump from the stale position.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        }
        return true;
    }

    /**
     * The square of the picture behind the round window, as drawn now.
     */
    public Bitmap clip() {
        // The square bounding the window: 900x900 for a radius of 450.
        int size = (int) (2 * radius());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts the canvas so the window's top-left corner, (width/2 - r, height/2 - r), lands at
        // 0,0; with 1080x1920 and r 450 that is (90, 510).
        canvas.translate(-(getWidth() / 2f - radius()), -(getHeight() / 2f - radius()));
        imageView.draw(canvas);
        return bitmap;
    }

    private class MaskView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // EVEN_ODD makes the circle inside the full rectangle an unfilled hole, so the dark
            // fill covers only the area outside the window.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);
            path.addCircle(getWidth() / 2f, getHeight() / 2f, radius(), Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#99000000"));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), paint);
        }
    }
}
