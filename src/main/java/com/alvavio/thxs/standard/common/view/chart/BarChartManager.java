/*
 * Sets up one chart once in the constructor: no grid, border or description, a linear 1 s rise of
 * the bars, a left axis starting at 0 and no right axis. Each showBarChart call replaces the chart
 * data and resets the zoom, one overload for a single coloured series, the other for side-by-side
 * series with text x labels. setYAxis then fixes the value range and label count on both axes and
 * redraws.
 */
package com.alvavio.thxs.standard.common.view.chart;

import android.graphics.Color;

import com.MpAndroidChart.animation.Easing;
import com.MpAndroidChart.charts.BarChart;
import com.MpAndroidChart.components.XAxis;
import com.MpAndroidChart.components.YAxis;
import com.MpAndroidChart.data.BarData;
import com.MpAndroidChart.data.BarDataSet;
import com.MpAndroidChart.data.BarEntry;
import com.MpAndroidChart.formatter.IndexAxisValueFormatter;
import com.MpAndroidChart.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Styles one BarChart once at construction; the show calls set its bars, setYAxis its range.
 */
public class BarChartManager {

    /**
     * Colours of the series of a grouped chart, in order.
     */
    private static final int[] GROUP_COLORS = {Color.RED, Color.CYAN, Color.GREEN, Color.BLUE};

    /**
     * The chart and its axes are fetched once and kept, so later calls change the same axis
     * objects.
     */
    private final BarChart barChart;
    private final YAxis leftAxis;
    private final YAxis rightAxis;
    private final XAxis xAxis;

    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        xAxis = barChart.getXAxis();
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.getDescription().setEnabled(false);
        barChart.animateY(1000, Easing.EasingOption.Linear);
        xAxis.setDrawAxisLine(true);
        // Bars start at zero until setYAxis sets another minimum.
        leftAxis.setAxisMinimum(0);
        rightAxis.setEnabled(false);
    }

    /**
     * One series: a bar of yAxisValues[i] at xAxisValues[i].
     */
    public void showBarChart(ArrayList<Float> xAxisValues, List<Float> yAxisValues, String label, Integer color) {
        List<BarEntry> entries = new ArrayList<>();
        // Values are paired by index and the walk stops at the shorter list, so extra x or y
        // values are dropped.
        for (int i = 0; i < xAxisValues.size() && i < yAxisValues.size(); i++) {
            entries.add(new BarEntry(xAxisValues.get(i), yAxisValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, label);
        barDataSet.setColor(color);
        barDataSet.setDrawValues(false);
        BarData data = new BarData(barDataSet);
        // Bar width is in x-axis units; with x values one apart, 0.8 leaves a 0.2 gap between
        // bars.
        data.setBarWidth(0.8f);
        barChart.setData(data);
        barChart.fitScreen();
    }

    /**
     * Several series side by side: the bars of value j of every series stand together at group j.
     */
    public void showBarChart(ArrayList<String> xAxisValues, List<List<Float>> yAxisValues, List<String> labels) {
        int groups = yAxisValues.size();
        // All bars of a group share 0.8 of one x unit: 3 series give 0.8 / 3 ≈ 0.267 each, and an
        // empty list still divides by 1.
        float barWidth = 0.8f / Math.max(1, groups);
        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < groups; i++) {
            List<BarEntry> entries = new ArrayList<>();
            List<Float> values = yAxisValues.get(i);
            for (int j = 0; j < values.size(); j++) {
                // Series i is shifted by i bar widths: with 3 series, value 2 of series 1 sits at
                // 2 + 0.267 = 2.267.
                entries.add(new BarEntry(j + i * barWidth, values.get(j)));
            }
            // A series with no matching label gets an empty one.
            BarDataSet barDataSet = new BarDataSet(entries, i < labels.size() ? labels.get(i) : "");
            // Colours repeat after four series, so series 4 is red again.
            barDataSet.setColor(GROUP_COLORS[i % GROUP_COLORS.length]);
            barDataSet.setDrawValues(false);
            dataSets.add(barDataSet);
        }
        BarData data = new BarData(dataSets);
        data.setBarWidth(barWidth);
        xAxis.setGranularity(1f);
        // Granularity 1 keeps one label per whole x step, and the formatter shows xAxisValues[j]
        // at x = j.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        barChart.setData(data);
        barChart.fitScreen();
    }

    public void setYAxis(float max, float min, int labelCount) {
        // A range with max below min is ignored and the axes keep their old range.
        if (max < min) {
            return;
        }
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // false lets the chart round the label positions instead of forcing exactly labelCount
        // labels.
        leftAxis.setLabelCount(labelCount, false);
        rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelCount, false);
        barChart.invalidate();
    }
}
