/*
 * Shows the details of one in-store order: the uuid from the launching Intent drives a presenter
 * request, and the success callback stores the returned OrderDetailsBean and fills the shop, red
 * packet, coupon, gift, deadline, distance and terms views from it. Click handlers then read that
 * stored bean to dial the shop, open a map-navigation chooser or open RedSeiorityActivity for a
 * red packet or coupon code. A "refDetails" RxBus event carrying true repeats the request, and
 * onDestroy releases that subscription.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mapnavi.MapUtil;
import com.alvavio.thxs.standard.mine.order.di.component.DaggerOrderComponent;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * 到店订单详情(红包、优惠券和赠品)
 */
public class RedTagOrderDetailsActivity extends CustomBaseActivity implements OrderView {


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.store_img)
    RoundedImageView storeImg;
    @BindView(R.id.store_name)
    TextView storeName;

    @BindView(R.id.red_rl)
    RelativeLayout redRl;
    @BindView(R.id.red_reside_num)
    TextView redResideNum;
    @BindView(R.id.red_aready_num)
    TextView redAreadyNum;
    @BindView(R.id.red_icon_pic_receive)
    ImageView red_icon_pic_receive;
    @BindView(R.id.red_code_btn)
    ImageView red_code_btn;

    @BindView(R.id.ticket_rl)
    RelativeLayout ticketRl;
    @BindView(R.id.ticket_reside_num)
    TextView ticketResideNum;
    @BindView(R.id.tickit_aready_num)
    TextView tickitAreadyNum;
    @BindView(R.id.ticket_icon_pic_receive)
    ImageView ticket_icon_pic_receive;
    @BindView(R.id.ticket_code_btn)
    ImageView ticket_code_btn;

    @BindView(R.id.gift_rl)
    RelativeLayout giftRl;
    @BindView(R.id.gift_reside_num)
    TextView giftResideNum;
    @BindView(R.id.gift_aready_num)
    TextView giftAreadyNum;
    @BindView(R.id.gift_tip_tv)
    TextView giftTipTv;
    @BindView(R.id.icon_pic_receive)
    ImageView iconPicReceive;

    @BindView(R.id.success_hint)
    TextView successHint;

    @BindView(R.id.icon_entime_bg)
    ImageView icon_entime_bg;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;

    @BindView(R.id.store_distans)
    TextView storeDistans;
    @BindView(R.id.store_address)
    TextView storeAddress;

    @BindView(R.id.bar_rel)
    RelativeLayout bar_rel;

    @BindView(R.id.store_tip_time)
    TextView store_tip_time;
    @BindView(R.id.store_tip_term)
    TextView store_tip_term;
    @BindView(R.id.store_tip_content)
    TextView store_tip_content;


    @BindView(R.id.order_item_rl)
    RelativeLayout order_item_rl;

    /**
     * Order id read from the "uuid" extra and sent as the only request parameter; getStringExtra
     * replaces this empty default, so a missing extra leaves it null.
     */
    private String uuid="";

    /**
     * Read from the "type" extra, with -1 when absent; only 0 makes successHint visible.
     */
    private int type = -1;

    /**
     * Options for the logo load: the same loading picture shows while loading, for an empty URI
     * and on failure, and the bitmap is kept in the memory cache.
     */
    private DisplayImageOptions options;

    /**
     * Last dialog built by showHintDialog, kept so its confirm button can dismiss it.
     */
    private DialogFragment HintDialog;

    @Inject
    OrderPresenter presenter;

    /**
     * Null until the first successful details response; onViewClicked uses that null to ignore
     * every click except back.
     */
    private OrderDetailsBean orderDetailsBean;

    /**
     * Subscription source for "refDetails" events; kept so onDestroy unregisters the same instance
     * it registered.
     */
    Observable<Boolean> refDetails;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the order component with a new OrderModule and injects this activity, which
        // assigns the presenter field.
        DaggerOrderComponent.builder().appComponent(appComponent).orderModule(new OrderModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CustomApplication.addActivityForClose(this);

        // Both extras are read before the layout is set, so initView can use type and the first
        // request can use uuid.
        this.uuid = getIntent().getStringExtra("uuid");
        this.type = getIntent().getIntExtra("type",-1);

        setContentView(R.layout.activity_red_tag_order_details);
        // Binding has to follow setContentView because the @BindView fields are looked up in that
        // layout, and initView relies on them being bound.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {

        // Any true posted under "refDetails" reloads the details; false is ignored.
        refDetails=RxBus.get().register("refDetails",Boolean.class);
        refDetails.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean b) {
                if(b) {
                    getArriveOrderDetails();
                }
            }
        });

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
                .build();

        if (type==0){
            successHint.setVisibility(View.VISIBLE);
        }else {
            successHint.setVisibility(View.GONE);
        }
        bar_rel.setBackgroundColor(getResources().getColor(R.color.coclor_f6f6f6));

        getArriveOrderDetails();
    }

    private void getArriveOrderDetails() {

        // The progress dialog is closed by whichever callback answers,
        // getArriveOrderDetailsSuccess or getArriveOrderDetailsError.
        showProgressDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        presenter.getArriveOrderDetails(map);
    }

    /**
     * Renders one response into the views; calling it again after a refresh overwrites the earlier
     * texts, visibilities and backgrounds.
     */
    private void setDetailsData(OrderDetailsBean info) {

       // User position comes from the saved "search_lat" and "search_lng" strings in the
       // "location" preferences, defaulting to "0.0" so nothing saved parses as 0.
       double lat= Double.valueOf((String) SPUtils.get(this, "location", "search_lat", "0.0"));
       double lng= Double.valueOf((String) SPUtils.get(this, "location", "search_lng", "0.0"));

        title.setText(StringUtils.nullToSpace(info.getTitle()));

        //商铺信息
        ImageLoader.getInstance().displayImage(info.getLogo(), storeImg, options);
        storeName.setText(StringUtils.nullToSpace(info.getBiz_name()));

        //红包
        int redResidea=info.getRp_amount()-info.getRp_got_num();
        redResideNum.setText("剩余"+redResidea+"份");
        redAreadyNum.setText("已领"+info.getRp_got_num()+"份");
        // Status 1 hides the code button and shows the icon_pic_receive badge; otherwise a stock
        // with amount equal to claimed shows icon_pic_null, and only stock still left keeps the
        // button visible.
        if (info.getRp_status() == 1) {
            red_code_btn.setVisibility(View.GONE);
            red_icon_pic_receive.setVisibility(View.VISIBLE);
            red_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_receive);
        }else{
            if (info.getRp_amount() == info.getRp_got_num()) {
                red_code_btn.setVisibility(View.GONE);
                red_icon_pic_receive.setVisibility(View.VISIBLE);
                red_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_null);
            }else{
                red_code_btn.setVisibility(View.VISIBLE);
                red_icon_pic_receive.setVisibility(View.GONE);
            }
        }

        //优惠券
        if(info.getCoupon_id()>0){
            ticketRl.setVisibility(View.VISIBLE);
            int cphonrResiduea=info.getCoupon_amount()-info.getCoupon_got_num();
            ticketResideNum.setText("剩余"+cphonrResiduea+"份");
            tickitAreadyNum.setText("已领"+info.getCoupon_got_num()+"份");
        }else{
            ticketRl.setVisibility(View.GONE);
        }

        // Same three-way choice as the red packet: status 1 badge, sold-out badge, or the code
        // button.
        if (info.getCoupon_status() == 1) {
            ticket_code_btn.setVisibility(View.GONE);
            ticket_icon_pic_receive.setVisibility(View.VISIBLE);
            ticket_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_receive);
        }else{
            if (info.getCoupon_amount() == info.getCoupon_got_num()) {
                ticket_code_btn.setVisibility(View.GONE);
                ticket_icon_pic_receive.setVisibility(View.VISIBLE);
                ticket_icon_pic_receive.setBackgroundResource(R.mipmap.icon_pic_null);
            }else{
                ticket_code_btn.setVisibility(View.VISIBLE);

                //如果红包都领了...按钮背景要换
                if (info.getRp_status()==1){
                    ticket_code_btn.setBackgroundResource(R.mipmap.ticket_code_sy_btn);
                }

                if (info.getRp_status()==0){
                    ticket_code_btn.setBackgroundResource(R.mipmap.ticket_code_btn);
                }

                ticket_icon_pic_receive.setVisibility(View.GONE);
            }
        }

        //赠品
        if(info.getGoods_id()>0){
            giftRl.setVisibility(View.VISIBLE);
            int goodsResidea=info.getGoods_amount()-info.getGoods_got_num();
            giftResideNum.setText("剩余"+goodsResidea+"份");
            giftAreadyNum.setText("已领"+info.getGoods_got_num()+"份");
        }else{
            giftRl.setVisibility(View.GONE);
        }
        // The gift badge changes only for status 1 or a fully claimed stock; in any other case it
        // keeps the background it already had.
        if (info.getGoods_status() == 1) {
            iconPicReceive.setBackgroundResource(R.mipmap.icon_pic_receive);
        } else if (info.getGoods_amount() == info.getGoods_got_num()) {
            iconPicReceive.setBackgroundResource(R.mipmap.icon_pic_null);
        }

        // Only flag 1 can show the time row: on the same day as date_to it shows the deadline, on
        // other days it warns when the remaining red packets drop below a tenth of the total.
        if (info.getFlag()==1){
            if (DateUtil.dateInSameDay(new Date(System.currentTimeMillis()), DateUtil.stringToDate(info.getDate_to()))) {
                time_ll.setVisibility(View.VISIBLE);
                time_tv.setText("活动截止日期：" + info.getDate_to());
            } else {
                //给出提示的
                if (redResidea<(int) (info.getRp_amount() * 0.1)) {
                    time_ll.setVisibility(View.VISIBLE);
                    time_tv.setText("到店红包剩余不足");
                }else {
                    time_ll.setVisibility(View.GONE);
                }
            }
            order_item_rl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else{
            // Flags 1 and 2 set a hardware layer with no paint, which also clears a gray paint
            // from an earlier render; other flags except 3 leave the layer untouched.
            time_ll.setVisibility(View.GONE);
            if (info.getFlag()==2){
                order_item_rl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            if (info.getFlag()==3){
                //变灰
                Paint grayPaint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
                order_item_rl.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            }
        }

        // Above 1000 m the distance is shown in km with two decimals, e.g. 1534 m gives 1.53km;
        // 1000 m or less is shown as whole metres through NumberUtils.
        DecimalFormat df = new DecimalFormat("0.00");
        // Both shop coordinates are needed for a distance; otherwise the zero-metre text is shown.
        if(!TextUtils.isEmpty(info.getLat())&&!TextUtils.isEmpty(info.getLng())){
            double meters=DistanceUtil.getDistance(new LatLng(lat,lng),new LatLng(Double.valueOf(info.getLat()),Double.valueOf(info.getLng())));
            if (meters > 1000) {
                storeDistans.setText("距离您" + df.format(meters/1000 ) + "km");
            }else {
                storeDistans.setText("距离您" + NumberUtils.doubleToInt(meters+"")+"m");
            }
        }else{
            storeDistans.setText("距离您0米");
        }

        //商户地址
        storeAddress.setText(StringUtils.nullToSpace(info.getAddr()));

        //赠品提示
        giftTipTv.setText(Html.fromHtml(StringUtils.nullToSpace(info.getReadme())));

        //时间
        store_tip_time.setText(info.getDate_from() + "至" + info.getDate_to());
        store_tip_term.setText(StringUtils.nullToSpace(info.getValid_desc()));

    }

    @OnClick({R.id.iv_back_ll, R.id.store_address_ll, R.id.store_phone_ll, R.id.red_code_btn, R.id.ticket_code_btn})
    public void onViewClicked(View view) {
        // Before the first response arrives only the back button does anything, since every other
        // case reads orderDetailsBean.
        if (orderDetailsBean == null && view.getId() != R.id.iv_back_ll) {
            return;
        }
        switch (view.getId()) {
            //返回上一页
            case R.id.iv_back_ll:
                finish();
                break;
            //地址
            case R.id.store_address_ll:
                showNaviDialog();
                break;
            case R.id.store_phone_ll:
                // An empty telephone shows a toast instead of starting the dialer; a non-empty one
                // opens ACTION_DIAL, which lets the user confirm the call.
                if(!TextUtils.isEmpty(orderDetailsBean.getTelephone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailsBean.getTelephone()));
                    startActivity(intent);
                }else{
                    showToast("商家未留下任何联系方式");
                }
                break;

            //红包码
            case R.id.red_code_btn:
            //领取红包
                if (orderDetailsBean.getFlag() == 1) {
                    Intent intent=new Intent(RedTagOrderDetailsActivity.this,RedSeiorityActivity.class);
                    intent.putExtra("type",APPConstants.RED_TAG_TYPE);
                    intent.putExtra("position","-1");
                    intent.putExtra("uuid",StringUtils.nullToSpace(orderDetailsBean.getVisit_id()));
                    intent.putExtra("logo",StringUtils.nullToSpace(orderDetailsBean.getLogo()));
                    intent.putExtra("rp_state",StringUtils.nullToSpace(orderDetailsBean.getRp_status()+""));
                    startActivity(intent);
                }else{
                    showHintDialog("红包资格码被使用或已过期");
                }
                break;


            //优惠券
            case R.id.ticket_code_btn:
                // Same launch as the red packet case except for TICKET_TYPE; rp_state still
                // carries the red packet status, not the coupon status.
                if (orderDetailsBean.getFlag() == 1) {
                    Intent intent=new Intent(RedTagOrderDetailsActivity.this,RedSeiorityActivity.class);
                    intent.putExtra("type",APPConstants.TICKET_TYPE);
                    intent.putExtra("position","-1");
                    intent.putExtra("uuid",StringUtils.nullToSpace(orderDetailsBean.getVisit_id()));
                    intent.putExtra("logo",StringUtils.nullToSpace(orderDetailsBean.getLogo()));
                    intent.putExtra("rp_state",StringUtils.nullToSpace(orderDetailsBean.getRp_status()+""));
                    startActivity(intent);
                }else{
                    showHintDialog("优惠券资格码被使用或已过期");
                }
                break;
        }
    }

    //弹出框的显示
    private void showHintDialog(String content) {
        // Each call builds a new dialog and replaces the field, so the confirm button dismisses
        // the most recently built one.
        HintDialog = new SuperDialog.Builder(this)
                .setRadius(10)
                .setCanceledOnTouchOutside(true)
                .setMessage(content)
                .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        HintDialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * 导航弹框
     */
    private void showNaviDialog() {
        // The clicked item's position goes unchanged to MapUtil.openNavi as its choice index, so
        // reordering this list changes what each entry sends.
        List<String> list = new ArrayList<>();
        list.add("高德地图");
        list.add("百度地图");
        list.add("腾讯地图");

        SuperDialog.Builder builder = new SuperDialog.Builder(this)
                .setCanceledOnTouchOutside(true)
                .setItems(list, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Without both shop coordinates the choice does nothing and no navigation
                        // starts.
                        if (TextUtils.isEmpty(orderDetailsBean.getLat()) || TextUtils.isEmpty(orderDetailsBean.getLng())) {
                            return;
                        }
                        double dLat = Double.valueOf(orderDetailsBean.getLat());
                        double dLng = Double.valueOf(orderDetailsBean.getLng());

                        MapUtil.openNavi(RedTagOrderDetailsActivity.this, position, dLat, dLng,
                                orderDetailsBean.getBiz_name());
                    }
                })
                .setNegativeButton("取消", null);
        builder.build();
    }


    /**
     * This screen uses only the details callbacks; the list, code, order and scan callbacks of
     * OrderView are left empty.
     */
    @Override
    public void getArriveOrderListSuccess(OrderBean info) {

    }

    @Override
    public void getArriveOrderListError(ApiException e) {

    }

    @Override
    public void getArriveOrderDetailsSuccess(OrderDetailsBean info) {
        // Stored before rendering so click handlers read the same data the views show.
        orderDetailsBean = info;
        closeProgressDialog();
        setDetailsData(info);
    }

    @Override
    public void getArriveOrderDetailsError(ApiException e) {
        // A failed reload keeps the earlier orderDetailsBean, so the views and clicks stay on the
        // previous data.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getArriveOrderCodeSuccess(OrderCodeBean info) {

    }

    @Override
    public void getArriveOrderCodeError(ApiException e) {

    }

    @Override
    public void getArriveOrderError(ApiException e) {

    }

    @Override
    public void getArriveOrderSuccess(Object info) {

    }

    @Override
    public void getArriveOrderScanResultSuccess(CodeRewardStatusBean info) {

    }

    @Override
    public void getArriveOrderScanResultError(ApiException e) {

    }

    @Override
    public void onDestroy() {
        // Unregisters the same observable instance registered in initView, before the base class
        // tears down.
        RxBus.get().unregister("refDetails", refDetails);
        super.onDestroy();
    }

}
