/*
 * Shows the user's reward footprint for one month as a list grouped by day of month, newest day
 * first, with pull-to-refresh, paging and buttons for the previous and next month. initView binds
 * the listeners and requests page 1. getXsFootSuccess files each returned row under its day and
 * appends the groups to groupEntityArrayList, which the adapter also holds. refrushQuery empties
 * that list and resets the page before a new month or a refresh is fetched. pageIndex and ym are
 * the state carried between requests.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;
import com.alvavio.thxs.standard.common.groupedadapter.widget.StickyHeaderLayout;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;
import com.alvavio.thxs.standard.mine.xsfoot.di.compontent.DaggerXsFootComponent;
import com.alvavio.thxs.standard.mine.xsfoot.di.module.XsFootModule;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.ChildEntity;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.GroupEntity;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.entity.XsFootBean;
import com.alvavio.thxs.standard.mine.xsfoot.mvp.presenter.XsFootPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class XsFootFragment extends CustomBaseFragment implements OnRefreshListener, OnLoadmoreListener, XsFootView {

    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.foot_data)
    TextView footData;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    private boolean hasNextPage = false;
    /**
     * Page sent with the next request. It starts at 1 and refrushQuery sets it back to 1. It goes
     * up only after a successful response that still leaves rows on the server.
     */
    private int pageIndex = 1;
    NoFooterAdapter adapter;
    /**
     * Groups gathered from every page loaded so far. The adapter is given this same list, and
     * refrushQuery clears it when the month changes or the list is refreshed.
     */
    ArrayList<GroupEntity> groupEntityArrayList = new ArrayList<>();

    /**
     * Working lists that getXsFootSuccess rebuilds for each response: every day's group, then only
     * the days that received rows.
     */
    ArrayList<GroupEntity> fistdata = new ArrayList<>();
    ArrayList<GroupEntity> middledata = new ArrayList<>();
    /**
     * Month sent as "ym" in the "yyyy-MM" form. initView sets it to the current month and the
     * month buttons change it.
     */
    private String ym = "";
    /**
     * Day-of-month headers from 31 down to 1. Groups appear in this order, so later days come
     * first in the list.
     */
    private int[] day = new int[]{31, 30, 29, 28, 27, 26, 25, 24, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1};
    @Inject
    XsFootPresenter presenter;
    Unbinder unbinder;

    /**
     * Injects the presenter field. It stays null until this runs, and initPresenter hands that
     * field to the base class.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerXsFootComponent
                .builder()
                .appComponent(appComponent)
                .xsFootModule(new XsFootModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }


    /**
     * Binding must happen before initView, because initView uses the bound views and the first
     * request starts from there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.activity_xs_footmark, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        ym = DateUtil.getCurrentDateTime("yyyy-MM");
        footData.setText(DateUtil.getCurrentDateTime("yyyy年MM月"));
        mrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the same list instance that later responses append to.
        adapter = new NoFooterAdapter(getActivity(), groupEntityArrayList, 1);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

            }
        });
        mrecycleview.setAdapter(adapter);


        // The first load shows the full-screen loading state, because the list is still empty.
        getXsFootList(true);
    }

    /**
     * Builds the query for the current month and page, with a fixed page size of 10 and type 1.
     * Pull-to-refresh and load-more pass false, since the refresh layout already shows its own
     * indicator.
     */
    private void getXsFootList(boolean isdialog) {
        if (isdialog)
            loadingLayout.setStatus(LoadingLayout.Loading);
        Map<String, Object> map = new HashMap<>();
        map.put("ym", ym);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        map.put("type", 1);
        presenter.getXsFoot(map);
    }


    /**
     * Both the new query month and the new label come from the label currently shown, so the label
     * decides which month is selected. Both values are computed before either one changes. The
     * list is then reloaded from page 1 with the loading overlay.
     */
    @OnClick({R.id.foot_data_left, R.id.foot_data_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.foot_data_left:
                String lym = DateUtil.dateFormat(footData.getText().toString(), -1, "yyyy年MM月", "yyyy-MM");
                String ldata = DateUtil.dateFormat(footData.getText().toString(), -1, "yyyy年MM月", "yyyy年MM月");
                ym = lym;
                footData.setText(ldata);
                refrushQuery(true);
                break;
            case R.id.foot_data_right:
                String rym = DateUtil.dateFormat(footData.getText().toString(), 1, "yyyy年MM月", "yyyy-MM");
                String rdata = DateUtil.dateFormat(footData.getText().toString(), 1, "yyyy年MM月", "yyyy年MM月");
                footData.setText(rdata);
                ym = rym;
                refrushQuery(true);
                break;
        }
    }

    /**
     * Uses the pageIndex that the previous successful response already advanced.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getXsFootList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }

    /**
     * The list is emptied and handed to the adapter before the request goes out, so rows from the
     * old month or the old data disappear while the reload runs. pageIndex must be back at 1 so
     * the response starts a fresh list.
     */
    private void refrushQuery(boolean isdialog) {
        groupEntityArrayList.clear();
        adapter.setData(groupEntityArrayList);
        pageIndex = 1;
        hasNextPage = false;
        getXsFootList(isdialog);
    }

    /**
     * Both indicators are finished, because this method does not know whether a refresh or a
     * load-more triggered the request.
     */
    @Override
    public void getXsFootSuccess(XsFootBean data) {
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        fistdata = new ArrayList<>();
        middledata = new ArrayList<>();
        // Makes one empty group for every entry of day, in descending order.
        for (int i = 0; i < day.length; i++) {
            ArrayList<ChildEntity> chil = new ArrayList<>();
            GroupEntity group = new GroupEntity(day[i], "", chil);
            fistdata.add(group);
        }

        // Files each row under the group whose header equals its date_num. For example, a row with
        // date_num 15 lands in the group at index 16. A row whose date_num is not between 1 and 31
        // matches no group and is dropped.
        for (int i = 0; i < fistdata.size(); i++) {
            for (int j = 0; j < data.getRows().size(); j++) {
                if (fistdata.get(i).getHeader() == (data.getRows().get(j)).getDate_num()) {
                    fistdata.get(i).getChildren().add(data.getRows().get(j));
                }
            }
        }

        // Keeps only the days that got rows, and leaves them in descending order.
        for (int i = 0; i < fistdata.size(); i++) {
            if (!ListUtils.isEmpty(fistdata.get(i).getChildren())) {
                middledata.add(fistdata.get(i));
            }
        }


        // A day can be split across two pages. If the list so far ends with day 15 holding 3 rows
        // and this page begins with day 15 holding 2 rows, those 2 rows join the existing group,
        // giving one header with 5 rows instead of two headers for day 15.
        if (middledata.size() > 0) {
            if (groupEntityArrayList.size() > 0) {
                if (groupEntityArrayList.get(groupEntityArrayList.size() - 1).getHeader() == middledata.get(0).getHeader()) {
                    groupEntityArrayList.get(groupEntityArrayList.size() - 1).getChildren().addAll(middledata.get(0).getChildren());
                    // the remaining days of this page follow the merged one
                    groupEntityArrayList.addAll(middledata.subList(1, middledata.size()));
                } else {
                    groupEntityArrayList.addAll(middledata);
                }

            } else {
                groupEntityArrayList.addAll(middledata);
            }

        }
        Log.e("foot-group", "" + groupEntityArrayList.size());
        adapter.setData(groupEntityArrayList);

        // Counts the rows loaded across all pages, not just this page. The empty state and the
        // paging check both use that total.
        int dataOnLineSize = 0;
        for (int i = 0; i < groupEntityArrayList.size(); i++) {
            dataOnLineSize += groupEntityArrayList.get(i).getChildren().size();
        }
        if (dataOnLineSize > 0) {
            loadingLayout.setStatus(LoadingLayout.Success);
        } else {
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
        // Example: total 25. After page 1 there are 10 rows shown, so paging stays on and
        // pageIndex becomes 2. After page 3 all 25 rows are shown, so load-more is turned off.
        if (data.getTotal() > dataOnLineSize) {
            hasNextPage = true;
            pageIndex++;
            mrefresh.setEnableLoadmore(true);
        } else {
            hasNextPage = false;
            mrefresh.setEnableLoadmore(false);
        }
    }

    /**
     * Stops both indicators and reports the message. The rows already shown are kept.
     */
    @Override
    public void getXsFootError(ApiException e) {
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        loadingLayout.setStatus(LoadingLayout.Success);
        showToast(e.getDisplayMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
