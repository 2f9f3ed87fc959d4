/*
 * Screen that sets fixed progress values on four meter views and fills a carousel of line charts.
 * onCreate binds views through ButterKnife, builds seven date labels and seven random values,
 * wraps them in six page beans and gives the beans to the MZBannerView. Its holder inflates one
 * chart per page and draws the bean's data on bind. getResources is overridden, so every resource
 * lookup first resets the configuration to defaults.
 */
package com.alvavio.thxs.standard.demo;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MpAndroidChart.charts.LineChart;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CircleMeterProgressView;
import com.alvavio.thxs.standard.common.view.CircleMeterView;
import com.alvavio.thxs.standard.common.view.chart.LineChartManager;
import com.alvavio.thxs.standard.demo.bean.BannerBean;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleMeterViewActivity extends AppCompatActivity {

    @BindView(R.id.circle_mete_view_layout)
    CircleMeterView circleMeteViewLayout;
    @BindView(R.id.circle_mete_view_layout1)
    CircleMeterView circleMeteViewLayout1;
    @BindView(R.id.circle_mete_view_layout2)
    CircleMeterView circleMeteViewLayout2;
    @BindView(R.id.circle_mete_view_layout3)
    CircleMeterProgressView circleMeteViewLayout3;
    @BindView(R.id.banner_normal)
    MZBannerView mMZBanner;

    private List<BannerBean> bannerBeanList;
    /**
     * Seven labels read by index in onCreate; the loop bound of 7 relies on this array having at
     * least seven entries.
     */
    private String[] date = new String[]{"09/24", "09/25", "09/26", "09/27", "09/28", "09/29", "09/30"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circlemeterview_activity);
        // Must follow setContentView, since it fills the @BindView fields from the inflated layout
        // that the calls below use.
        ButterKnife.bind(this);

        circleMeteViewLayout.setProgress(65);
        circleMeteViewLayout1.setProgress(45);
        circleMeteViewLayout2.setProgress(80);
        // Both colours are read through the overridden getResources, so this call also resets the
        // configuration each time.
        circleMeteViewLayout3.setColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.dark_yellow));
        circleMeteViewLayout3.setProgress(70);

        final ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            xValues.add(date[i]);
        }
        final List<Float> yValues = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each value is a random float from 0 up to but not including 80.
            yValues.add((float) (Math.random() * 80));
        }
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.GREEN);
        colors.add(Color.BLUE);
        colors.add(Color.RED);
        colors.add(Color.CYAN);
        bannerBeanList = new ArrayList<>();
        // All six beans share the same two list objects, so every page shows the same dates and
        // values.
        for (int i = 0; i < 6; i++) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setxValues(xValues);
            bannerBean.setyValues(yValues);
            bannerBeanList.add(bannerBean);
        }
        mMZBanner.setPages(bannerBeanList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mMZBanner.setIndicatorVisible(false);
        // Opens the banner on index 5, the last of the six pages, and keeps one page on each side
        // loaded.
        mMZBanner.getViewPager().setCurrentItem(bannerBeanList.size() - 1);
        mMZBanner.getViewPager().setOffscreenPageLimit(1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class BannerViewHolder implements MZViewHolder<BannerBean> {

        private LineChart lineChart1;
        private LineChartManager lineChartManager1;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_linechart, null);
            // The chart and its manager are kept per holder, so onBind draws into the chart made
            // by this holder's own createView.
            lineChart1 = view.findViewById(R.id.line_chart_banner);
            lineChartManager1 = new LineChartManager(lineChart1, CircleMeterViewActivity.this);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerBean data) {
            // 数据绑定
            lineChartManager1.showLineChart(data.getxValues(), data.getyValues(), R.color.chart_line, "");
            // Applied after the data on every bind, so each rebind sets the axis again.
            lineChartManager1.setYAxis(100, 0, 6);
        }
    }

    //设置字体不变
    @Override
    public Resources getResources() {
        // setToDefaults resets fields such as fontScale, and updateConfiguration pushes that onto
        // the Resources before returning them, so text sizes ignore the system font scale.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
