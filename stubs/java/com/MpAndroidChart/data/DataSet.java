// Stand-in for the chart library's data set base (com.MpAndroidChart.data.DataSet): the values of one
// series, sorted by x, with its label and colours.
package com.MpAndroidChart.data;

import android.graphics.Color;

import com.MpAndroidChart.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : new ArrayList<>(values);
        this.label = label;
        Collections.sort(this.values, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
    }

    @Override
    public List<T> getValues() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    /** The app turns the value labels off; none are drawn. */
    public void setDrawValues(boolean enabled) {
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }
}
