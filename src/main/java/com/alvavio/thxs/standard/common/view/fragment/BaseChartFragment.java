/*
 * Fragment base for chart screens that, after a failed data request, shows the chart's no-data
 * text as either "no data" or "load failed", based on the exception's display message. The change
 * is posted 100 ms later on the host activity's handler, so the host must be a CustomBaseActivity.
 */
package com.alvavio.thxs.standard.common.view.fragment;

import com.MpAndroidChart.charts.Chart;
import com.alvavio.base.exception.ApiException;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;

public abstract class BaseChartFragment extends LazyLoadFragment {

    public void getBannerDataError(final Chart chart, final ApiException e) {
        if (chart != null) {
            //延迟一段时间再设置图表的提示文字
            ((CustomBaseActivity) getActivity()).mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // By the time the delayed task runs, the fragment may be detached and have no
                    // context; the update is then skipped.
                    if (getContext() == null) {
                        return;
                    }
                    // The literal is the receiver, so a null display message does not throw and
                    // falls through to the load-failed text.
                    if ("未查询到数据".equalsIgnoreCase(e.getDisplayMessage())) {
                        //没有数据
                        chart.setNoDataText(getContext().getString(R.string.no_data));
                    } else {
                        //加载失败
                        chart.setNoDataText(getContext().getString(R.string.load_fail));
                    }
                    // Forces a redraw so the new no-data text appears on a chart that has already
                    // been drawn.
                    chart.invalidate();
                    chart.refreshDrawableState();

                }
            }, 100);

        }
    }
}
