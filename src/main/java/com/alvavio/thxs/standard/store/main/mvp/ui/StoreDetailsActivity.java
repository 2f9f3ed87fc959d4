/*
 * Shows one store's detail page: the store id comes from the "sid" intent extra, and three
 * presenter requests fetch the store profile, a preview of its ongoing items and a preview of its
 * in-store red packets. The presenter answers through the StoreMainView callbacks, which fill
 * lists shared with the RecyclerView adapters and then notify them. storeInfoBean stays null until
 * the first profile success, and the click handlers that need it check for null first. A title bar
 * fades in as the page scrolls, using header heights measured after the first layout. An RxBus
 * "StoreDetails" event with true reloads the profile.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.HomeListAdapter;
import com.alvavio.thxs.standard.home.main.mvp.ui.adapter.RoundedCornersTransform;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.mapnavi.MapUtil;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.photoview.PhotoDialog;
import com.alvavio.thxs.standard.redbagtostore.mvp.adapter.RedTagToStoreListAdapter;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;
import com.alvavio.thxs.standard.store.main.di.component.DaggerStoreMainComponent;
import com.alvavio.thxs.standard.store.main.di.module.StoreMainModule;
import com.alvavio.thxs.standard.store.main.mvp.presenter.StoreMainPresenter;
import com.alvavio.thxs.standard.store.main.mvp.ui.adapter.ImageMapAdapter;
import com.alvavio.thxs.standard.store.main.mvp.ui.adapter.VedioMapAdapter;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.FollowState;
import com.alvavio.thxs.standard.store.main.mvp.ui.entity.StoreInfoBean;
import com.alvavio.thxs.standard.store.redpack.code.RedPackActivity;
import com.tencent.imsdk.TIMConversationType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Holds the bound views, the adapter lists, the three measured header heights and the normalized
 * store id. All of these are shared between the request methods and the presenter callbacks.
 */
