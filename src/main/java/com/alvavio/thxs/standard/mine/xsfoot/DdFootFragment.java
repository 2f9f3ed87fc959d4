/*
 * Shows one month of reward records, grouped by day of the month, with a header row per day and no
 * footers. The month starts at the current one, the arrow buttons move it back or forward by one,
 * and pull-to-refresh and load-more page through it ten rows at a time via the presenter.
 * getXsFootSuccess sorts each page's rows into day buckets from 31 down to 1 and drops empty days.
 * It then appends them to groupEntityArrayList, which is the same list instance the adapter shows.
 * A month change or refresh clears that list and resets pageIndex before the next request, and a
 * successful page advances pageIndex only while the server total exceeds the rows already shown.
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

/**
 *  打赏足迹
 */

public class DdFootFragment extends CustomBaseFragment implements OnRefreshListener, OnLoadmoreListener,XsFootView {

    /**
     * Holds the month as "yyyy年MM月". onViewClicked parses this text to find the adjacent month, so
     * the text and ym must always describe the same month.
     */
    @BindView(R.id.foot_data)
    TextView footData;

    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;

    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;

    /**
     * Filled by the Dagger component built in setupComponent and handed to the base class through
     * initPresenter.
     */
    @Inject
    XsFootPresenter presenter;
    Unbinder unbinder;

    private boolean hasNextPage = false;
    NoFooterAdapter adapter;
    /**
     * One-based page number sent with each request; refrushQuery resets it to 1 and
     * getXsFootSuccess increments it when more rows remain.
     */
    private int pageIndex = 1;
    /**
     * Accumulated groups across pages of the current month; the adapter holds this same instance,
     * so clearing or appending here changes what it shows after setData.
     */
    ArrayList<GroupEntity> groupEntityArrayList = new ArrayList<>();
    /**
     * Scratch buckets for one response, one per entry of day, rebuilt on every success.
     */
    ArrayList<GroupEntity> fistdata = new ArrayList<>();
  /**
   * The non-empty buckets from fistdata, in descending day order, that get appended to
   * groupEntityArrayList.
   */
  ArrayList<GroupEntity> middledata = new ArrayList<>();
    /**
     * Month sent as the "ym" query parameter, in "yyyy-MM" form.
     */
    private String ym = "";
    /**
     * Group headers in descending order, so the latest day is listed first; days a month lacks
     * simply end up as empty buckets and are dropped.
     */
    private int[] day = {31, 30,29,28,27,26,25,24,23,22,21,20,19,
            18, 17, 16, 15, 14, 13, 12, 11, 10, 9,
            8, 7, 6, 5, 4, 3, 2, 1};


    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerXsFootComponent.builder().appComponent(appComponent).xsFootModule(new XsFootModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before initView because initView uses the bound refresh layout, text
        // view and list.
        View mview = inflater.inflate(R.layout.activity_xs_footmark, container, false);
        unbinder = ButterKnife.bind(this, mview);
        initView();
        return mview;
    }
    private void initView() {
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        // The same current date is formatted twice: once for the query parameter and once for the
        // visible label.
        ym = DateUtil.getCurrentDateTime("yyyy-MM");
        footData.setText(DateUtil.getCurrentDateTime("yyyy年MM月"));
        mrecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the live accumulated list rather than a copy.
        adapter = new NoFooterAdapter(getActivity(), groupEntityArrayList,2);
        // Header and child taps do nothing here; child rows open their page through the adapter's
        // own listener.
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
        // The first load shows the full-screen loading state.
        getXsFootList(true);

    }
    /**
     * Only month changes and the first load pass true; refresh and load-more pass false because
     * the refresh layout shows its own indicator.
     */
    private void getXsFootList(boolean flag) {
        if(flag){
        loadingLayout.setStatus(LoadingLayout.Loading);}
        Map<String, Object> map = new HashMap<>();
        map.put("ym",ym);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        map.put("type", 2);
        // The result arrives in getXsFootSuccess or getXsFootError.
        presenter.getXsFoot(map);
    }

