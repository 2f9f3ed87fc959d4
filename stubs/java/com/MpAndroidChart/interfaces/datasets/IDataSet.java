// Stand-in for the chart library's data set interface (com.MpAndroidChart.interfaces.datasets.IDataSet).
package com.MpAndroidChart.interfaces.datasets;

import com.MpAndroidChart.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> getValues();

    String getLabel();

    int getColor();

    int getHighLightColor();
}
