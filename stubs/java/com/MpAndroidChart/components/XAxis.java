// Stand-in for the chart library's x axis (com.MpAndroidChart.components.XAxis).
package com.MpAndroidChart.components;

public class XAxis extends AxisBase {
}
