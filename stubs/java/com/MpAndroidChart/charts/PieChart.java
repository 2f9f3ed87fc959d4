// Stand-in for the chart library's pie chart (com.MpAndroidChart.charts.PieChart): the first series'
// values as slices of a circle, each a shade of the series colour.
package com.MpAndroidChart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.MpAndroidChart.data.ChartData;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;
import com.MpAndroidChart.interfaces.datasets.IDataSet;

import java.util.List;

public class PieChart extends Chart<ChartData<? extends IDataSet<? extends Entry>>> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private RectF circle(RectF content) {
        float radius = Math.min(content.width(), content.height()) / 2;
        return new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    private float total(List<? extends Entry> values) {
        float total = 0;
        for (Entry e : values) {
            total += Math.abs(e.getY());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IDataSet<? extends Entry> set = mData.getDataSets().get(0);
        List<? extends Entry> values = set.getValues();
        float total = total(values);
        float start = 270;
        float[] hsv = new float[3];
        Color.colorToHSV(set.getColor(), hsv);
        for (int i = 0; i < values.size(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(values.get(i).getY()) / total * 360 * mPhaseY;
            hsv[2] = 0.45f + 0.55f * (i + 1) / values.size();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.HSVToColor(hsv));
            canvas.drawArc(circle(content), start, sweep, true, mPaint);
            start += sweep;
        }
    }

    /** The slice under the touch. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        RectF circle = circle(contentRect());
        double dx = x - circle.centerX();
        double dy = y - circle.centerY();
        if (Math.hypot(dx, dy) > circle.width() / 2) {
            return null;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - 270 + 720) % 360;
        List<? extends Entry> values = mData.getDataSets().get(0).getValues();
        float total = total(values);
        float end = 0;
        for (Entry e : values) {
            end += Math.abs(e.getY()) / total * 360;
            if (angle <= end) {
                return new Highlight(e.getX(), e.getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] pointOf(Highlight highlight) {
        RectF circle = circle(contentRect());
        return new float[]{circle.centerX(), circle.centerY()};
    }
}
