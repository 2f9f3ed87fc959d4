/*
 * Fills the chart's highlight marker with the selected entry's y value, formatted to two decimals,
 * before the chart library positions and draws it.
 */
package com.alvavio.thxs.standard.common.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.MpAndroidChart.components.MarkerView;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;
import com.alvavio.thxs.standard.R;

import java.text.DecimalFormat;

/**
 * The label over a selected chart point: its value with two decimals, in the layout's tvContent.
 */
public class ChartMarkerView extends MarkerView {

    private final TextView tvContent;
    private final DecimalFormat format = new DecimalFormat("0.00");

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For example 3.14159 shows as 3.14 and 2 as 2.00; the text is set before super so the
        // marker is measured with the new text.
        tvContent.setText(format.format(e.getY()));
        super.refreshContent(e, highlight);
    }
}
