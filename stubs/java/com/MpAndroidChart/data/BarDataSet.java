// Stand-in for the chart library's bar series (com.MpAndroidChart.data.BarDataSet).
package com.MpAndroidChart.data;

import com.MpAndroidChart.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
