/*
 * Shows one tag's quest list in a two-column staggered grid with paged load-more. initview reads
 * the tag id and coordinates from the fragment arguments, sets up the refresh layout and the list,
 * then refrushQuery resets paging and asks the injected HomePresenter for page 1. Results return
 * through the HomeView callbacks: getQuestListSuccess works out hasNextPage and appends rows to
 * mList, and getQuestListError rolls pageIndex back. onLoadmore requests another page only while
 * hasNextPage is true. The other HomeView callbacks do nothing.
 */
package com.alvavio.thxs.standard.home.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;
import com.alvavio.thxs.standard.home.main.di.component.DaggerHomeComponent;
import com.alvavio.thxs.standard.home.main.di.module.HomeModule;
import com.alvavio.thxs.standard.home.main.mvp.entity.AdvertInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.presenter.HomePresenter;
import com.alvavio.thxs.standard.home.main.mvp.ui.HomeView;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.HomeListAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class GcListFragment extends CustomBaseFragment implements HomeView, OnLoadmoreListener {

    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;


    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;

    @BindView(R.id.pro_gress_bar)
    LinearLayout pro_gress_bar;

    private HomeListAdapter mAdapter;

    @Inject
    HomePresenter presenter;

    Unbinder unbinder;

    /**
     * Default coordinates, replaced in initview by the mCurrentLat and mCurrentLon arguments when
     * those are present.
     */
    private double mCurrentLat=39.908748;
    private double mCurrentLon=116.397550;
    private int tagid=1;
    /**
     * Paging state: pageIndex is the 1-based page last requested, and hasNextPage is set from the
     * server total after each page arrives.
     */
    private boolean hasNextPage = false;
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter in initview; rows are appended in place and the adapter
     * is notified after each change.
     */
    private List<QuestListBean.RowsBean>mList=new ArrayList<>();

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the home component with a fresh HomeModule and fills the presenter field that
        // initPresenter returns.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return this.presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View myView = inflater.inflate(R.layout.fragment_gc_list, container, false);
        // Binding has to come before initview, which uses the bound views; the unbinder is
        // released in onDestroyView.
        unbinder= ButterKnife.bind(this,myView);
        initview();
        return myView;
    }


    private void initview(){
        // getArguments is used without a null check, so the fragment needs an arguments Bundle;
        // missing keys fall back to tag 1 and the default coordinates.
        tagid=getArguments().getInt("tagid",1);
        mCurrentLat = getArguments().getDouble("mCurrentLat", 39.908748);
        mCurrentLon = getArguments().getDouble("mCurrentLon", 116.397550);

        // Pull-to-refresh is off, so further pages are loaded only through onLoadmore.
        mrefresh.setEnableRefresh(false);
        mrefresh.setOnLoadmoreListener(this);
        mrefresh.setDragRate(0);

         mAdapter = new HomeListAdapter(getActivity());

        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // spans to close gaps.
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mrecycleview.setLayoutManager(layoutManager);

        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);

        mrecycleview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mrefresh.setEnableNestedScroll(false);
                mrecycleview.setNestedScrollingEnabled(false);
            }
        });

        mrecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                 // Nested scrolling with the refresh layout is on only while the list sits at its
                 // top, for example after scrolling back to the first row.
                 if (recyclerView.canScrollVertically(-1)) {
                    //如果列表可以向上滚动
                    mrefresh.setEnableNestedScroll(false);

                } else {
                    //列表不可以向上滚动
                    mrefresh.setEnableNestedScroll(true);
                }
            }
        });

        refrushQuery(true);
    }
    /**
     * 分页查询 初始化pageIndex
     */
    private void refrushQuery(boolean showload) {
        // Going back to page 1 makes the next success clear mList before it adds rows.
        hasNextPage = false;
        pageIndex = 1;
        getQuestList(showload,mCurrentLat,mCurrentLon,tagid);
    }

    private void getQuestList(boolean showload,double lat,double lng,int tagid) {
        if(showload){
            pro_gress_bar.setVisibility(View.VISIBLE);
        }
        // US symbols keep the decimal separator a dot, and the pattern allows up to 11 fraction
        // digits with no trailing zeros, so 39.908748 is sent as "39.908748".
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        Map<String,Object> requestParams = new HashMap<>();

        requestParams.put("lat", df.format(lat));
        requestParams.put("lng",df.format(lng));
        requestParams.put("tagId",tagid);
        requestParams.put("pageIndex", pageIndex);
        // The page size is fixed at 10; hasNextPage depends on the total the server reports, not
        // on this size.
        requestParams.put("pageSize", 10);

        presenter.getQuestList(requestParams);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // 加载更多操作
        if (hasNextPage) {
            // The page is advanced before the request; a failed or empty reply steps pageIndex
            // back, so the same page is asked for next time.
            pageIndex++;
            getQuestList(false,mCurrentLat,mCurrentLon,tagid);
        } else {
            // No request goes out here, so the load-more spinner has to be closed directly.
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();        }
    }




    @Override
    public void geAdvertListError(ApiException e) {

    }

    @Override
    public void getAdvertListSuccess(AdvertInfo info) {

    }

    @Override
    public void getGcListError(ApiException e) {

    }

    @Override
    public void getGcListSuccess(AdvertInfo info) {

    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {
        pro_gress_bar.setVisibility(View.GONE);
        // The new rows will follow the current items; startPosition is only used for pages after
        // the first.
        int startPosition = 0;
        if (mList.size() ==0) {
            startPosition = 0;
        } else {
            startPosition = mList.size();
        }


        // The server total is compared with the items held once this page's rows are added.
        int loadedCount = (pageIndex == 1 ? 0 : mList.size()) + (info.getRows() == null ? 0 : info.getRows().size());
        // Example: on page 3 with 20 rows held and 7 new rows, loadedCount is 27; a total of 27
        // ends paging, and a total of 40 keeps it going.
        if (loadedCount>= info.getTotal()) {
            hasNextPage = false;
        } else {
            hasNextPage = true;
        }

        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();

        if (hasNextPage) {
            // 还有下一页，则显示加载更多
            mrefresh.setEnableLoadmore(true);
        } else {
            // After page 1, load-more stays on even at the end, so another pull shows the
            // no-more-data toast from onLoadmore.
            if (pageIndex == 1) {
                // 第一页，也没有下一页
                mrefresh.setEnableLoadmore(false);
            } else {
                // 不是第一页，没有下一页
                mrefresh.setEnableLoadmore(true);
            }
        }

        // Page 1 replaces earlier content, so the old rows are dropped even when page 1 comes back
        // empty.
        if(pageIndex==1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        // An empty page 1 with a loading layout shows the empty state and keeps pageIndex; for a
        // later page, pageIndex steps back one so load-more asks for that page again.
        if (ListUtils.isEmpty(info.getRows())) {
            Log.v("glj","wis debug pageIndex==="+pageIndex);
            if(pageIndex==1){
                if(null!=loadingLayout){
                    // 空数据状态
                    loadingLayout.setStatus(LoadingLayout.Empty);
                    return;
                }
            }
            pageIndex = pageIndex - 1;
            showToast(getString(R.string.no_more_data));
            return;
        }
        if(null!=loadingLayout){
            // 成功状态
            loadingLayout.setStatus(LoadingLayout.Success);
        }
        for (int i = 0; i < info.getRows().size(); i++) {
            mList.add(info.getRows().get(i));
        }
        if (pageIndex == 1) {
            mAdapter.notifyDataSetChanged();
        } else {
            // Later pages only announce the inserted range; for example, 10 rows after 20 existing
            // ones give startPosition 20 and a count of 10.
            mAdapter.notifyItemRangeInserted(startPosition, info.getRows().size());
        }
    }

    @Override
    public void getQuestListError(ApiException e) {
        pro_gress_bar.setVisibility(View.GONE);
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        if(e==null){
            return;
        }
        // The fixed no-data message from the presenter shows the empty state; any other error
        // shows the error state only when the list is empty, and otherwise a toast.
        if(e.getDisplayMessage().equalsIgnoreCase("\u672a\u67e5\u8be2\u5230\u6570\u636e")&&null!=loadingLayout){
            // 空数据状态
            loadingLayout.setStatus(LoadingLayout.Empty);
        } else {
            // 数据为空
            if (ListUtils.isEmpty(mList)) {
                if (null != loadingLayout) {
                    // 错误状态
                    loadingLayout.setStatus(LoadingLayout.Error);
                }
            }else {
                showToast(e.getDisplayMessage());
            }
        }
        // This undoes the increment from onLoadmore so the failed page is requested again; page 1
        // is not stepped down.
        if(pageIndex !=1){
            pageIndex = pageIndex - 1;
        }

    }

    @Override
    public void getQuestLocationSuccess(List<MarkBean> info) {
    }

    @Override
    public void getQuestLocationError(ApiException e) {

    }

    @Override
    public void getLableListSuccess(List<LableInfo> info) {

    }

    @Override
    public void getLableListError(ApiException e) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
