// Stand-in for the chart library's chart data base (com.MpAndroidChart.data.ChartData): the series of
// a chart and their value ranges.
package com.MpAndroidChart.data;

import com.MpAndroidChart.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<S extends IDataSet<? extends Entry>> {

    private final List<S> dataSets;

    public ChartData(List<S> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<S>() : new ArrayList<>(dataSets);
    }

    @SafeVarargs
    public ChartData(S... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : dataSets) {
            count += set.getValues().size();
        }
        return count;
    }

    public float getXMin() {
        return range(true, true);
    }

    public float getXMax() {
        return range(true, false);
    }

    public float getYMin() {
        return range(false, true);
    }

    public float getYMax() {
        return range(false, false);
    }

    private float range(boolean x, boolean min) {
        float result = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        for (S set : dataSets) {
            for (Entry e : set.getValues()) {
                float v = x ? e.getX() : e.getY();
                result = min ? Math.min(result, v) : Math.max(result, v);
            }
        }
        // No entries gives 0 here. The library's data keeps its starting extremes, Float.MAX_VALUE
        // and -Float.MAX_VALUE, when there is nothing to measure.
        return getEntryCount() == 0 ? 0 : result;
    }
}
