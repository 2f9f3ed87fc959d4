// Stand-in for the chart library's line chart (com.MpAndroidChart.charts.LineChart): each series as a
// straight or horizontally smoothed line, with its fill, circles and values.
package com.MpAndroidChart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.data.LineData;
import com.MpAndroidChart.data.LineDataSet;
import com.MpAndroidChart.highlight.Highlight;
import com.MpAndroidChart.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0;
    }

    @Override
    protected boolean startAtZero() {
        return false;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            int shown = (int) Math.ceil(values.size() * mPhaseX);
            if (shown == 0) {
                continue;
            }
            Path line = linePath(set, values, shown);
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line, values.get(0), values.get(shown - 1));
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            for (int i = 0; i < shown; i++) {
                Entry e = values.get(i);
                float x = px(e.getX());
                float y = py(e.getY());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
            }
        }
        if (mHighlight != null) {
            ILineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(set.getHighLightColor());
            // Only the vertical highlight line is drawn. By default the library also draws a
            // horizontal one.
            float x = px(mHighlight.getX());
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private Path linePath(ILineDataSet set, List<Entry> values, int shown) {
        Path path = new Path();
        Entry first = values.get(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < shown; i++) {
            Entry prev = values.get(i - 1);
            Entry e = values.get(i);
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                // The library's HORIZONTAL_BEZIER ignores the cubic intensity and puts both
                // control points halfway between the two x positions. This stub spreads them by
                // the intensity, so at 0.2 they sit at 40% and 60% of the gap.
                float controlX = px(prev.getX()) + (px(e.getX()) - px(prev.getX())) * (0.5f + set.getCubicIntensity() / 2);
                float startControlX = px(prev.getX()) + (px(e.getX()) - px(prev.getX())) * (0.5f - set.getCubicIntensity() / 2);
                path.cubicTo(startControlX, py(prev.getY()), controlX, py(e.getY()), px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        return path;
    }

    /** The area between the line and the bottom, painted with the fill drawable or a pale line colour. */
    private void drawFill(Canvas canvas, ILineDataSet set, Path line, Entry first, Entry last) {
        Path area = new Path(line);
        area.lineTo(px(last.getX()), mContent.bottom);
        area.lineTo(px(first.getX()), mContent.bottom);
        area.close();
        Drawable fill = set.getFillDrawable();
        if (fill != null) {
            int saveId = canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
            fill.draw(canvas);
            canvas.restoreToCount(saveId);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            // The library fills with the data set's own fill colour, not its line colour.
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(85);
            canvas.drawPath(area, mPaint);
            mPaint.setAlpha(255);
        }
    }

    /** The value nearest the touch along x. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = dp(40);
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            for (Entry e : mData.getDataSets().get(s).getValues()) {
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
