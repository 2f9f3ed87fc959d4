// Stand-in for the chart library's base of charts with axes (com.MpAndroidChart.charts.BarLineChartBase):
// maps values to the view through the axes' ranges, draws the grid, axis lines and labels, and
// lets the user pan (when zoomed), pinch-zoom along x, or drag to move the selection.
package com.MpAndroidChart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.MpAndroidChart.components.XAxis;
import com.MpAndroidChart.components.YAxis;
import com.MpAndroidChart.data.ChartData;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;
import com.MpAndroidChart.interfaces.datasets.IDataSet;

/**
 * Only x zooms, by pinch, with no double-tap zoom or fling, and the right axis repeats the left
 * axis's range and labels; MPAndroidChart also zooms along y, zooms on double-tap, flings, and
 * gives each axis its own data range.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    /** Zoom along x (1 = all values fit) and the pan offset in pixels. */
    private float mScaleX = 1f;
    private float mOffsetX;
    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mMoved;
    protected RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleX = Math.max(1f, mScaleX * detector.getScaleFactor());
                clampOffset();
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The app turns the grey background off; none is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The app turns the border off; none is drawn. */
    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Undoes any zoom and pan. */
    public void fitScreen() {
        mScaleX = 1f;
        mOffsetX = 0;
        invalidate();
    }

    /** Room added on both sides of the x range, in x units (bars need half a slot). */
    protected abstract float xSpace();

    /** Whether the y range always takes in zero (bars grow from it). */
    protected abstract boolean startAtZero();

    protected abstract void drawValues(Canvas canvas);

    protected float px(float x) {
        float range = mXMax - mXMin;
        float fraction = range == 0 ? 0.5f : (x - mXMin) / range;
        return mContent.left + fraction * mContent.width() * mScaleX - mOffsetX;
    }

    protected float py(float y) {
        // Animation grows values up from the axis minimum; MPAndroidChart scales the values by the
        // phase, so they grow from zero.
        float animated = mYMin + (y - mYMin) * mPhaseY;
        return mContent.bottom - (animated - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    protected float xUnit() {
        float range = mXMax - mXMin;
        return range == 0 ? mContent.width() / 2 : mContent.width() * mScaleX / range;
    }

    protected float yMin() {
        return mYMin;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        mXMin = mData.getXMin() - xSpace();
        mXMax = mData.getXMax() + xSpace();
        float dataMin = startAtZero() ? Math.min(0, mData.getYMin()) : mData.getYMin();
        float dataMax = startAtZero() ? Math.max(0, mData.getYMax()) : mData.getYMax();
        // The y range is the data's exact extremes; MPAndroidChart's axes add 10% space above and
        // below by default.
        mYMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? dataMin : mAxisLeft.getAxisMinimum();
        mYMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? dataMax : mAxisLeft.getAxisMaximum();
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float labelWidth = mPaint.measureText(label(mYMax)) + dp(6);
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean rightLabels = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        mContent = new RectF(content.left + (leftLabels ? labelWidth : 0), content.top,
                content.right - (rightLabels ? labelWidth : 0), content.bottom - (xLabels ? dp(mXAxis.getTextSize() + 6) : 0));

        drawYAxis(canvas, leftLabels, rightLabels);
        // The x axis is always drawn along the bottom; MPAndroidChart's default x axis position is
        // the top.
        drawXAxis(canvas, xLabels);
        int saveId = canvas.save();
        canvas.clipRect(mContent.left, 0, mContent.right, getHeight());
        drawValues(canvas);
        canvas.restoreToCount(saveId);
    }

    private void drawYAxis(Canvas canvas, boolean leftLabels, boolean rightLabels) {
        int count = mAxisLeft.getLabelCount();
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly between the range ends; MPAndroidChart rounds the interval
            // to a tidy step instead.
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = mContent.bottom - mContent.height() * i / (count - 1);
            // Grid lines, here and on the x axis, follow only whether the axis is enabled;
            // MPAndroidChart also checks the axis's draw-grid-lines flag.
            if (mAxisLeft.isEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                mPaint.setPathEffect(null);
            }
            mPaint.setStyle(Paint.Style.FILL);
            if (leftLabels) {
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(value), mContent.left - dp(3), y + dp(3), mPaint);
            }
            if (rightLabels) {
                mPaint.setColor(mAxisRight.getTextColor());
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label(value), mContent.right + dp(3), y + dp(3), mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    /** A grid line and label at each whole x value in view. */
    private void drawXAxis(Canvas canvas, boolean xLabels) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((mXMax - mXMin) / mXAxis.getLabelCount() / mScaleX));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(mXMin); x <= mXMax; x += step) {
            float sx = px(x);
            if (sx < mContent.left || sx > mContent.right) {
                continue;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getGridColor());
            canvas.drawLine(sx, mContent.top, sx, mContent.bottom, mPaint);
            if (xLabels) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getValueFormatter() == null ? label(x) : mXAxis.getValueFormatter().getFormattedValue(x), sx, mContent.bottom + dp(mXAxis.getTextSize() + 2), mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
    }

    protected static String label(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    @Override
    protected float[] pointOf(Highlight highlight) {
        return new float[]{px(highlight.getX()), py(highlight.getY())};
    }

    private void clampOffset() {
        mOffsetX = Math.max(0, Math.min(mOffsetX, mContent.width() * (mScaleX - 1)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        if (mScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastX = mDownX;
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved && mDragEnabled && !mScaleDetector.isInProgress()) {
                    if (mScaleX > 1f) {
                        mOffsetX -= event.getX() - mLastX;
                        clampOffset();
                        invalidate();
                    } else {
                        select(event.getX(), event.getY());
                    }
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    select(event.getX(), event.getY());
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
