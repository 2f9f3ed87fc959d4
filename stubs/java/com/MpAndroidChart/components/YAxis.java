// Stand-in for the chart library's y axis (com.MpAndroidChart.components.YAxis).
package com.MpAndroidChart.components;

public class YAxis extends AxisBase {
}
