/*
 * Shows a one-second simulated load inside a parent ShowFeatureDemoFragment. When the view is
 * created, a loading label appears and a text is built from the parent's current_year and
 * current_month. A delayed task on the hosting activity's handler then hides the loading and
 * no-data views and shows that text. ButterKnife binds the three views in onCreateView and unbinds
 * them in onDestroyView, which sets them to null. The delayed task checks loading_tv for null, so
 * it does nothing if the view was destroyed first.
 */
package com.alvavio.thxs.standard.demo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;

public class LeftRightDemoFragment extends CustomBaseFragment {

    Unbinder unbinder;
    @BindView(R.id.loading_tv)
    TextView loading_tv;
    @BindView(R.id.data_view)
    TextView data_view;
    @BindView(R.id.nodata_layout)
    View nodata_layout;

    private String data;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leftright_demo, container, false);

        // Binding must come before initView, because loadData returns at once while loading_tv is
        // still null.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    protected void initView() {
        loadData();
    }

    private void loadData(){
        Log.v("DemoTag","onFragmentVisibleChange LeftRightDemoFragment come loadData==="+data);
        Log.v("DemoTag","onFragmentVisibleChange LeftRightDemoFragment come loadData loading_tv=="+loading_tv);
        if(loading_tv==null){
            return;
        }
        loading_tv.setVisibility(View.VISIBLE);
        // The cast holds only when this fragment was added through the parent's child fragment
        // manager. With year 2018 and month 9, the text gets 2018 and 9 inserted into it.
        ShowFeatureDemoFragment fragment = (ShowFeatureDemoFragment)getParentFragment();
        data = "这是"+fragment.current_year+"年"+fragment.current_month+"月的数据";

        // 延迟一秒模拟数据加载完成
        ((CustomBaseActivity) getActivity()).mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading_tv==null){
                    return;
                }
                loading_tv.setVisibility(View.GONE);
                nodata_layout.setVisibility(View.GONE);
                Log.v("DemoTag","onFragmentVisibleChange LeftRightDemoFragment come loadData data_view.setVisibility");
                data_view.setVisibility(View.VISIBLE);
                data_view.setText(data);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
