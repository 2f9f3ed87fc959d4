// Stand-in for the chart library's line chart data (com.MpAndroidChart.data.LineData).
package com.MpAndroidChart.data;

import com.MpAndroidChart.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
