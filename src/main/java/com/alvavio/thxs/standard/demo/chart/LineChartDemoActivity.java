/*
 * Shows a line chart of seven random points over fixed dates, with seven text labels under it that
 * mirror those dates. A row of buttons each runs a NumberUtils formatting call on a fixed sample
 * string and shows the result. The activity is the chart's selection listener: picking a point
 * turns every label grey and then turns the one at the point's x index black. initView runs after
 * ButterKnife binds the views in onCreate. A Timer is also created there, and onDestroy cancels it
 * along with any task.
 */
package com.alvavio.thxs.standard.demo.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MpAndroidChart.charts.LineChart;
import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;
import com.MpAndroidChart.listener.OnChartValueSelectedListener;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.chart.ChartMarkerView;
import com.alvavio.thxs.standard.common.view.chart.LineChartManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 曲线图测试页
 */
public class LineChartDemoActivity extends CustomBaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.line_chart)
    LineChart lineChart1;
    @BindView(R.id.scroll_btn)
    Button scroll_btn;
    @BindView(R.id.formatString_btn)
    Button formatString_btn;
    @BindView(R.id.formatString_tv)
    TextView formatString_tv;
    @BindView(R.id.formatNum_btn)
    Button formatNum_btn;
    @BindView(R.id.formatNum_tv)
    TextView formatNum_tv;
    @BindView(R.id.doubleToInt_btn)
    Button doubleToInt_btn;
    @BindView(R.id.doubleToInt_tv)
    TextView doubleToInt_tv;
    @BindView(R.id.delZero_btn)
    Button delZero_btn;
    @BindView(R.id.delZero_tv)
    TextView delZero_tv;

    @BindView(R.id.lineChart_x_label_one)
    TextView lineChartXLabelOne;
    @BindView(R.id.lineChart_x_label_two)
    TextView lineChartXLabelTwo;
    @BindView(R.id.lineChart_x_label_three)
    TextView lineChartXLabelThree;
    @BindView(R.id.lineChart_x_label_four)
    TextView lineChartXLabelFour;
    @BindView(R.id.lineChart_x_label_five)
    TextView lineChartXLabelFive;
    @BindView(R.id.lineChart_x_label_six)
    TextView lineChartXLabelSix;
    @BindView(R.id.lineChart_x_label_seven)
    TextView lineChartXLabelSeven;

    /**
     * The seven dates feed both the chart's x labels and the seven TextViews, so position i here
     * is the index that onValueSelected matches against.
     */
    private String[] date = {"09/24", "09/25", "09/26", "09/27", "09/28", "09/29", "09/30"};
    private Timer timer;
    private TimerTask task;
    private float[] testData = {7, 578, 34, 1120, 4000, 6500, -123, 345, -5672, 9, 3245, 4111, -2, 56, 189, 981, 1456, -98,
            -563, -1234, 231, 456, -235, 2359, -1783, -932,
            7, 578, 34, 1120, 4000, 6500, -123, 345, -5672, 9, 3245, 4111, -2, 56, 189, 981, 1456, -98};
    private int testDataIndex = 0;

    private List<Integer> dataList = new ArrayList<>();
    ArrayList<Entry> timerChartData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linechart_demo);
        ButterKnife.bind(this);

        initView();

        timer = new Timer();
    }

    /**
     * 初始化显示曲线图
     */
    private void initView() {

        // Touch and dragging are on and scaling is off, so the user can move along the chart and
        // tap points without zooming.
        lineChart1.setTouchEnabled(true);
        lineChart1.setDragEnabled(true);//设置是否可以拖动
        lineChart1.setScaleEnabled(false);//是否可以缩放
        lineChart1.setOnChartValueSelectedListener(this);

        LineChartManager lineChartManager1 = new LineChartManager(lineChart1, this);

        // 获取x轴的标注
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            xValues.add(date[i]);
        }

        // Four series of seven values in [0, 80) are generated, one value per date, but only
        // series 0 is drawn below.
        List<List<Float>> yValue = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            List<Float> yAxisValue = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                yAxisValue.add((float) (Math.random() * 80));
            }
            yValue.add(yAxisValue);
        }

        // 每条曲线的颜色
        List<Integer> color = new ArrayList<>();
        color.add(Color.GREEN);
        color.add(Color.BLUE);
        color.add(Color.RED);
        color.add(Color.CYAN);

        // Draws series 0 in red, the third colour, with an empty label.
        lineChartManager1.showLineChart(xValues, yValue.get(0), color.get(2),"");
        lineChartManager1.setYAxis(100f, 0f, 6);

        // 选中数据点时显示的标记视图
        ChartMarkerView mv = new ChartMarkerView(LineChartDemoActivity.this, R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(lineChart1);
        lineChart1.setMarker(mv);

        // These labels mirror the dates so that onValueSelected can highlight the one for the
        // picked point.
        lineChartXLabelOne.setText(date[0]);
        lineChartXLabelTwo.setText(date[1]);
        lineChartXLabelThree.setText(date[2]);
        lineChartXLabelFour.setText(date[3]);
        lineChartXLabelFive.setText(date[4]);
        lineChartXLabelSix.setText(date[5]);
        lineChartXLabelSeven.setText(date[6]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are cancelled before being set to null, so no scheduled work runs once the activity
        // is gone. The null checks cover a task that was never created.
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        task = null;
        timer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.scroll_btn, R.id.formatString_btn, R.id.formatNum_btn, R.id.doubleToInt_btn, R.id.delZero_btn})
    public void onViewClicked(View view) {
        // Each case formats a fixed sample through NumberUtils and shows the result in the text
        // view beside its button. The scroll button's case does nothing.
        switch (view.getId()) {
            case R.id.scroll_btn:
                break;
            case R.id.formatString_btn:
                String formatString = "123456789.34000";
                formatString_tv.setText(NumberUtils.formatString(formatString));
                break;
            case R.id.formatNum_btn:
                String formatNum = "4550.430";
                formatNum_tv.setText(NumberUtils.formatNum(formatNum));
                break;
            case R.id.doubleToInt_btn:
                String doubleToInt = "203.530";
                // Appending an empty string turns the result into a String. setText then shows it
                // as text rather than treating an int as a resource ID.
                doubleToInt_tv.setText(NumberUtils.doubleToInt(doubleToInt) + "");
                break;
            case R.id.delZero_btn:
                String delZero = "0.0";
                // With no break, this case falls through to default, which only breaks, so the
                // effect is the same.
                delZero_tv.setText(NumberUtils.delZero(delZero));
            default:
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Every label is reset to grey first, so only the newly picked point's label ends up
        // black.
        lineChartXLabelOne.setTextColor(Color.GRAY);
        lineChartXLabelTwo.setTextColor(Color.GRAY);
        lineChartXLabelThree.setTextColor(Color.GRAY);
        lineChartXLabelFour.setTextColor(Color.GRAY);
        lineChartXLabelFive.setTextColor(Color.GRAY);
        lineChartXLabelSix.setTextColor(Color.GRAY);
        lineChartXLabelSeven.setTextColor(Color.GRAY);

        // The entry's x is truncated to an index into date. For example, x 3.0 turns the fourth
        // label, 09/27, black, and any x outside 0 to 6 leaves all labels grey.
        switch ((int) e.getX()) {
            case 0:
                lineChartXLabelOne.setTextColor(Color.BLACK);
                break;
            case 1:
                lineChartXLabelTwo.setTextColor(Color.BLACK);
                break;
            case 2:
                lineChartXLabelThree.setTextColor(Color.BLACK);
                break;
            case 3:
                lineChartXLabelFour.setTextColor(Color.BLACK);
                break;
            case 4:
                lineChartXLabelFive.setTextColor(Color.BLACK);
                break;
            case 5:
                lineChartXLabelSix.setTextColor(Color.BLACK);
                break;
            case 6:
                lineChartXLabelSeven.setTextColor(Color.BLACK);
                break;
            default:

                break;
        }
    }

    /**
     * Nothing is done when the selection is cleared, so the last highlighted label stays black.
     */
    @Override
    public void onNothingSelected() {
    }
}
