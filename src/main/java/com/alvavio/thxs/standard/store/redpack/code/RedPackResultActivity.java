/*
 * Shows the result of an opened red packet from a RedCodeDetailsBean passed in the
 * redCodeDetailsBean intent extra: the store name as title, the received amount, the store logo
 * and the ad image. onCreate must bind the views and read the extra before initView, which builds
 * the image options and calls setInfo. The screen has no presenter and no component, and both of
 * its buttons only close it.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;

import java.text.DecimalFormat;

/**
 * 红包中奖结果
 */
public class RedPackResultActivity extends CustomBaseActivity{

    @BindView(R.id.iv_back)
    ImageView iv_back;//返回icon
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.get_money)
    TextView getMoney;//已领取金额
    @BindView(R.id.pic_store_head)
    ImageView picStoreHead;//店铺头像

    @BindView(R.id.store_image)
    ImageView store_image;//广告图
    private DisplayImageOptions options;
    private DisplayImageOptions options1;//广告图圆角
    private RedCodeDetailsBean redCodeDetailsBean=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_red_pack_result);
        ButterKnife.bind(this);
        // The extra must be present and of this type, because initView and setInfo use it without
        // a null check.
        redCodeDetailsBean = (RedCodeDetailsBean) getIntent().getSerializableExtra("redCodeDetailsBean");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        options = new DisplayImageOptions.Builder()
                //加载中显示
                .showImageOnLoading(R.drawable.loading)
                //URL为空时显示
                .showImageForEmptyUri(R.drawable.loading)
                //加载失败显示
                .showImageOnFail(R.drawable.loading)
                //缓存
                .cacheInMemory(true)
                .considerExifParams(true)
                //圆角为200的图片
                .displayer(new RoundedBitmapDisplayer(200))
                .build();

        options1 = new DisplayImageOptions.Builder()
                //加载中显示
                .showImageOnLoading(R.drawable.loading)
                //URL为空时显示
                .showImageForEmptyUri(R.drawable.loading)
                //加载失败显示
                .showImageOnFail(R.drawable.loading)
                //缓存
                .cacheInMemory(true)
                .considerExifParams(true)
                //预览图片显示圆角
                .displayer(new RoundedBitmapDisplayer(Util.dip2px(this, 15)))
                .build();

        title.setText(redCodeDetailsBean.getBiz_name());
        title.setTextColor(getResources().getColor(R.color.white));
        setInfo();
    }

    private void setInfo() {
        DecimalFormat df = new DecimalFormat("0.00");
        // The received amount is divided by 100 and shown with two decimals, e.g. 88 becomes 0.88;
        // getReceiveData must be non-null.
        double moneylbox = Double.valueOf(redCodeDetailsBean.getReceiveData().getFen()/(double)100);
        //已领取金额
        getMoney.setText(StringUtils.nullToSpace(df.format(moneylbox)));
        //logo logo_url
        ImageLoader.getInstance().displayImage(redCodeDetailsBean.getLogo(), picStoreHead, options);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.loading);

        // 圆角
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(Util.dip2px(this, 15)));

        // Glide ties the request to this activity's lifecycle and draws the ad with the
        // rounded-corner transform.
        Glide.with(this)
                .load(redCodeDetailsBean.getAd_img_url())
                .apply(options1)
                .into(store_image);
    }


    @OnClick({R.id.iv_back_ll,R.id.red_pack_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll://返回按钮
                this.finish();
                break;
            case R.id.red_pack_btn://返回
                finish();
                break;
        }

    }

    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter here: this screen makes no requests, and setupComponent injects
        // nothing.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

}