public class StoreDetailsActivity extends CustomBaseActivity implements StoreMainView {
    /**
     * Header of the ongoing-items section; hidden when the ongoing request returns no rows, and
     * tapping it opens JxzXsActivity with type 0.
     */
    @BindView(R.id.jxzXs)
    RelativeLayout jxzXs;
    @BindView(R.id.jxz_xs_recyclerview)
    RecyclerView jxz_xs_recyclerview;
    /**
     * Header of the in-store red packet section; hidden when that request returns no rows, and
     * tapping it opens JxzXsActivity with type 1.
     */
    @BindView(R.id.jxzdd)
    RelativeLayout jxzdd;
    @BindView(R.id.jxz_dd_recyclerview)
    RecyclerView jxz_dd_recyclerview;
    @BindView(R.id.store_head_img)
    RoundedImageView storeHeadImg;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_fs_num)
    TextView storeFsNum;
    @BindView(R.id.store_run_time)
    TextView storeRunTime;
    @BindView(R.id.store_intro)
    TextView storeIntro;
    @BindView(R.id.store_phone)
    TextView storePhone;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_distans)
    TextView storeDistans;
    @BindView(R.id.image_recyclerview)
    RecyclerView imageRecyclerview;
    @BindView(R.id.vedio_recyclerview)
    RecyclerView vedioRecyclerview;
    @BindView(R.id.head_total)
    LinearLayout head_total;
    @BindView(R.id.head_botton)
    LinearLayout head_botton;
    @BindView(R.id.nest_scrollview)
    NestedScrollView nest_scrollview;
    @BindView(R.id.title_rl)
    LinearLayout title_rl;
    @BindView(R.id.store_title_name)
    TextView store_title_name;
    @BindView(R.id.syme)
    TextView syme;
    @BindView(R.id.store_attention_btn)
    ImageView storeAttentionBtn;
    @BindView(R.id.hb_btn)
    RelativeLayout hbBtn;
    @BindView(R.id.img_tip_rl)
    RelativeLayout img_tip_rl;
    @BindView(R.id.video_tip_rl)
    RelativeLayout video_tip_rl;
    /**
     * Tapping this row opens RedPackActivity with the store id, even before the profile has
     * loaded.
     */
    @BindView(R.id.syme_ll)
    LinearLayout symeLl;
    @BindView(R.id.ddhb)
    TextView ddhb;
    /**
     * Heights in pixels, filled once by the layout listeners in initListeners and 0 until then.
     * While all three are 0 the fade range is 0, so any positive scrollY takes the fully opaque
     * branch and no division by zero happens.
     */
    private int total_head = 0;
    private int botton_head = 0;
    private int title_head = 0;

    private RequestOptions glideoptions;
    private HomeListAdapter mAdapter;
    private RedTagToStoreListAdapter mArriveAdapter;
    /**
     * Shared with mAdapter by reference; each success appends rows here and nothing in this class
     * clears it.
     */
    private List<QuestListBean.RowsBean> mList = new ArrayList<>();
    private boolean hasNextPage = false;
    /**
     * Sent as pageIndex in both paged requests; nothing in this class changes it from 1.
     */
    private int pageIndex = 1;
    private ImageMapAdapter imageMapAdapter;
    /**
     * Each element is itself a list of strings and is handed to PhotoDialog when tapped. The list
     * is cleared and refilled on every profile success.
     */
    private List<List<String>> imageMapBeanList = new ArrayList<>();
    private VedioMapAdapter vedioMapAdapter;
    private List<StoreInfoBean.VideosBean> vedioMapBeanList = new ArrayList<>();
    private List<RedTagToStoreBean.RowsBean> mArriveList = new ArrayList<>();

    @Inject
    StoreMainPresenter presenter;
    /**
     * Null until getStoreInfoListSuccess runs; handlers that read the store's name, logo, phone or
     * coordinates check it first.
     */
    private StoreInfoBean storeInfoBean;
    /**
     * Normalized store id, sent as bizId in every request and prefixed again with "S-" for chat.
     */
    private String id = "";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Dagger builds the store component from the app component and fills the @Inject presenter
        // field.
        DaggerStoreMainComponent.builder().appComponent(appComponent).storeMainModule(new StoreMainModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Hands the injected presenter to the base activity.
        return presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        id = getIntent().getStringExtra("sid");
        Log.e("glj---id==", id);
        // A prefixed id keeps only the part after the first dash, e.g. "S-123" splits to
        // ["S","123"] and id becomes "123".
        if (id.startsWith("S")) {
            id = id.split("-")[1];
        }
        // The layout must be inflated before ButterKnife.bind, or there are no views to bind.
        setContentView(R.layout.activity_store_main_layout);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // The returned observable is kept so onDestroy can unregister the same subscription; a
        // posted false is ignored.
        StoreDetails = RxBus.get().register("StoreDetails", Boolean.class);
        StoreDetails.subscribe(aBoolean -> {
            if (aBoolean) {
                getData();
            }
        });
        // Layout listeners are attached before initView, so the heights that the scroll listener
        // reads get measured on the first layout pass.
        initListeners();
        initView();
    }

    private void initListeners() {
        // Each listener removes itself on its first call, so each height is captured once and
        // later relayouts do not change it.
        head_total.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                head_total.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                total_head = head_total.getHeight();
            }
        });
        head_botton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                head_botton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                botton_head = head_botton.getHeight();
            }
        });
        title_rl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                title_rl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                title_head = title_rl.getHeight();
            }
        });
    }

    private void initView() {
        // Nested scrolling is turned off so these lists move with the outer NestedScrollView
        // instead of scrolling on their own.
        jxz_xs_recyclerview.setNestedScrollingEnabled(false);
        jxz_dd_recyclerview.setNestedScrollingEnabled(false);

        // Both corner radii are 0 dp, so the logo only gets a center crop. Memory caching is
        // skipped and the disk cache keeps the transformed resource.
        glideoptions = new RequestOptions()
                .placeholder(R.mipmap.image_loading)
                .error(R.mipmap.image_loading)
                .transform(new CenterCrop(), new RoundedCornersTransform(Util.dp2px(this, 0), Util.dp2px(this, 0), 0, 0))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        mAdapter = new HomeListAdapter(this);
        mAdapter.setType(1);
        // The ongoing-items preview is laid out as a two-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        jxz_xs_recyclerview.setLayoutManager(layoutManager);
        jxz_xs_recyclerview.setAdapter(mAdapter);
        // The adapters receive the same list objects that the callbacks later append to, so
        // notifyDataSetChanged is enough to show new rows.
        mAdapter.setData(mList);
        //到店红包
        mArriveAdapter = new RedTagToStoreListAdapter(this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        jxz_dd_recyclerview.setLayoutManager(layoutManager1);
        jxz_dd_recyclerview.setAdapter(mArriveAdapter);
        mArriveAdapter.setData(mArriveList);

        // Screen width in pixels, passed to both media adapters.
        int gridWidth = this.getWindowManager().getDefaultDisplay().getWidth(); //获取屏幕宽度
        imageMapAdapter = new ImageMapAdapter(this, gridWidth, imageRecyclerview);
        LinearLayoutManager layoutManagerimg = new LinearLayoutManager(this);
        layoutManagerimg.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerview.setLayoutManager(layoutManagerimg);
        imageRecyclerview.setAdapter(imageMapAdapter);
        imageMapAdapter.setData(imageMapBeanList);
        imageRecyclerview.setNestedScrollingEnabled(false);
        imageMapAdapter.setCallBack(new ImageMapAdapter.OnMyAdapterCallBack() {
            @Override
            public void onItemClick(int postion, ArrayList<String> mList) {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPostion", 0);
                bundle.putStringArrayList("imageData", mList);
                PhotoDialog newInstance = new PhotoDialog();
                newInstance.setArguments(bundle);
                newInstance.show(getSupportFragmentManager(), "StoreInfo");
            }
        });

        vedioMapAdapter = new VedioMapAdapter(this, gridWidth, vedioRecyclerview);
        LinearLayoutManager layoutManagervdo = new LinearLayoutManager(this);
        layoutManagervdo.setOrientation(LinearLayoutManager.HORIZONTAL);
        vedioRecyclerview.setLayoutManager(layoutManagervdo);
        vedioRecyclerview.setAdapter(vedioMapAdapter);
        vedioMapAdapter.setData(vedioMapBeanList);
        vedioRecyclerview.setNestedScrollingEnabled(false);
        // Three requests go out at once and their callbacks can arrive in any order. Only getData
        // shows a progress dialog.
        getData();
        getStoreXs(true);
        getRuningArriveList();
        //滑动显示title
        nest_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title bar over the scroll range total_head - botton_head - title_head.
                // With 600, 150 and 50 the range is 400, so scrollY 100 gives scale 0.25 and alpha
                // 63 (63.75 truncated). Past the range both bar and title are fully opaque.
                if (scrollY <= 0) {   //设置标题的背景颜色  根据滚动距离
                    store_title_name.setTextColor(Color.argb(0, 255, 255, 255));
                    title_rl.setBackgroundColor(Color.argb(0, 255, 199, 30));
                } else if (scrollY > 0 && scrollY <= total_head - botton_head - title_head) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    float scale = (float) scrollY / (total_head - botton_head- title_head);
                    float alpha = (255 * scale);
                    title_rl.setBackgroundColor(Color.argb((int) alpha, 255, 199, 28));
                    store_title_name.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                } else {    //滑动到banner下面设置普通颜色
                    store_title_name.setTextColor(Color.argb(255, 255, 255, 255));
                    title_rl.setBackgroundColor(Color.argb(255, 255, 199, 28));
                }
            }
        });
    }

    @Override
    public void getOnGoingXsSuccess(QuestListBean info) {
        closeProgressDialog();


        // The section stays visible only if at least one row came back.
        if (ListUtils.isEmpty(info.getRows())) {
            jxzXs.setVisibility(View.GONE);
        } else {
            jxzXs.setVisibility(View.VISIBLE);
        }

        // Rows are appended to the shared list rather than replacing it.
        for (int i = 0; i < info.getRows().size(); i++) {
            mList.add(info.getRows().get(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOnGoingXsError(ApiException e) {

    }

    private void getRuningArriveList() {
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", id);
        params.put("pageIndex", pageIndex);
        // Only one in-store red packet is requested for the preview.
        params.put("pageSize", 1);
        presenter.getRuningArriveList(params);
    }

    private void getStoreXs(boolean isshow) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", id);
        params.put("pageIndex", pageIndex);
        // Two ongoing items are requested for the preview grid.
        params.put("pageSize", 2);
        presenter.getOnGoingXs(params);
    }

    private void getData() {
        Log.e("glj---getStoreInfoList", id);
        // The dialog is closed by either getStoreInfoListSuccess or getStoreInfoListError.
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", id);
        presenter.getStoreInfoList(params);
    }

    /**
     * The request carries only the store id; the resulting follow state comes back in
     * setFollowStateSuccess.
     */
    private void setFollow() {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", id);
        presenter.setFollowState(params);
    }


    private void initData(StoreInfoBean infoBean) {

        // The user's position is stored as strings in the "location" preferences under search_lat
        // and search_lng, with "0.0" as the default, then parsed with Double.valueOf.
        String mlat = (String) SPUtils.get(this, "location", "search_lat", "0.0");
        String mlng = (String) SPUtils.get(this, "location", "search_lng", "0.0");
        double mylat = Double.valueOf(mlat);
        double mylng = Double.valueOf(mlng);
        // Two fixed decimals, used for the red packet amount and for kilometres.
        DecimalFormat df = new DecimalFormat("0.00");
        Glide.with(this).load(StringUtils.setEmptyString(infoBean.getLogo())).apply(glideoptions).into(storeHeadImg);
        // isFollow 1 shows the followed icon; any other value shows the unfollowed one.
        if (infoBean.getIsFollow() == 1) {
            storeAttentionBtn.setBackground(getResources().getDrawable(R.mipmap.icon_attention));
        } else {
            storeAttentionBtn.setBackground(getResources().getDrawable(R.mipmap.icon_un_attention));
        }
        storeName.setText(StringUtils.nullToSpace(infoBean.getBiz_name()));
        // The title text starts transparent to match the unscrolled state of the fade.
        store_title_name.setTextColor(Color.argb(0, 255, 255, 255));
        store_title_name.setText(StringUtils.nullToSpace(infoBean.getBiz_name()));

        storeFsNum.setText("粉丝" + infoBean.getFans_num() + "人");
        storeRunTime.setText(StringUtils.nullToSpace(infoBean.getOpen_time()) + "~" + StringUtils.nullToSpace(infoBean.getClose_time()) + "营业");
        storeIntro.setText(StringUtils.nullToSpace(infoBean.getIntroduce()));
        storePhone.setText(StringUtils.nullToSpace(infoBean.getBiz_sn()));
        // The red packet row is hidden only when both the amount and the remaining count are 0; if
        // either is nonzero it shows.
        if (infoBean.getRedPackFen() == 0 && infoBean.getSurplusRedPackNum() == 0) {
            hbBtn.setVisibility(View.GONE);
        } else {
            hbBtn.setVisibility(View.VISIBLE);
            // Fen are converted to yuan, e.g. 250 / 100.00 = 2.5, which the format renders as
            // "2.50".
            Double dhb = Double.valueOf(infoBean.getRedPackFen() / 100.00);
            ddhb.setText("到店红包最低可领" + df.format(dhb) + "元");
            syme.setText("剩余" + infoBean.getSurplusRedPackNum() + "个名额");
        }
        storeAddress.setText(StringUtils.nullToSpace(infoBean.getAddr()));
        // Distance is shown only when the store has both coordinates; otherwise the field is
        // blanked.
        if (!TextUtils.isEmpty(infoBean.getLat()) && !TextUtils.isEmpty(infoBean.getLng())) {
            double store_lat_d = Double.valueOf(infoBean.getLat());
            double store_lng_d = Double.valueOf(infoBean.getLng());
            // DistanceUtil returns metres. Above 1000 the value is shown in kilometres, e.g.
            // 2345.6 becomes "2.35km". A value of 1000 or less is turned into whole metres by
            // NumberUtils.doubleToInt, e.g. "1000m".
            double distance = DistanceUtil.getDistance(new LatLng(mylat, mylng), new LatLng(store_lat_d, store_lng_d));
            if (distance > 1000) {
                storeDistans.setText("距离您" + df.format((distance / 1000.00)) + "km");
            } else {
                storeDistans.setText("距离您" + NumberUtils.doubleToInt(distance + "") + "m");
            }
        } else {
            storeDistans.setText("");
        }

        // The media lists are replaced on each success, not appended. When the store has no
        // images, the section is hidden.
        if (ListUtils.isEmpty(infoBean.getImages())) {
            img_tip_rl.setVisibility(View.GONE);
        } else {
            img_tip_rl.setVisibility(View.VISIBLE);
            imageMapBeanList.clear();
            imageMapBeanList.addAll(infoBean.getImages());
            imageMapAdapter.notifyDataSetChanged();
        }
        if (ListUtils.isEmpty(infoBean.getVideos())) {
            video_tip_rl.setVisibility(View.GONE);
        } else {
            video_tip_rl.setVisibility(View.VISIBLE);
            vedioMapBeanList.clear();
            vedioMapBeanList.addAll(infoBean.getVideos());

            vedioMapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler serves nine view ids.
     */
    @OnClick({R.id.store_phone_ll, R.id.icon_store_location, R.id.icon_store_phone, R.id.iv_back_ll, R.id.store_msg_btn, R.id.store_attention_btn, R.id.syme_ll, R.id.jxzXs, R.id.jxzdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jxzXs:
                if (storeInfoBean != null) {
                    Intent intent = new Intent(this, JxzXsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", storeInfoBean.getBiz_name());
                    intent.putExtra("logo", storeInfoBean.getLogo());
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                break;
            case R.id.jxzdd:
                if (storeInfoBean != null) {
                    Intent intent = new Intent(this, JxzXsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", storeInfoBean.getBiz_name());
                    intent.putExtra("logo", storeInfoBean.getLogo());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }

                break;
            // Copies whatever text storePhone is showing at that moment.
            case R.id.store_phone_ll:
                copy(storePhone.getText().toString());
                break;

            case R.id.icon_store_location:
                if (storeInfoBean != null) {
                    showNaviDialog();
                }

                break;
            case R.id.icon_store_phone:
                if (storeInfoBean != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeInfoBean.getTelephone()));
                    startActivity(dial);
                }
                break;
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.store_msg_btn:
                // An empty login token means the user is not signed in, so the login screen opens
                // instead of chat.
                if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                    Intent intent_ = new Intent(this, LoginActivity.class);
                    startActivity(intent_);
                } else {
                    if (storeInfoBean != null) {
                        goChat();
                    }
                }

                break;
            case R.id.store_attention_btn:
                // Following needs a login as well; when signed in, the follow request is sent.
                if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                    Intent intent_ = new Intent(this, LoginActivity.class);
                    startActivity(intent_);
                } else {
                    setFollow();
                }
                break;
            case R.id.syme_ll:
                Intent intent_ = new Intent(this, RedPackActivity.class);
                intent_.putExtra("bizid", id);
                startActivity(intent_);
                break;

        }
    }

    /**
     * The order of the three entries matters, because the tapped index is passed to
     * MapUtil.openNavi as which.
     */
    private void showNaviDialog() {
        List<String> list = new ArrayList<>();
        list.add("高德地图");
        list.add("百度地图");
        list.add("腾讯地图");

        new SuperDialog.Builder(this)
                .setCanceledOnTouchOutside(true)
                .setItems(list, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        double lat = 0.0;
                        double lng = 0.0;
                        // Missing store coordinates fall back to 0.0, 0.0.
                        if (!StringUtils.isEmpty(storeInfoBean.getLat()) && !StringUtils.isEmpty(storeInfoBean.getLng())) {
                            lat = Double.valueOf(storeInfoBean.getLat());
                            lng = Double.valueOf(storeInfoBean.getLng());
                        }
                        MapUtil.openNavi(StoreDetailsActivity.this, which, lat, lng, storeInfoBean.getBiz_name());
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }

    private void copy(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
        // The clip is given a null label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, data));// 把ClipData内容放到系统剪贴板里。
        showToast("已复制");
    }

    @Override
    public void getStoreInfoListError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getStoreInfoListSuccess(StoreInfoBean infoBean) {
        closeProgressDialog();
        // The profile is stored before initData runs, so click handlers can use it once the views
        // are filled.
        storeInfoBean = infoBean;
        initData(infoBean);
    }

    @Override
    public void getRuningArriveListError(ApiException e) {

    }

    @Override
    public void getRuningArriveListSuccess(RedTagToStoreBean info) {


        // The section is shown only when at least one red packet row is returned.
        if (ListUtils.isEmpty(info.getRows())) {
            jxzdd.setVisibility(View.GONE);
        } else {
            jxzdd.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < info.getRows().size(); i++) {
            // Each row's distance is set to -2.00 before it is appended to the shared list.
            info.getRows().get(i).setDistance(-2.00);
            mArriveList.add(info.getRows().get(i));
        }
        mArriveAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFollowStateError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void setFollowStateSuccess(FollowState infoBean) {
        closeProgressDialog();
        // Status 1 means the store is now followed; any other value means unfollowed, and only
        // that case posts "UnAtention" true. Both cases post "refmsghead" true.
        if (infoBean.getStatus() == 1) {
            storeAttentionBtn.setBackground(getResources().getDrawable(R.mipmap.icon_attention));
            showToast("你关注了商家");
        } else {
            storeAttentionBtn.setBackground(getResources().getDrawable(R.mipmap.icon_un_attention));
            showToast("你取消关注了商家");
            RxBus.get().post("UnAtention", true);
        }
        RxBus.get().post("refmsghead", true);
    }

    /**
     * Builds a one-to-one (C2C) chat target named after the store. The id gets its "S-" prefix
     * back, so "123" becomes "S-123", and the icon list is empty.
     */
    private void goChat() {
        MsgChatInfo info = new MsgChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId("S-" + id);
        info.setChatName(storeInfoBean.getBiz_name());
        info.setIconUrlList(new ArrayList<>());
        Intent intent = new Intent(this, MessageConversationActivity.class);
        intent.putExtra("MsgChatInfo", info);
        intent.putExtra("type", "0");
        intent.putExtra("headimg",  storeInfoBean.getLogo());
        // FLAG_ACTIVITY_NEW_TASK is added to the chat intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Assigned in onCreate and released in onDestroy under the same "StoreDetails" key.
     */
    Observable<Boolean> StoreDetails;
    LoginInfoBean loginInfoBean;
    String userinfo = "";
    String userid = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus registration so a later "StoreDetails" post no longer reaches this
        // destroyed activity.
        RxBus.get().unregister("StoreDetails", StoreDetails);
    }
}
