// Stand-in for the chart library's pie chart (com.MpAndroidChart.charts.PieChart): only the demo layout
// activity_piechart_demo names it, and nothing gives it data, so it is a plain view.
package com.MpAndroidChart.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
