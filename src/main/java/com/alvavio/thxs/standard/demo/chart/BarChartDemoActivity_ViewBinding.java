/*
 * Binds BarChartDemoActivity's two BarChart fields to views found by ID, searching the window's
 * decor view when no root is given. A lookup fails if a chart is missing or of another type.
 * unbind sets the target to null first, so a second call throws IllegalStateException.
 */
package com.alvavio.thxs.standard.demo.chart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MpAndroidChart.charts.BarChart;
import com.alvavio.thxs.standard.R;

public class BarChartDemoActivity_ViewBinding implements Unbinder {
    private BarChartDemoActivity target;

    public BarChartDemoActivity_ViewBinding(BarChartDemoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BarChartDemoActivity_ViewBinding(BarChartDemoActivity target, View source) {
        this.target = target;

        target.barChart1 = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart1'", BarChart.class);
        target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart1, "field 'barChart2'", BarChart.class);
    }

    @Override
    public void unbind() {
        BarChartDemoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barChart1 = null;
        target.barChart2 = null;
    }
}
