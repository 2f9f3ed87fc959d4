/*
 * Shows one of two paged lists for the business whose id comes in the "id" intent extra, picked by
 * the "type" extra: 0 gives a two-column staggered grid of QuestListBean rows, and any other value
 * gives a vertical list of RedTagToStoreBean rows. onCreate reads the extras, inflates and binds
 * the layout, and initView then picks the adapter and asks the injected presenter for page 1. The
 * presenter answers through the StoreMainView callbacks. These work out hasNextPage from the held
 * row count and the server total, then hand the rows to the base-class list helpers. pageIndex and
 * hasNextPage are shared by refresh, load-more and those callbacks.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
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
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.HomeListAdapter;
import com.alvavio.thxs.standard.redbagtostore.mvp.adapter.RedTagToStoreListAdapter;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.main.di.component.DaggerStoreMainComponent;
import com.alvavio.thxs.standard.store.main.di.module.StoreMainModule;
import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JxzXsActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, StoreMainView {
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.run_title)
    TextView run_title;
    @BindView(R.id.store_head)
    ImageView store_head;
    /**
     * Filled by setupComponent and handed to the base class through initPresenter, so every
     * request below needs injection to have run first.
     */
    @Inject
    StoreMainPresenter presenter;

    private HomeListAdapter mAdapter;

    private RedTagToStoreListAdapter mArriveAdapter;

    /**
     * Rows on show in grid mode. They are passed to the adapter in initView and to
     * onListQuerySuccess, and their size is counted when a later page decides hasNextPage.
     */
    private List<QuestListBean.RowsBean> mList = new ArrayList<>();
    private List<RedTagToStoreBean.RowsBean> mArriveList = new ArrayList<>();
    /**
     * Stays false until a success callback finds the held rows short of the server total, so
     * load-more before the first answer only shows the no-more-data toast.
     */
    private boolean hasNextPage = false;
    /**
     * Page numbers start at 1, and 1 also marks the first page in the success and error callbacks.
     */
    private int pageIndex=1;
    private String id="";
    private String name="";
    private String logo="";
    /**
     * Read once in onCreate. initView, onLoadmore and refrushQuery each branch on it the same way,
     * so the two lists never mix.
     */
    private int type=0;


    /**
     * initPresenter returns the presenter field as it stands, so it is null unless this injection
     * has already run.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerStoreMainComponent
                .builder()
                .appComponent(appComponent)
                .storeMainModule(new StoreMainModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        final Intent intent=getIntent();
        // getStringExtra returns null for a missing extra, so a missing extra replaces the
        // empty-string default with null, and that null is sent as bizId.
        id=intent.getStringExtra("id");
        name=intent.getStringExtra("name");
        logo=intent.getStringExtra("logo");
        type=getIntent().getIntExtra("type",0);
        // The layout must be inflated before ButterKnife.bind, and bind must run before initView,
        // which uses the bound views.
        setContentView(R.layout.activity_xs_jxz_layout);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        title.setText(name);
        // 0 chooses the quest grid. Every other value, not only 1, falls to the to-store list.
        if (type==0){
            run_title.setText("进行中的悬赏");
            mAdapter = new HomeListAdapter(this);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    2  // 列数
                    ,StaggeredGridLayoutManager.VERTICAL
            );
            mrecycleview.setLayoutManager(layoutManager);
            mrecycleview.setAdapter(mAdapter);
            // The adapter gets its backing list before any data arrives, and the success callback
            // later fills it.
            mAdapter.setData(mList);
            getStoreXs(true);

        }else{
            run_title.setText("进行中的到店");
            mArriveAdapter = new RedTagToStoreListAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);// 垂直布局
            mrecycleview.setLayoutManager(layoutManager);
            mrecycleview.setAdapter(mArriveAdapter);
            mArriveAdapter.setData(mArriveList);
            getStoreDD(true);

        }

    }


    private void getStoreXs(boolean isshow) {
        if (isshow) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        // Both list requests send the same three keys: bizId from the intent, the current
        // pageIndex and a fixed page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", id);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getOnGoingXs(map);
    }
    private void getStoreDD(boolean isshow) {
        if (isshow) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", id);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        presenter.getRuningArriveList(map);
    }


    @Override
    public void getStoreInfoListSuccess(StoreInfoBean infoBean) {

    }

    @Override
    public void getStoreInfoListError(ApiException e) {

    }

    @Override
    public void setFollowStateSuccess(FollowState infoBean) {

    }

    @Override
    public void setFollowStateError(ApiException e) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // pageIndex is raised before the request. If the request fails, the error callbacks step
        // it back.
        if (hasNextPage) {
            pageIndex++;
            if (type==0) {
                getStoreXs(false);
            }else {
                getStoreDD(false);
            }
        } else {
            showToast(getString(R.string.no_more_data));
            // No request is made on this branch, so the load-more indicator has to be closed here
            // or it would keep spinning.
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Passing false leaves the loading layout alone during a pull-to-refresh.
        refrushQuery(false);
    }

    private void refrushQuery(boolean showLoading) {
        //刷新页面回到初始状态
        hasNextPage = false;
        // Page 1 makes the next success callback count from zero rather than from the rows already
        // held.
        pageIndex = 1;
        if (type==0) {
            getStoreXs(showLoading);
        }else {
            getStoreDD(showLoading);
        }

    }




    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getRuningArriveListSuccess(RedTagToStoreBean info) {
        closeProgressDialog();
        // A next page is assumed while the rows held with this page (page 1 replaces them) are
        // fewer than the server total. For example, 10 held of 25 gives true.
        if ((pageIndex == 1 ? 0 : mArriveList.size()) + info.getRows().size() >= info.getTotal()) {
            hasNextPage = false;
        } else {
            hasNextPage = true;
        }
        // Every row on this page has its distance overwritten with the same fixed value before it
        // is handed on, so any distance the server sent is replaced.
        for (int i=0;i<info.getRows().size();i++){
            info.getRows().get(i).setDistance(-2.0);
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mArriveList, info.getRows(), loadingLayout, mArriveAdapter);
    }

    @Override
    public void getRuningArriveListError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mArriveList, loadingLayout);
        // Stepping back after a failed later page makes the next load-more ask for the same page
        // again. For example, a failed page 3 leaves pageIndex at 2, and the next load-more
        // requests 3. A failed first page stays at 1.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void getOnGoingXsSuccess(QuestListBean info) {
        closeProgressDialog();
        // For example, on page 2 with 10 rows held, 10 new rows and a total of 25, 20 < 25 gives
        // hasNextPage true. On page 1 with 10 rows and a total of 10, it gives false.
        if ((pageIndex == 1 ? 0 : mList.size()) + info.getRows().size() >= info.getTotal()) {
            hasNextPage = false;
        } else {
            hasNextPage = true;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(), loadingLayout, mAdapter);
    }

    @Override
    public void getOnGoingXsError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        if (pageIndex != 1) {
            pageIndex--;
        }
    }
}
