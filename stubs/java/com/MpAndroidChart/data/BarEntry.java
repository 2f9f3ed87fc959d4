// Stand-in for the chart library's bar value (com.MpAndroidChart.data.BarEntry).
package com.MpAndroidChart.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
