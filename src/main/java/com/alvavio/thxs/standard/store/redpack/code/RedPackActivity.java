/*
 * Shows the red-packet screen for a store's QR code. onCreate reads the bizid extra, and initView
 * builds two image option sets and asks the CodePresenter for details. getCodeDetailsSuccess then
 * chooses between the unopened panel ll and the opened panel red_ll. Pressing the open button
 * swaps to red_ll, starts the SVGA animation and then asks the presenter to open the packet, and
 * CodeOpenError switches the panels back. The received details are kept in redCodeDetailsBean,
 * which the click handler, codeOpen and setInfosred all read, so none of them acts before the
 * details call has succeeded.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.dew.svgaplayer.SVGAParser;
import com.alvavio.dew.svgaplayer.SVGAVideoEntity;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.ZQImageViewRoundOval;
import com.alvavio.thxs.standard.store.redpack.code.di.component.DaggerCodeComponent;
import com.alvavio.thxs.standard.store.redpack.code.di.module.CodeModule;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;
import com.alvavio.thxs.standard.store.redpack.code.util.FragmentRedTipDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 红包二维码
 */
public class RedPackActivity extends CustomBaseActivity implements CodeView{

    /**
     * Business id from the launching intent's bizid extra, sent as bizId in the details request.
     */
    private  String bizid="";

