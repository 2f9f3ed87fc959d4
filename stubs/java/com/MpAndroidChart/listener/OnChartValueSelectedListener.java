// Stand-in for the chart library's selection callback (com.MpAndroidChart.listener.OnChartValueSelectedListener).
package com.MpAndroidChart.listener;

import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
