// Stand-in for the chart library's index formatter (com.MpAndroidChart.formatter.IndexAxisValueFormatter):
// the label of a whole axis value i is the i-th given name; other values have none.
package com.MpAndroidChart.formatter;

import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values.toArray(new String[0]);
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length && index == value ? values[index] : "";
    }
}
