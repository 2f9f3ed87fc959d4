/*
 * Draws a meter spanning 240 degrees: a grey track arc, a gradient arc sweeping the progress share
 * of those 240 degrees, and 51 short ticks spaced 4.8 degrees apart. Of these ticks, the first
 * progress/2 (rounded) take the start color. setProgress stores the value and requests a redraw,
 * while styled attributes or setColor supply the two gradient colors. onMeasure records the width
 * and height that onDraw uses to place everything, so drawing relies on measurement having run.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;

public class CircleMeterProgressView extends View {

    private Context mContext;

    /**
     * Grey 1dp paint for ticks beyond the progress.
     */
    private Paint mScalePaint;
    /**
     * 1dp tick paint whose color is set to shademax on every draw.
     */
    private Paint mScalePaintProgress;
    /**
     * Grey 3dp paint for the full track arc.
     */
    private Paint mScalePaintroung;
    /**
     * 3dp paint for the progress arc; its color comes from a gradient shader set on every draw.
     */
    private Paint mScalePaintroungProgress;

    /**
     * Set only in onMeasure; onDraw uses these values as the view's size and rotation centre.
     */
    private float mWidth;
    private float mHeight;
    private float mProgress = 0;
    /**
     * Percentage from setProgress that drives both the arc sweep and the tick count.
     */
    private float mInsideProgress = 0;
    private float value = 0;
    /**
     * shademax starts the gradient and colors progress ticks; shademin ends the gradient.
     */
    private int shademin;
    private int shademax;

    public CircleMeterProgressView(Context context) {
        this(context, null);
    }

    public CircleMeterProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMeterProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleMeter);
        // 渐变起止颜色在CircleMeter样式中的索引
        shademin = attributes.getColor(4, getResources().getColor(R.color.shallow_blue));
        shademax = attributes.getColor(5, getResources().getColor(R.color.dark_blue));
        attributes.recycle();
        initUI();
    }

    private void initUI() {
        mContext = getContext();
        mScalePaint = new Paint();
        mScalePaint.setAntiAlias(true);
        mScalePaint.setStrokeWidth(Util.dp2px(mContext, 1));
        mScalePaint.setColor(getResources().getColor(R.color.equipment_dash));
        mScalePaint.setStrokeCap(Paint.Cap.ROUND);
        mScalePaint.setStyle(Paint.Style.STROKE);

        mScalePaintroung = new Paint();
        mScalePaintroung.setAntiAlias(true);
        mScalePaintroung.setStrokeWidth(Util.dp2px(mContext, 3));
        mScalePaintroung.setColor(getResources().getColor(R.color.equipment_dash));
        mScalePaintroung.setStrokeCap(Paint.Cap.ROUND);
        mScalePaintroung.setStyle(Paint.Style.STROKE);

        mScalePaintProgress = new Paint();
        mScalePaintProgress.setAntiAlias(true);//去除锯齿
        mScalePaintProgress.setStrokeWidth(Util.dp2px(mContext, 1));
        mScalePaintProgress.setStrokeCap(Paint.Cap.ROUND);//端点样式
        mScalePaintProgress.setStyle(Paint.Style.STROKE);

        mScalePaintroungProgress = new Paint();
        mScalePaintroungProgress.setAntiAlias(true);//去除锯齿
        mScalePaintroungProgress.setStrokeWidth(Util.dp2px(mContext, 3));
        mScalePaintroungProgress.setStrokeCap(Paint.Cap.ROUND);//端点样式
        mScalePaintroungProgress.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawArcScale(canvas);
    }

    private void drawArcScale(Canvas canvas) {
        canvas.save();
        // Turning by -30 degrees moves the arc's 180-degree start to the lower left, so the
        // 240-degree sweep ends symmetrically at the lower right.
        canvas.rotate(-30, mWidth / 2, mHeight / 2);
        float mStrokeWidth = mScalePaint.getStrokeWidth();
        // The arc rectangle is inset on each side by the tick stroke width plus 16 raw pixels,
        // twice this value.
        float border_cropMarginThickness = 8f;
        canvas.drawArc(new RectF(mStrokeWidth + 2 * border_cropMarginThickness, mStrokeWidth + 2 * border_cropMarginThickness, mWidth - mStrokeWidth - 2 * border_cropMarginThickness, mHeight - mStrokeWidth - 2 * border_cropMarginThickness), 180, 240, false, mScalePaintroung);
        // The gradient runs from shademax at (0,0) to shademin at (100,100) in the rotated
        // canvas's pixels and mirrors beyond that, so on larger views the colors reverse along the
        // arc.
        LinearGradient linearGrandient = new LinearGradient(0, 0, 100, 100, shademax, shademin, Shader.TileMode.MIRROR);
        mScalePaintroungProgress.setShader(linearGrandient);
        // Progress 50 gives 120 degrees; 33 gives 79.2, truncated to 79.
        int sweepAngle = (int) (mInsideProgress / 100f * 240f);
        canvas.drawArc(new RectF(mStrokeWidth + 2 * border_cropMarginThickness, mStrokeWidth + 2 * border_cropMarginThickness, mWidth - mStrokeWidth - 2 * border_cropMarginThickness, mHeight - mStrokeWidth - 2 * border_cropMarginThickness), 180, sweepAngle, false, mScalePaintroungProgress);
        // Count of colored ticks. rint rounds halves to even, so progress 50 gives 25, 3 gives 2
        // and 1 gives 0.
        int scaleByValues = (int) Math.rint(mInsideProgress / 2);
        // Fifty steps of 4.8 degrees span 0 to 240. Each tick is drawn at the left point, 30
        // pixels in, and the canvas turns after it, so the 51 ticks line up with the arc.
        for (int i = 0; i <= 50; i++) {
            // Ticks with an index below the count take shademax, e.g. ticks 0 to 24 for progress
            // 50, and 50 of the 51 ticks for progress 100.
            if (scaleByValues > i) {
                if (i <= scaleByValues) {
                    mScalePaintProgress.setColor(shademax);
                    canvas.drawLine(mStrokeWidth + 30, mHeight / 2, mStrokeWidth + 30 + Util.dp2px(mContext, 1), mHeight / 2, mScalePaintProgress);
                } else {
                    canvas.drawLine(mStrokeWidth + 30, mHeight / 2, mStrokeWidth + 30 + Util.dp2px(mContext, 1), mHeight / 2, mScalePaint);
                }
            } else {
                canvas.drawLine(mStrokeWidth + 30, mHeight / 2, mStrokeWidth + 30 + Util.dp2px(mContext, 1), mHeight / 2, mScalePaint);
            }
            canvas.rotate(4.8f, mWidth / 2, mHeight / 2);
        }
        // Undoes the -30 degree turn and all tick rotations.
        canvas.restore();
    }

    /**
     * Does not call invalidate, so new colors show at the next redraw, such as after the next
     * setProgress call.
     */
    public void setColor(int shademin, int shademax) {
        this.shademin = shademin;
        this.shademax = shademax;
    }

    /**
     * No clamping is applied: 150 gives a 360-degree sweep and colors all 51 ticks.
     */
    public void setProgress(int value) {
        mInsideProgress = value;
        mProgress = (240 / 100f) * value;
        this.value = value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, and its measured size is then replaced by this method's own values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact spec is honored; AT_MOST and UNSPECIFIED both give 120dp, even where that
        // exceeds an AT_MOST limit.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = Util.dp2px(mContext, 120);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = Util.dp2px(mContext, 120);
        }

        setMeasuredDimension((int) mWidth, (int) mHeight);
    }
}
