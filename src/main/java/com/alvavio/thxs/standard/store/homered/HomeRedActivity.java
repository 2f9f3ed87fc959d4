/*
 * Shows the in-store red packets in a scrolling banner, loads them through the injected presenter,
 * and lets the user open a map app to navigate to the store of the packet in focus. getRedList
 * opens a progress dialog, and getRedListSuccess or getRedListError closes it. Each HomeRedBean
 * has a show flag. getRedListSuccess sets it on the first entry, the banner's notify callback
 * moves it to the page in focus, and the gotomoney click reads it to choose the store.
 */
package com.alvavio.thxs.standard.store.homered;

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mapnavi.MapUtil;
import com.alvavio.thxs.standard.store.homered.banner.BannerLayout;
import com.alvavio.thxs.standard.store.homered.di.component.DaggerHomeRedComponent;
import com.alvavio.thxs.standard.store.homered.di.module.HomeRedModule;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;
import com.alvavio.thxs.standard.store.homered.mvp.ui.adapter.WebBannerAdapter;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;
import com.alvavio.thxs.standard.store.redpack.code.util.FragmentRedTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeRedActivity extends CustomBaseActivity implements HomeRedView {
    @Inject
    HomeRedPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bannerlayout)
    BannerLayout bannerlayout;
    private FragmentRedTipDialog redDialog;
    private int currentPos=0;
    WebBannerAdapter webBannerAdapter;
    private List<HomeRedBean> bannerBeans=new ArrayList<>();

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent and a new HomeRedModule, then
        // fills the @Inject presenter field. initPresenter returns that same field, so it stays
        // null until this has run.
        DaggerHomeRedComponent.builder().appComponent(appComponent).homeRedModule(new HomeRedModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.home_red_pack_layout);
        // Binding has to come after setContentView, because the @BindView fields are looked up in
        // the inflated layout. initView then needs title and bannerlayout to be set.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,  null);
        initView();
    }

    private void initView() {
        title.setText("到店红包");

        Display display = getWindowManager().getDefaultDisplay();
        int standard_width = display.getWidth();
        int standard_height = display.getHeight();


        bannerBeans=new ArrayList<>();

        // The adapter receives the screen width in pixels. bannerBeans is only the starting list;
        // later data reaches the adapter through setdata.
        webBannerAdapter=new WebBannerAdapter(HomeRedActivity.this,bannerBeans,standard_width);
        webBannerAdapter.setCusClickListener(new WebBannerAdapter.addClickListener() {
            @Override
            public void addClick(int userid, String time, String act_readme, String reward_readme) {
                redDialog = FragmentRedTipDialog.newInstance(HomeRedActivity.this, time, act_readme, reward_readme);
                redDialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        bannerlayout.setAdapter(webBannerAdapter);

        // homeRedBeanList is still the empty list from its field initializer here, so the banner
        // has no pages until getRedListSuccess supplies data.
        webBannerAdapter.setdata(homeRedBeanList);
        //不显示指示器
        bannerlayout.setShowIndicator(false);
        // Gets the page in focus, sets the show flag on that bean only, and pushes the list back
        // to the adapter. For example, position 2 of 4 beans gives false, false, true, false. A
        // position outside the list leaves every flag false.
        bannerlayout.setNotifyRecyclevView(new BannerLayout.notifyRecyclevView() {
            @Override
            public void notify(int position) {


                for (int i = 0; i < homeRedBeanList.size(); i++) {
                    if (i == position) {

                        homeRedBeanList.get(i).setShow(true);
                    } else {

                        homeRedBeanList.get(i).setShow(false);
                    }
                }
                webBannerAdapter.setdata(homeRedBeanList);

            }
        });
        getRedList();

    }

    private void getRedList() {
        showProgressDialog();
        // The request map is sent empty, with no location parameters.
        HashMap<String, Object> user = new HashMap<>();
        presenter.getRedList(user);
    }

    /**
     * getRedListSuccess replaces this with the presenter's list. After that, the adapter, the
     * notify callback and gotomoney all read the same list object.
     */
    List<HomeRedBean> homeRedBeanList=new ArrayList<>();


    @OnClick({R.id.iv_back_ll,R.id.left_btn,R.id.rigt_btn_red,R.id.gotomoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.left_btn:
                bannerlayout.scrollToUp();
                break;
            case R.id.rigt_btn_red:
                bannerlayout.scrollToNext();
                break;
            case R.id.gotomoney:
                // Offers the map apps for the store of the packet in focus.
                for (final HomeRedBean bean : homeRedBeanList) {
                    if (bean.isShow()) {
                        // The item index is passed to MapUtil.openNavi as position, so 0, 1 and 2
                        // pick the three map apps in list order. The bean's lat and lng strings
                        // must parse as doubles, or Double.valueOf throws.
                        new SuperDialog.Builder(this).setCanceledOnTouchOutside(true)
                                .setItems(Arrays.asList("高德地图", "百度地图", "腾讯地图"), new SuperDialog.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        MapUtil.openNavi(HomeRedActivity.this, position, Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng()), bean.getBiz_name());
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .build();
                    }
                }
                break;
        }
    }

    @Override
    public void getRedListSuccess(List<HomeRedBean> info) {
        closeProgressDialog();
        homeRedBeanList=info;

        // Flags only the first entry, which matches the page the banner starts on. With an empty
        // list nothing is flagged, and gotomoney does nothing.
        for (int i = 0; i < homeRedBeanList.size(); i++) {
            if (i == 0) {
                homeRedBeanList.get(i).setShow(true);
            } else {
                homeRedBeanList.get(i).setShow(false);
            }
        }

        webBannerAdapter.setdata(homeRedBeanList);


    }

    @Override
    public void getRedListError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }
}
