/*
 * Shows the in-store red packets as a page banner, one card per packet, each with its reward,
 * store and distance from the saved search location. getRedList reads that location from shared
 * preferences and sends it to the presenter. getRedListSuccess hands the returned list to the
 * banner, with BannerViewHolder as the page factory. The previous and next buttons wrap around at
 * the ends. gotomoney opens a map-app picker for the store on the page that is current when an
 * item is picked.
 */
package com.alvavio.thxs.standard.store.homered;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.ZQImageViewRoundOval;
import com.alvavio.thxs.standard.mapnavi.MapUtil;
import com.alvavio.thxs.standard.store.homered.di.component.DaggerHomeRedComponent;
import com.alvavio.thxs.standard.store.homered.di.module.HomeRedModule;
import com.alvavio.thxs.standard.store.homered.mvp.presenter.HomeRedPresenter;
import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;
import com.alvavio.thxs.standard.store.redpack.code.util.FragmentRedTipDialog;
import com.zhouwei.mzbanner.MZBannerViewNoStart;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeRedBannerActivity extends CustomBaseActivity implements HomeRedView {
    @Inject
    HomeRedPresenter presenter;
    /**
     * Replaced by the presenter's list on success. showNaviDialog indexes it by the banner's
     * current position, so the banner's pages and this list must stay in the same order.
     */
    List<HomeRedBean> homeRedBeanList = new ArrayList<>();

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.banner)
    MZBannerViewNoStart mMZBanner;
    private int refposition = 0;

    private FragmentRedTipDialog redDialog;

    /**
     * options adds a RoundedBitmapDisplayer with radius 200 and is used for the store logo.
     * options1 has no displayer and is used for the ad image. Both cache in memory.
     */
    private DisplayImageOptions options;
    private DisplayImageOptions options1;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the @Inject presenter field that initPresenter returns; the field is null until
        // this runs.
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
        setContentView(R.layout.home_red_pack_layout_banner);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(200))
                .build();// 构建完成

        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();// 构建完成

        initView();
    }

    private void initView() {
        title.setText("到店红包");

        this.getWindowManager().getDefaultDisplay();

        mMZBanner.setIndicatorVisible(false);
        mMZBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("kpw---onPageSelected", "" + position);
                refposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("kpw---StateChanged", "" + state);
            }
        });

        getRedList();
    }

    private void getRedList() {

        // The coordinates come from the "location" preference file, with "0.0" as the default for
        // each key. Double.valueOf throws if a stored value is not a number.
        String latitude = (String) SPUtils.get(this, "location", "search_lat", "0.0");
        String longitude = (String) SPUtils.get(this, "location", "search_lng", "0.0");

        double lat = Double.valueOf(latitude);
        double lng = Double.valueOf(longitude);

        // Formats with up to 11 decimal places and no exponent, so a latitude of 30.123456789012
        // is sent as "30.12345678901".
        DecimalFormat df = new DecimalFormat("#.###########");
        showProgressDialog();
        Map<String, Object> user = new HashMap<>();
        user.put("lat", df.format(lat));
        user.put("lng", df.format(lng));

        presenter.getRedList(user);
    }

    @OnClick({R.id.iv_back_ll, R.id.left_btn, R.id.rigt_btn_red, R.id.gotomoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.left_btn:
                // From item 0 it jumps straight to the adapter's last item without animation.
                // Otherwise it steps back one item with the default animation.
                int num = mMZBanner.getCustomViewPager().getCurrentItem();
                if (num == 0) {
                    //循环--跳转到最后一张
                    mMZBanner.getCustomViewPager().setCurrentItem(mMZBanner.getAdapter().getCount()-1, false);
                } else {
                    mMZBanner.getCustomViewPager().setCurrentItem(num - 1);
                }

                break;
            case R.id.rigt_btn_red:
                int num1 = mMZBanner.getCustomViewPager().getCurrentItem();
                // From the last page this wraps to 0 without animation, as left_btn wraps to the
                // last one.
                if (num1 == mMZBanner.getAdapter().getCount() - 1) {
                    mMZBanner.getCustomViewPager().setCurrentItem(0, false);
                } else {
                    mMZBanner.getCustomViewPager().setCurrentItem(num1 + 1);
                }
                break;
            case R.id.gotomoney:
                // With no packets loaded there is no store to navigate to, and showNaviDialog
                // would index an empty list.
                if(ListUtils.isEmpty(homeRedBeanList)){
                    return;
                }
                showNaviDialog();
                break;
        }
    }

    @Override
    public void getRedListSuccess(List<HomeRedBean> info) {
        closeProgressDialog();
        homeRedBeanList = info;

        // Clears the show flag on every entry. This activity takes the focused page from
        // mMZBanner.getCurrentPosition() instead.
        for (int i = 0; i < homeRedBeanList.size(); i++) {
            if (i == 0) {
                homeRedBeanList.get(i).setShow(false);
            } else {
                homeRedBeanList.get(i).setShow(false);
            }
        }
        // setPages gives the banner the list, a start index of 0 and the holder factory. Each
        // holder it creates inflates and fills one card.
        mMZBanner.setPages(homeRedBeanList, 0, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    @Override
    public void getRedListError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * Builds one banner card. createView inflates the card and stores its child views in these
     * fields, and onBind writes one HomeRedBean into them.
     */
    public class BannerViewHolder implements MZViewHolder<HomeRedBean> {
        TextView syme, store_name, zgkd, lqdsf, store_distance, red_pack_money;
        ImageView pic_store_head;
        LinearLayout red_pack_tip_btn;
        LinearLayout top_mc;
        RelativeLayout rl;
        ZQImageViewRoundOval store_img;
        private TextView tips;


        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.activity_red_banner_mz, null);
            rl = view.findViewById(R.id.rl);

            tips = view.findViewById(R.id.tips);
            zgkd = view.findViewById(R.id.zgkd);

            red_pack_tip_btn = view.findViewById(R.id.red_pack_tip_btn);
            top_mc = view.findViewById(R.id.top_mc);

            red_pack_money = view.findViewById(R.id.red_pack_money);
            store_name = view.findViewById(R.id.store_name);

            store_distance = view.findViewById(R.id.store_distance);
            pic_store_head = view.findViewById(R.id.pic_store_head);
            store_img = view.findViewById(R.id.store_img);

            lqdsf = view.findViewById(R.id.lqdsf);
            syme = view.findViewById(R.id.syme);

            // Before each draw the card's height is set to width * 770 / 521 in integer
            // arithmetic. For example, a 600 px wide card gets 462000 / 521 = 886 px. The listener
            // stays registered and returns true, so drawing goes on with the new height. The cast
            // requires rl to sit in a LinearLayout.
            rl.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {

                            int height = rl.getMeasuredHeight();
                            int width = rl.getMeasuredWidth();

                            LinearLayout.LayoutParams rl_layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
                            rl_layoutParams.height = width * (770 - 0) / (521 - 0);
                            rl.setLayoutParams(rl_layoutParams);
                            return true;
                        }
                    });
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeRedBean info) {
            // 数据绑定

            if (info.getType_flag() == 1) {
                // When type_flag is 1 the card shows 到店红包为固定金额 with the label 可领取. Any other type
                // shows 最低可得.
                tips.setText("到店红包为固定金额");
                zgkd.setText("可领取");
            } else {
                tips.setText("最低可得");
            }

            String latitude = (String) SPUtils.get(context, "location", "search_lat", "0.0");
            String longitude = (String) SPUtils.get(context, "location", "search_lng", "0.0");

            double lat = Double.valueOf(latitude);
            double lng = Double.valueOf(longitude);
            DecimalFormat df2 = new DecimalFormat("0.00");
            // max_reward_fen is divided by 100 and shown with two decimals, so 1250 becomes 12.5
            // and is displayed as "12.50".
            double maxmoney = Double.valueOf(info.getMax_reward_fen() / 100.00);
            Log.e("kpw--maxmoney", "" + maxmoney);
            red_pack_money.setText(StringUtils.nullToSpace(df2.format(maxmoney)));

            store_name.setText(StringUtils.nullToSpace(info.getBiz_name()));

            ImageLoader.getInstance().displayImage(info.getLogo(), pic_store_head, options);

            // options1 has no rounded displayer. The ad image's corners depend on store_img's own
            // settings on the next lines.
            ImageLoader.getInstance().displayImage(info.getAd_img_url(), store_img, options1);
            store_img.setType(1);
            store_img.setRoundRadius(45);
            store_distance.setText(StringUtils.nullToSpace(info.getBiz_name()));

            // The distance runs from the saved search location to the store, as computed by
            // Baidu's DistanceUtil in metres. Above 1000 m it is shown in km with two decimals, so
            // 2345.6 m gives 距您2.35km. Otherwise it is shown in whole metres via
            // NumberUtils.doubleToInt. Without store coordinates the text reads 距您0米.
            if (!TextUtils.isEmpty(info.getLat()) && !TextUtils.isEmpty(info.getLng())) {
                double distance1 = DistanceUtil.getDistance(new LatLng(lat, lng),
                        new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng())));
                if (distance1 > 1000) {
                    String s21 = "距您" + df2.format(distance1 / 1000) + "km";
                    store_distance.setText(s21);
                } else {
                    String s21 = "距您" + NumberUtils.doubleToInt("" + distance1) + "m";
                    store_distance.setText(s21);
                }
            } else {
                store_distance.setText("距您0" + "米");
            }


            lqdsf.setText("已领" + info.getRec_num() + "份");
            // Remaining slots are total_num minus rec_num, so 100 total and 37 received give
            // 剩余63个名额.
            syme.setText("剩余" + (info.getTotal_num() - info.getRec_num()) + "个名额");


            // Set again on each bind. The dialog shows the activity period from date_from to
            // date_to, plus the two readme texts of this bean.
            red_pack_tip_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    redDialog = FragmentRedTipDialog.newInstance(HomeRedBannerActivity.this,
                            "本期活动" + info.getDate_from() + "至" + info.getDate_to(),
                            info.getAct_readme(), info.getReward_readme());
                    redDialog.show(getSupportFragmentManager(), "dialog");
                }
            });


        }

    }


    /**
     * The item index 0 to 2 goes to MapUtil.openNavi in list order. The bean is looked up by
     * mMZBanner.getCurrentPosition() when an item is clicked, not when the dialog opens, and its
     * lat and lng must parse as doubles.
     */
    private void showNaviDialog() {
        List<String> datas = new ArrayList<>();
        datas.add("高德地图");
        datas.add("百度地图");
        datas.add("腾讯地图");
        new SuperDialog.Builder(HomeRedBannerActivity.this).setCanceledOnTouchOutside(true)
                .setItems(datas, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        double endLatitude = Double.valueOf(homeRedBeanList.get(mMZBanner.getCurrentPosition()).getLat());
                        double endLongitude = Double.valueOf(homeRedBeanList.get(mMZBanner.getCurrentPosition()).getLng());
                        MapUtil.openNavi(HomeRedBannerActivity.this, position, endLatitude, endLongitude, homeRedBeanList.get(mMZBanner.getCurrentPosition()).getBiz_name());
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }


}
