// Stand-in for the chart library's legend (com.MpAndroidChart.components.Legend): a colour square and
// label per data set, along the chart's bottom.
package com.MpAndroidChart.components;

public class Legend extends ComponentBase {
}
