// Stand-in for the chart library's bar data set interface (com.MpAndroidChart.interfaces.datasets.IBarDataSet).
package com.MpAndroidChart.interfaces.datasets;

import com.MpAndroidChart.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
