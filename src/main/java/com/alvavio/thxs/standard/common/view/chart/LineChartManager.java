/*
 * Sets up an MPAndroidChart line chart and draws one smoothed, filled data series on it. The
 * constructor caches the three axes and applies all fixed styling once: no grid background, legend
 * or description, hidden X labels, and a dashed left-axis grid with a zero floor. showLineChart
 * then builds the entries, styles them through initLineDataSet and replaces the chart's data.
 * setYAxis and setDescription change the chart afterwards and redraw it.
 */
package com.alvavio.thxs.standard.common.view.chart;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.MpAndroidChart.animation.Easing;
import com.MpAndroidChart.charts.LineChart;
import com.MpAndroidChart.components.Description;
import com.MpAndroidChart.components.XAxis;
import com.MpAndroidChart.components.YAxis;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.data.LineData;
import com.MpAndroidChart.data.LineDataSet;
import com.MpAndroidChart.interfaces.datasets.ILineDataSet;
import com.alvavio.thxs.standard.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    private Context mContext;
    private LineChart lineChart;
    private YAxis leftAxis;    //左侧Y轴
    private YAxis rightAxis;   //右侧Y轴
    private XAxis xAxis;       //X轴

    public LineChartManager(LineChart mLineChart, Context context) {
        this.mContext = context;
        this.lineChart = mLineChart;

        // The axes are cached before initLineChart runs because its styling uses these fields,
        // which would still be null otherwise.
        leftAxis = mLineChart.getAxisLeft();
        rightAxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();
        initLineChart();
    }

    /**
     * 初始化LineChart
     */
    private void initLineChart() {
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        //设置描述
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getXAxis().setGridColor(mContext.getResources().getColor(R.color.transparent));
        lineChart.getAxisLeft().enableGridDashedLine(1.5f, 4f, 0);
        lineChart.setDrawBorders(false);
        lineChart.animateY(1000, Easing.EasingOption.Linear);
        lineChart.animateX(1000, Easing.EasingOption.Linear);

        xAxis.setDrawLabels(false);
        leftAxis.setAxisMinimum(0);//设置Y轴左侧最小值0
        leftAxis.setDrawAxisLine(false);
        // The right axis is hidden, but it still gets the same floor and, later, the same range as
        // the left axis.
        rightAxis.setAxisMinimum(0); //设置Y轴右侧最小值0
        rightAxis.setEnabled(false);
        //设置左侧Y轴文字颜色
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.common_text_gray));
        leftAxis.setTextSize(7f);
    }

    /**
     * 初始化LineDataSet
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, boolean mode) {
        lineDataSet.setColor(color);//设置折线的颜色
        lineDataSet.setCircleColor(color);//设置圆点颜色
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑曲线

        lineDataSet.setCubicIntensity(0.2f); //折线的弧度
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setHighLightColor(Color.TRANSPARENT);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawValues(false);//是否在折线中间显示y值
        // The fill is controlled by the caller. showLineChart always passes true, so the fill
        // drawable set below is always visible.
        lineDataSet.setDrawFilled(mode);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.chart_line_fill));

    }

    /**
     * 展示曲线
     *
     * @param xValues x轴
     * @param yValues y轴数值
     */
    public void showLineChart(List<String> xValues, List<Float> yValues, int color, String name) {

        List<Entry> yEntrys = new ArrayList<>();
        // Each point's x is its list index, and the series stops at the shorter list. With 5
        // labels and 3 values, the points sit at x 0, 1 and 2. The label strings are only counted,
        // because X labels are not drawn.
        for (int i = 0; i < xValues.size(); i++) {
            if (yValues.size() > i) {
                yEntrys.add(new Entry(i, yValues.get(i)));
            }
        }

        // Each call builds a new single-series LineData, which replaces whatever the chart showed
        // before.
        LineDataSet lineDataSet = new LineDataSet(yEntrys, name);
        initLineDataSet(lineDataSet, color, true);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);
        // Resets any zoom or pan so that the new series is shown in full.
        lineChart.fitScreen();
    }

    /**
     * 设置Y轴值
     */
    public void setYAxis(float max, float min, int labelCount) {
        // An inverted range is ignored and both axes keep their old bounds. An equal max and min
        // still passes.
        if (max < min) {
            return;
        }
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // Passing false lets the library treat labelCount as approximate rather than forcing
        // exactly that many labels.
        leftAxis.setLabelCount(labelCount, false);

        rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelCount, false);

        // Redraws the chart so the new axis bounds take effect right away.
        lineChart.invalidate();
    }

    public void setDescription(String Description) {
        // Builds a new Description holding only the given text, replacing the chart's current
        // description object.
        Description description = new Description();
        description.setText(Description);
        lineChart.setDescription(description);

        lineChart.invalidate();
    }

}
