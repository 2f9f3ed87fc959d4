/*
 * Shows a merchant list, titled "商户", in a pull-to-refresh RecyclerView filled from a fixed array
 * of twelve names. initView builds one ShListBean.RowsBean per name, setting only its biz_name,
 * and hands the list to a SearchListShAdapter. The refresh and load-more callbacks end their
 * animations at once without loading anything, and the back button only finishes the activity. It
 * reuses the activity_more_list_xs layout, so that layout must contain every view bound here.
 */
package com.alvavio.thxs.standard.home.search;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListShAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreSHListActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private SearchListShAdapter mShAdapter;
    private int pageIndex = 1;
    private boolean hasNextPage = false;
    /**
     * Twelve entries (three names repeated four times); each becomes one row.
     */
    private String[] name1 = {"牛巴店(兴隆大都会店)","豪客来(万达广场)", "爱斯米牛排自助(万达广场)",
            "牛巴店(兴隆大都会店)","豪客来(万达广场)", "爱斯米牛排自助(万达广场)",
            "牛巴店(兴隆大都会店)","豪客来(万达广场)", "爱斯米牛排自助(万达广场)",
            "牛巴店(兴隆大都会店)","豪客来(万达广场)", "爱斯米牛排自助(万达广场)"};

    private List<ShListBean.RowsBean> shListBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_more_list_xs);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // Set to Success at once, since the rows are built locally rather than fetched.
        loadingLayout.setStatus(LoadingLayout.Success);
        title.setText("商户");
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        ShListBean bean = new ShListBean();
        bean.setTotal(name1.length);

        for(int i=0;i<name1.length;i++){
            ShListBean.RowsBean dataBeans= new ShListBean.RowsBean();
            dataBeans.setBiz_name(name1[i]);
            shListBeans.add(dataBeans);
        }



        mShAdapter =  new SearchListShAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mShAdapter);
        mShAdapter.setData(shListBeans);
        mrecycleview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Ends the load-more animation immediately; the local list has no further page.
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Also ends the refresh animation at once, leaving the twelve rows unchanged.
        refreshlayout.finishRefresh();
    }

    private void refrushQuery(boolean showLoading) {
        // Resets the paging state to the first page; unlike the fragment's version, this one
        // issues no request.
        hasNextPage = false;
        pageIndex = 1;
     }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
    /**
     * Only finishes; unlike SearchMoreListActivity, it sets no result code.
     */
    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }
}
