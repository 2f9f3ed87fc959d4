/*
 * Builds two demo bar charts from random data through BarChartManager. The first shows one series
 * of 29 bars; the second shows four named, coloured series against a single x label. The activity
 * also overrides getResources to reset the configuration to defaults on every call.
 */
package com.alvavio.thxs.standard.demo.chart;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MpAndroidChart.charts.BarChart;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.chart.BarChartManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 柱状图测试页
 */
public class BarChartDemoActivity extends AppCompatActivity {

    @BindView(R.id.bar_chart)
    BarChart barChart1;
    @BindView(R.id.bar_chart1)
    BarChart barChart2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barchart_demo);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化显示柱状图
     */
    private void initView() {

        BarChartManager barChartManager1 = new BarChartManager(barChart1);
        BarChartManager barChartManager2 = new BarChartManager(barChart2);

        // 获取x轴的标注
        ArrayList<String> xValues = new ArrayList<>();
        xValues.add("今日");

        ArrayList<Float> xValues1 = new ArrayList<>();
        // Gives x positions 1 to 29: twenty-nine values, matching the 29 y values generated for
        // each series below.
        for (int i = 1; i < 30; i++) {
            xValues1.add(i*1f);
        }

        List<List<Float>> yValue = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            List<Float> yAxisValue= new ArrayList<>();
            for (int i = 0; i < 29; i++) {
                // Math.random() falls in [0, 1), so each bar height falls in [2, 10); for example,
                // 0.5 gives 6.
                yAxisValue.add((float) (Math.random() * 8)+2);
            }
            yValue.add(yAxisValue);
        }

        // 每组柱子的颜色   开机时长-红色；空闲时长-靛蓝色；运行时长-绿色；停机时长-蓝色
        List<Integer> color = new ArrayList<>();
        // Colours and names are matched by index: index 0 is red with the first name, and index 3
        // is blue with the last.
        color.add(Color.RED);
        color.add(Color.CYAN);
        color.add(Color.GREEN);
        color.add(Color.BLUE);

        // 每条柱状图的名称
        List<String> names = new ArrayList<>();
        names.add("开机时长");
        names.add("空闲时长");
        names.add("运行时长");
        names.add("停机时长");


        // The first chart uses only series 0, drawn with the second name and the fourth colour,
        // blue.
        barChartManager1.showBarChart(xValues1, yValue.get(0),names.get(1),color.get(3));
        barChartManager1.setYAxis(10f, 2f, 5);
        barChartManager2.showBarChart(xValues, yValue, names);
        barChartManager2.setYAxis(10f, 2f, 5);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        // setToDefaults sets font scale to 1 among other fields, so text sizes here ignore the
        // system font size setting. Doing this on every call keeps that true after a configuration
        // change.
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }
}
