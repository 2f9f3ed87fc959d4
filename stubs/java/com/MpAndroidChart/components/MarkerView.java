// Stand-in for the chart library's layout-based marker (com.MpAndroidChart.components.MarkerView): a
// layout drawn centred above the selected value, kept inside the chart. Subclasses fill its views in
// refreshContent and then call super.
package com.MpAndroidChart.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.MpAndroidChart.charts.Chart;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {

    private WeakReference<Chart> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) {
        chartView = new WeakReference<>(chart);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Centred above the point here. The library's marker puts its top-left corner at the point
        // plus getOffset(), which subclasses override to move it.
        float x = posX - getWidth() / 2f;
        float y = posY - getHeight();
        Chart chart = chartView == null ? null : chartView.get();
        if (chart != null) {
            x = Math.max(0, Math.min(x, chart.getWidth() - getWidth()));
            y = Math.max(0, y);
        }
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