    @OnClick({R.id.foot_data_left, R.id.foot_data_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.foot_data_left://左
                // Shifts the displayed month back by one, producing the "yyyy-MM" form for the
                // query and the label form for display.
                String month1 = DateUtil.dateFormat(footData.getText().toString(), -1,"yyyy年MM月","yyyy-MM");
                String month2 = DateUtil.dateFormat(footData.getText().toString(), -1,"yyyy年MM月","yyyy年MM月");
                ym =month1;
                footData.setText(month2);
                // Restarts paging from page 1 with the loading overlay for the new month.
                refrushQuery(true);
                break;
            case R.id.foot_data_right://右
              // Same as the left arrow, but one month forward.
              String month3 = DateUtil.dateFormat(footData.getText().toString(), 1,"yyyy年MM月","yyyy-MM");
                String month4 = DateUtil.dateFormat(footData.getText().toString(), 1,"yyyy年MM月","yyyy年MM月");
                footData.setText(month4);
                ym =month3;
                refrushQuery(true);
                break;
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests the page that pageIndex already points to, since the last success advanced it.
        getXsFootList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }

    private void refrushQuery(boolean flag) {
        // The list must be emptied before the request; otherwise the new month's first page could
        // merge into old groups with the same day.
        groupEntityArrayList.clear();
        // Pushes the empty list so the previous month's rows disappear at once.
        adapter.setData(groupEntityArrayList);
        pageIndex = 1;
        hasNextPage = false;
        getXsFootList(flag);
    }

    @Override
    public void getXsFootSuccess(XsFootBean xsfootBeans) {
        // Both indicators are finished because either refresh or load-more may have started the
        // request.
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        fistdata = new ArrayList<>();
        middledata = new ArrayList<>();
        // Makes 31 empty groups whose headers are 31 down to 1.
        for(int a = 0 ;a<day.length ;a++){
            ArrayList<ChildEntity> childdatalist = new ArrayList<ChildEntity>();
            GroupEntity signData = new GroupEntity(day[a], "", childdatalist);
            fistdata.add(signData);
        }
        // Each row joins the group whose header equals its date_num; a row whose date_num is
        // outside 1–31 matches no group and is not shown.
        for(int a= 0;a<fistdata.size();a++){
            for (int b = 0;b<xsfootBeans.getRows().size();b++){
                if(fistdata.get(a).getHeader()==xsfootBeans.getRows().get(b).getDate_num()){
                    fistdata.get(a).getChildren().add(xsfootBeans.getRows().get(b));

                }
            }
        }

        // Keeps only days that received rows, preserving the descending order.
        for (int c= 0;c<fistdata.size();c++){
            if(!ListUtils.isEmpty(fistdata.get(c).getChildren())){
                middledata.add(fistdata.get(c));
            }
        }

        if(middledata.size()>0){
            if(groupEntityArrayList.size()>0){
                // Example: if the last shown group is day 15 with 3 rows, and this page starts
                // with day 15 (2 rows) then day 14, day 15 grows to 5 rows and day 14 is appended.
                if(groupEntityArrayList.get(groupEntityArrayList.size()-1).getHeader() ==middledata.get(0).getHeader()){
                    // the new page continues the last shown day: merge it, then append the remaining days
                    groupEntityArrayList.get(groupEntityArrayList.size()-1).getChildren().addAll(middledata.get(0).getChildren());
                    groupEntityArrayList.addAll(middledata.subList(1, middledata.size()));
                }else{
                    groupEntityArrayList.addAll(middledata);
                }
            }else{
                groupEntityArrayList.addAll(middledata);
            }
        }

        Log.e("glj-group",""+groupEntityArrayList.size());
        // Same list instance, re-set so the adapter refreshes.
        adapter.setData(groupEntityArrayList);
        // Counts rows over all accumulated groups, not just this page.
        int childdatasize = 0;
        for (int i = 0; i < groupEntityArrayList.size(); i++) {
            childdatasize += groupEntityArrayList.get(i).getChildren().size();

        }
        if (childdatasize > 0) {
            loadingLayout.setStatus(LoadingLayout.Success);
        } else {
            // Empty only when no rows have accumulated for the month across all pages.
            loadingLayout.setStatus(LoadingLayout.Empty);
        }
        // Example: with total 25, page 1 leaves 10 rows shown, so pageIndex becomes 2 and
        // load-more stays on; after page 3 shows 25 rows, load-more is turned off.
        if (xsfootBeans.getTotal()>childdatasize) {
            hasNextPage = true;
            pageIndex++;
            mrefresh.setEnableLoadmore(true);
        } else {
            hasNextPage = false;
            mrefresh.setEnableLoadmore(false);
        }

    }

    @Override
    public void getXsFootError(ApiException ex) {
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        // Leaves the list as it was and only removes the loading overlay before showing the error
        // text.
        loadingLayout.setStatus(LoadingLayout.Success);
        showToast(ex.getDisplayMessage());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the fragment's view is gone.
        unbinder.unbind();
    }
}
