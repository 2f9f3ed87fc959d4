// Stand-in for the chart library's bar chart (com.MpAndroidChart.charts.BarChart): each value a bar
// centred on its x, from zero (or the axis minimum); series are told apart by colour.
package com.MpAndroidChart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.MpAndroidChart.data.BarData;
import com.MpAndroidChart.data.BarEntry;
import com.MpAndroidChart.highlight.Highlight;
import com.MpAndroidChart.interfaces.datasets.IBarDataSet;

/**
 * Bars are plain filled rectangles; a selected bar is filled solidly in the highlight colour,
 * unlike MPAndroidChart, which overlays a translucent highlight.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        // Fixed half-unit padding, whatever the bar width; MPAndroidChart pads by half the bar
        // width, and only with fit-bars on.
        return 0.5f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    private RectF bar(BarEntry e) {
        float width = mData.getBarWidth() * xUnit();
        float left = px(e.getX()) - width / 2;
        float base = py(Math.max(0, yMin()));
        float top = py(e.getY());
        return new RectF(left, Math.min(base, top), left + width, Math.max(base, top));
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            int shown = (int) Math.ceil(set.getValues().size() * mPhaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = set.getValues().get(i);
                RectF rect = bar(e);
                boolean selected = mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(selected ? set.getHighLightColor() : set.getColor());
                canvas.drawRect(rect, mPaint);
            }
        }
    }

    /** The bar whose column holds the touch. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            for (BarEntry e : mData.getDataSets().get(s).getValues()) {
                RectF rect = bar(e);
                if (x >= rect.left && x <= rect.right) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }
}
