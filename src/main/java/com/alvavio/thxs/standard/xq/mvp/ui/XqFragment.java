/*
 * Lazily loaded fragment that shows a full-width banner above a four-column grid of items, inside
 * a pull-to-refresh layout with a loading-state overlay. Dagger injects the presenter in
 * setupComponent. onCreateView binds the views with ButterKnife and then builds the layout and
 * fires the first request, always for page 1. The presenter reports back through getXqListSuccess
 * or getXqListError. These calls set the banner image and the adapter's page address, then pass
 * the list and widgets to the base class's shared success and error handlers. The adapter shares
 * the xqBeans list with this fragment.
 */
package com.alvavio.thxs.standard.xq.mvp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.fragment.LazyLoadFragment;
import com.alvavio.thxs.standard.xq.di.component.DaggerXqComponent;
import com.alvavio.thxs.standard.xq.di.module.XqModule;
import com.alvavio.thxs.standard.xq.mvp.adapter.XqAdapter;
import com.alvavio.thxs.standard.xq.mvp.entity.XqBean;
import com.alvavio.thxs.standard.xq.mvp.presenter.XqPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class XqFragment extends LazyLoadFragment implements OnRefreshListener,XqView {

    @Inject
    XqPresenter presenter;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private XqAdapter xqAdapter;
    /**
     * This same instance is handed to the adapter in initView, so filling it here is what the grid
     * displays.
     */
    private List<XqBean.RowsBean> xqBeans = new ArrayList<>();
    private DisplayImageOptions options;
    private boolean hasNextPage = false;
    Unbinder unbinder;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component with a new XqModule and injects the presenter field. The presenter
        // is null until this has run.
        DaggerXqComponent.builder().appComponent(appComponent).xqModule(new XqModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Hands the injected presenter to the base class. It is null if the base class asks for it
        // before setupComponent has run.
        return presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_xq, container, false);
        // Binding must come before initView, because initView reads banner, mrefresh, mrecycleview
        // and loadingLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).build();
        // The banner spans the screen width at a 5:4 ratio. For example, a width of 1080 gives a
        // height of 1080 * 4 / 5 = 864.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.width = width;
        params.height = width * 4 / 5;
        banner.setLayoutParams(params);
        mrefresh.setOnRefreshListener(this);
        xqAdapter = new XqAdapter(getActivity(), width);
        GridLayoutManager manager = new GridLayoutManager(getActivity(),4);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(xqAdapter);
        xqAdapter.setData(xqBeans);
        // Turning off nested scrolling lets the enclosing layout scroll the grid together with the
        // banner.
        mrecycleview.setNestedScrollingEnabled(false);
        // The first load shows the loading overlay. Refreshes call getXqList(false) and skip it.
        getXqList(true);
    }

    private void getXqList(boolean isloading) {
        if (isloading) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        // Only page 1 is ever requested, so a refresh reloads the whole list instead of appending
        // to it.
        presenter.getXqList(1);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh reloads the list without switching the overlay to its loading state.
        refrushQuery(false);
    }

    /**
     * 下拉刷新
     */
    private void refrushQuery(boolean showLoading) {
        hasNextPage=false;
        getXqList(false);
    }

    @Override
    public void getXqListSuccess(XqBean xqBean) {
        // The category is never null here, because XqPresenterImpl only calls this method when
        // getCategory() is non-null.
        ImageLoader.getInstance().displayImage(xqBean.getCategory().getImg_url(), banner, options);
        if (xqAdapter!=null){
            xqAdapter.setUrl(xqBean.getCategory().getPage_url());
        }
        hasNextPage=false;
        // Delegates to the base class with page 1, the shared list, the new rows and the widgets
        // it updates. The overlay is then set to Success explicitly.
        onListQuerySuccess(false, mrefresh, 1, xqBeans, xqBean.getRows(), loadingLayout, xqAdapter);
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    @Override
    public void getXqListError(ApiException e) {
        // Passes the error, the refresh layout, the shared list and the overlay to the base
        // class's common failure handling.
        onListQueryError(e,mrefresh,xqBeans,loadingLayout);
    }
}