    @BindView(R.id.iv_back)
    ImageView iv_back;//返回icon
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.red_pack_money)
    TextView redPackMoney;//可领红包金额
    @BindView(R.id.pic_store_head)
    ImageView pic_store_head;//店铺头像
    @BindView(R.id.store_name)
    TextView store_name;//店铺名
    @BindView(R.id.store_distance)
    TextView store_distance;//距离
    @BindView(R.id.red_pack_btn)
    TextView redPackBtn;//开红包
    @BindView(R.id.store_image)
    ZQImageViewRoundOval store_image;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.red_ll)
    LinearLayout red_ll;
    @BindView(R.id.get_money)
    TextView getMoney;//红包已中金额
    @BindView(R.id.pic_store_head_red)
    ImageView picStoreHeadRed;//店铺头像
    @BindView(R.id.store_image_red)
    ZQImageViewRoundOval store_image_red;//广告图
    @BindView(R.id.open_red_svga)
    SVGAImageView open_red_svga;

    /**
     * Logo options round the image with a 200 radius; options1 below has no displayer because the
     * ad views get their rounding from setRoundRadius(45) instead.
     */
    private DisplayImageOptions options;
    private DisplayImageOptions options1;//广告图
    /**
     * Stays null until getCodeDetailsSuccess stores the server reply; the click handler checks it,
     * so taps before then are ignored.
     */
    private RedCodeDetailsBean redCodeDetailsBean=null;
    private FragmentRedTipDialog redDialog;//红包详情

    private ArrayList<String> samples = new ArrayList<String>();

    @Inject
    CodePresenter presenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerCodeComponent.builder()
                .appComponent(appComponent)
                .codeModule(new CodeModule())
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
        // Read before initView, because getCodeDetails sends it right away; a missing extra leaves
        // null in the request map.
        bizid=getIntent().getStringExtra("bizid");
        setContentView(R.layout.activity_red_pack_layout);
        // Binding has to follow setContentView, otherwise the bound views could not be found in
        // the layout.
        ButterKnife.bind(this);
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
                .build();

        title.setTextColor(getResources().getColor(R.color.white));
        getCodeDetails();
    }

    private void getCodeDetails() {
        // The progress dialog is closed again by either getCodeDetailsSuccess or
        // getCodeDetailsError.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", bizid);
        presenter.getCodeDetails(map);
    }

    private void codeOpen() {
        Map<String, Object> map = new HashMap<>();
        // The uuid of the loaded details is sent as welfareId, so redCodeDetailsBean must be
        // non-null when this runs.
        map.put("welfareId", redCodeDetailsBean.getUuid());
        presenter.CodeOpen(map);
    }

    @OnClick({R.id.iv_back_ll,R.id.red_pack_btn,R.id.red_pack_tip_btn,R.id.red_pack_btn_red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll://返回按钮
                finish();
                break;
            case R.id.red_pack_btn://开红包
                // Panels switch and the opened amount is shown before the open request returns;
                // CodeOpenError restores the unopened panel if the request fails.
                if(redCodeDetailsBean != null){
                    ll.setVisibility(View.GONE);
                    red_ll.setVisibility(View.VISIBLE);
                    playsvg();
                    setInfosred(redCodeDetailsBean);

                    codeOpen();
                }
                break;
            case R.id.red_pack_btn_red://返回
                finish();
                break;
            case R.id.red_pack_tip_btn://弹窗活动说明
                if(redCodeDetailsBean != null){
                    // The dialog is built from the same details: a title spanning date_from to
                    // date_to, plus the activity and reward readme texts.
                    redDialog=FragmentRedTipDialog.newInstance(this,"本期活动"+redCodeDetailsBean.getDate_from()+"至"+redCodeDetailsBean.getDate_to(),redCodeDetailsBean.getAct_readme(),redCodeDetailsBean.getReward_readme());
                    redDialog.show(getSupportFragmentManager(), "dialog");
                }
                break;
        }
    }

    private void playsvg() {
        // The view is made visible before parsing because decodeFromAssets reports back through a
        // callback; it plays once and the canvas is cleared when it stops.
        open_red_svga.setVisibility(View.VISIBLE);
        //播放次数
        open_red_svga.setLoops(1);
        //播放结束后清空画布
        open_red_svga.setClearsAfterStop(true);
        //创建一个动画解析器
        SVGAParser parser = new SVGAParser(this);

        parser.decodeFromAssets("open_red_package.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Playback starts from frame 0 only after the asset has been parsed.
                open_red_svga.setVideoItem(videoItem);
                open_red_svga.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void getCodeDetailsSuccess(RedCodeDetailsBean info) {
        closeProgressDialog();
        redCodeDetailsBean=info;
        // When canBeReceive is 1, the button is enabled and isOpened picks the panel: 0 shows the
        // unopened panel, any other value shows the opened one with the received amount. Any other
        // canBeReceive greys out and disables the button, then fills the unopened panel without
        // changing which panel is visible.
        if (info.getCanBeReceive()==1){//可领取
            redPackBtn.setBackground(getResources().getDrawable(R.mipmap.icon_dk_red_pack));
            redPackBtn.setEnabled(true);
            redPackBtn.setClickable(true);
            if (info.getIsOpened()==0){//未领取
                ll.setVisibility(View.VISIBLE);
                red_ll.setVisibility(View.GONE);
                setInfos(info);
            }else {
                ll.setVisibility(View.GONE);
                red_ll.setVisibility(View.VISIBLE);
                setInfosred(info);
            }

        }else {
            redPackBtn.setBackground(getResources().getDrawable(R.mipmap.icon_dk_red_pack_gray));
            redPackBtn.setEnabled(false);
            redPackBtn.setClickable(false);
            setInfos(info);
        }
    }

    @Override
    public void getCodeDetailsError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void CodeOpenSuccess(Object info) {

    }

    @Override
    public void CodeOpenError(ApiException e) {
        // The packet was not received, so the unopened panel comes back.
        ll.setVisibility(View.VISIBLE);
        red_ll.setVisibility(View.GONE);
        showToast(e.getDisplayMessage());
    }

    /**
     * The scan and QR-code callbacks of CodeView are not used by this screen and do nothing.
     */
    @Override
    public void getScanResultSuccess(ScanResultBean info) {

    }

    @Override
    public void getScanResultError(ApiException e) {

    }


    @Override
    public void getCodeSuccess(QcCodeBean info) {

    }

    @Override
    public void getCodeError(ApiException e) {

    }

    private void setInfos(RedCodeDetailsBean info){
        title.setText(info.getBiz_name());
        // The device position comes from the location preferences and defaults to 0.0 for both
        // coordinates when nothing is stored.
        String lat = (String) SPUtils.get(this, "location",
                "search_lat", "0.0");
        String lng = (String) SPUtils.get(this, "location",
                "search_lng", "0.0");
        double biz_lat=Double.valueOf(lat);
        double biz_lng=Double.valueOf(lng);
        DecimalFormat df = new DecimalFormat("0.00");
        // The reward amount is divided by 100 and shown with two decimals, e.g. 1250 becomes
        // 12.50.
        double moneylbox = Double.valueOf(info.getMax_reward_fen()/(double)100);
        //可领红包金额
        redPackMoney.setText(StringUtils.nullToSpace(df.format(moneylbox)));

        store_name.setText(StringUtils.nullToSpace(info.getBiz_name()));
        //logo logo_url
        ImageLoader.getInstance().displayImage(info.getLogo(), pic_store_head, options);
        ImageLoader.getInstance().displayImage(info.getAd_img_url(), store_image, options1);
        store_image.setType(1);
        store_image.setRoundRadius(45);
        store_distance.setText(StringUtils.nullToSpace(info.getBiz_name()));
        // Distance is only computed when the store has both coordinates; without them the text
        // reads 0 metres.
        if (!TextUtils.isEmpty(info.getLat()) && !TextUtils.isEmpty(info.getLng())) {
            LatLng start = new LatLng(biz_lat, biz_lng);
            LatLng end = new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng()));
            double dis = DistanceUtil.getDistance(start, end);
            // Above 1000 m the distance is shown in km with two decimals, e.g. 2500 gives 2.50km;
            // 1000 m or less goes through NumberUtils.doubleToInt as metres.
            if (dis > 1000) {
                store_distance.setText("距您" + df.format(dis / 1000) + "km");
            } else {
                store_distance.setText("距您" + NumberUtils.doubleToInt(dis + "") + "m");
            }
        } else {
            store_distance.setText("距您0米");
        }


    }

    /**
     * Fills the opened panel. Amount, logo and ad are read from the redCodeDetailsBean field
     * rather than the parameter, so the field must already hold the details and getReceiveData
     * must be non-null.
     */
    private void setInfosred(RedCodeDetailsBean info){
        title.setText(info.getBiz_name());
        DecimalFormat df = new DecimalFormat("0.00");
        double moneylbox = Double.valueOf(redCodeDetailsBean.getReceiveData().getFen()/(double)100);
        //已领取金额
        getMoney.setText(StringUtils.nullToSpace(df.format(moneylbox)));
        //logo logo_url
        ImageLoader.getInstance().displayImage(redCodeDetailsBean.getLogo(), picStoreHeadRed, options);
        ImageLoader.getInstance().displayImage(redCodeDetailsBean.getAd_img_url(), store_image_red, options1);
        store_image_red.setType(1);
        store_image_red.setRoundRadius(45);
    }
}
