// Stand-in for the chart library's chart base view (com.MpAndroidChart.charts.Chart, a repackaged
// MPAndroidChart): holds the data, draws it (or the no-data text), the description and legend,
// animates its build-up, and reports taps on values to the listener and marker.
package com.MpAndroidChart.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.MpAndroidChart.animation.Easing;
import com.MpAndroidChart.components.Description;
import com.MpAndroidChart.components.IMarker;
import com.MpAndroidChart.components.Legend;
import com.MpAndroidChart.data.ChartData;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;
import com.MpAndroidChart.interfaces.datasets.IDataSet;
import com.MpAndroidChart.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How much of the data is shown while animating, 0 to 1. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected Highlight mHighlight;
    protected boolean mTouchEnabled = true;
    private String mNoDataText = "No chart data available.";
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    private IMarker mMarker;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animatePhase(durationMillis, easing, true);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatePhase(durationMillis, easing, false);
    }

    private void animatePhase(int durationMillis, Easing.EasingOption easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** The area the values are drawn in. */
    protected RectF contentRect() {
        // The margins here are fixed dp values. The library's chart works its offsets out from the
        // legend, the axis labels and any extra offsets.
        float bottom = getHeight() - dp(mLegend.isEnabled() || mDescription.isEnabled() ? 20 : 4);
        return new RectF(dp(4), dp(8), getWidth() - dp(4), Math.max(dp(8), bottom));
    }

    protected abstract void drawData(Canvas canvas, RectF content);

    /** The value under the point, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    /** Where the marker of a selected value points. */
    protected abstract float[] pointOf(Highlight highlight);

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawData(canvas, contentRect());
        // The description is never drawn here, even when enabled. The library's chart draws the
        // description text in the bottom-right corner when it is enabled.
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        if (mHighlight != null && mMarker != null) {
            float[] point = pointOf(mHighlight);
            mMarker.draw(canvas, point[0], point[1]);
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = dp(4);
        float y = getHeight() - dp(6);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - dp(8), x + dp(8), y, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x + dp(11), y, mPaint);
            x += dp(19) + mPaint.measureText(set.getLabel());
        }
    }

    /** Selects the value under a tap (or drag) and tells the listener and marker. */
    protected void select(float x, float y) {
        Highlight highlight = highlightAt(x, y);
        mHighlight = highlight;
        if (highlight == null) {
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            Entry entry = entryFor(highlight);
            if (mMarker != null) {
                mMarker.refreshContent(entry, highlight);
            }
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    protected Entry entryFor(Highlight highlight) {
        List<? extends Entry> values = mData.getDataSets().get(highlight.getDataSetIndex()).getValues();
        for (Entry e : values) {
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        // Only a finished tap selects here; drags, pinches and scrolls are not handled. Tapping
        // the selected value again keeps it selected. In the library, a tap on the highlighted
        // value clears the highlight, and dragging can move it.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            select(event.getX(), event.getY());
            performClick();
        }
        return true;
    }
}
