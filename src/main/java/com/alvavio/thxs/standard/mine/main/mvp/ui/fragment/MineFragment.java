/*
 * Renders the account tab: a header that shows either a logged-out prompt or the user's avatar,
 * name, ID, balance and daily income, above two four-column grids of shortcut entries.
 * onCreateView binds the views and calls initView, which builds the grid items from parallel
 * arrays and subscribes to two RxBus topics; onDestroyView unregisters those topics and unbinds.
 * Becoming visible posts a Handler message that asks MinePresenter for user info when a login
 * token exists and otherwise resets the header. The presenter replies through the MineView
 * callbacks, and GetUserInfoSuccess fills phone, haspw, tlz and copyUserIdStr, which the click
 * handlers read later.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.dew.svgaplayer.SVGAParser;
import com.alvavio.dew.svgaplayer.SVGAVideoEntity;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.alipay.pay.util.PayDemoActivity;
import com.alvavio.thxs.standard.cloudmoney.mvp.ui.MineCloudMoneyActivity;
import com.alvavio.thxs.standard.common.view.LCardView;
import com.alvavio.thxs.standard.common.view.fragment.LazyLoadFragment;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginFirstSexActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassCodeActivity;
import com.alvavio.thxs.standard.mine.health.HealthOtherActivity;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity;
import com.alvavio.thxs.standard.mine.identy.IdentyResultActivity;
import com.alvavio.thxs.standard.mine.main.di.compontent.DaggerMineComponent;
import com.alvavio.thxs.standard.mine.main.di.module.MineModule;
import com.alvavio.thxs.standard.mine.main.mvp.entity.MineTaskBean;
import com.alvavio.thxs.standard.mine.main.mvp.entity.UserHavePassWord;
import com.alvavio.thxs.standard.mine.main.mvp.presenter.MinePresenter;
import com.alvavio.thxs.standard.mine.main.mvp.ui.MineView;
import com.alvavio.thxs.standard.mine.main.mvp.ui.adapter.MineModelAdapter;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.ShareMoneyActivity;
import com.alvavio.thxs.standard.mine.storeidenty.IdentyWebActivity;
import com.alvavio.thxs.standard.store.redpack.code.QcCodeActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class MineFragment extends LazyLoadFragment implements MineView {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views below are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview_mine)
    RecyclerView recyclerviewMine;

    @BindView(R.id.recyclerview_store)
    RecyclerView recyclerviewStore;

    @BindView(R.id.worker_name)
    TextView username;
    @BindView(R.id.mine_line_padding)
    TextView mine_line_padding;
    @BindView(R.id.mine_head_img)
    RoundedImageView mineHeadImg;

    @BindView(R.id.user_id_ll)
    LinearLayout user_id_ll;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.hint_svga)
    SVGAImageView hint_svga;

    @BindView(R.id.user_id)
    TextView user_id;

    @BindView(R.id.mine_qc_code)
    ImageView mine_qc_code;

    @BindView(R.id.login_regist)
    TextView login_regist;

    @BindView(R.id.login_hint)
    TextView login_hint;

    /**
     * Supplied by the Dagger graph in setupComponent and returned from initPresenter.
     */
    @Inject
    MinePresenter presenter;

    @BindView(R.id.worker_factory)
    TextView usersign;
    private DisplayImageOptions options;
    @BindView(R.id.mine_account)
    TextView mineAccount;

    @BindView(R.id.mine_today_money)
    TextView mineTodayMoney;

    @BindView(R.id.mine_today_task)
    TextView mineTodayTask;



    @BindView(R.id.botton_up_ll)
    LinearLayout botton_up_ll;
    @BindView(R.id.mine_head_gg)
    LinearLayout mine_head_gg;
    @BindView(R.id.botton_down_ll)
    LinearLayout botton_down_ll;
    @BindView(R.id.head_rl)
    RelativeLayout head_rl;

    @BindView(R.id.mine_lcardview)
    LCardView mine_lcardview;


    /**
     * Energy level from the last user-info response, kept as a string and passed to
     * HealthOtherActivity as the "tlz" extra; it stays empty until a response arrives.
     */
    private String tlz = "";

    /**
     * Starts at -1 and nothing in this class changes or reads it.
     */
    private int deleteid = -1;

    private MineModelAdapter mineModelAdapter;
    private MineModelAdapter storeModelAdapter;

    //我的信息
    private String[] mineinfo = {"个人信息", "实名认证", "关注商家","悬赏足迹", "收益排行榜","头号猎人","到店凭证","新手引导", "在线客服", "设置"};
    /**
     * Parallel to mineinfo and mineinfoimg: the loop in initView indexes all three by the same i
     * up to mineinfo.length, so each array must hold at least as many entries as mineinfo (ten
     * here), or the loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] mineinfoid = {-2, -3,-4,  -5,-9, -10,-6, -7, -101, -8};
    private int[] mineinfoimg = {R.mipmap.icon_gerenxinxi, R.mipmap.icon_shimingrenzheng,R.mipmap.icon_guanzhushangjia,   R.mipmap.icon_xuanshangzuji, R.mipmap.icon_get_ranking,R.mipmap.icon_touhaolieren,R.mipmap.icon_arrive_pingzheng,
            R.mipmap.icon_mine_novice_guide,R.mipmap.icon_zaixiankefu,  R.mipmap.icon_set_button};

    //商家
    private String[] storeinfo = {"商家认证", "商家管理"};
    /**
     * Parallel to storeinfo and storeinfoimg in the same way, two entries each.
     */
    private int[] storeinfoid = {-11, -22};
    private int[] storeinfoimg = {R.mipmap.icon_shangjiarenzheng, R.mipmap.icon_shangjiazhongxin};
    private List<LableInfo> mineModelBeanList = new ArrayList<LableInfo>();
    private List<LableInfo> storeModelBeanList = new ArrayList<LableInfo>();

    /**
     * RxBus streams taken in initView and handed back to RxBus.unregister under the same tags in
     * onDestroyView.
     */
    Observable<Boolean> refmineinfo;
    Observable<Boolean> setPass;


    /**
     * Invite code from the last user-info response; until GetUserInfoSuccess runs, the copy button
     * copies this empty string.
     */
    private String copyUserIdStr="";
    private String phone;

    /**
     * 1 once the user is known to have a login password, set from the user-info response or from a
     * true "setPass" event; the store grid compares it with 1 to choose between the web page and
     * the password dialog.
     */
    private int haspw;


    /**
     * Kept in a field so the positive-button listener can dismiss the dialog it belongs to.
     */
    private DialogFragment setPassDialog = null;   //设置登录密码dialog

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The super call runs first so the base lazy-load fragment can do its own setup before
        // this layout is inflated.
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(com.alvavio.thxs.standard.R.layout.fragment_mine, container, false);

        // Binding has to happen before initView, which uses the bound RecyclerViews and header
        // views.
        unbinder = ButterKnife.bind(this, view);

        initView();


        return view;
    }


    private void initView() {
        // One options object is shared by every avatar load: the loading image also stands in for
        // empty or failed URIs, and the bitmaps are cached in memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .cacheInMemory(true)
                .build();

        // A true event refetches user info; a false event returns the header to the logged-out
        // layout without any network call.
        refmineinfo = RxBus.get().register("ref_mine_info", Boolean.class);
        refmineinfo.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isRefresh) {
                if (isRefresh) {
                    getUserInfo();
                } else {
                    resetuserinfo();
                }
            }
        });

        // Only a true value changes state, so a false event leaves haspw as it was.
        setPass= RxBus.get().register("setPass",Boolean.class);
        setPass.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isSet) {
                if(isSet){
                    haspw=1;
                }
            }
        });


        for (int i = 0; i < mineinfo.length; i++) {
            LableInfo lableInfo = new LableInfo();
            lableInfo.setId(mineinfoid[i]);
            lableInfo.setTitle(mineinfo[i]);
            lableInfo.setDrawble(mineinfoimg[i]);
            mineModelBeanList.add(lableInfo);
        }

        for (int i = 0; i < storeinfo.length; i++) {
            LableInfo lableInfo = new LableInfo();
            lableInfo.setId(storeinfoid[i]);
            lableInfo.setTitle(storeinfo[i]);
            lableInfo.setDrawble(storeinfoimg[i]);
            storeModelBeanList.add(lableInfo);
        }

        // The screen width in pixels is given to both adapters, presumably so they can size their
        // cells.
        int length = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        mineModelAdapter = new MineModelAdapter(getActivity(), length, recyclerviewMine);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);

        recyclerviewMine.setLayoutManager(gridLayoutManager);

        recyclerviewMine.setAdapter(mineModelAdapter);

        mineModelAdapter.setData(mineModelBeanList);

        recyclerviewMine.setNestedScrollingEnabled(false);

        // Only a click at position 2 is handled here, by querying identity-verification state;
        // this listener ignores every other position.
        mineModelAdapter.setCusClickListener(new MineModelAdapter.addClickListener() {
            @Override
            public void addClick(int position) {
                if (position==2){
                    getAuthinfoState();
                }
            }
        });


        storeModelAdapter = new MineModelAdapter(getActivity(), length, recyclerviewStore);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 4);

        recyclerviewStore.setLayoutManager(gridLayoutManager1);

        recyclerviewStore.setAdapter(storeModelAdapter);

        storeModelAdapter.setData(storeModelBeanList);

        recyclerviewStore.setNestedScrollingEnabled(false);

        // Every position in the store grid takes the same path: with a password set it opens a web
        // page that carries the login token, otherwise it builds the set-password dialog.
        storeModelAdapter.setCusClickListener(new MineModelAdapter.addClickListener() {
            @Override
            public void addClick(int position) {
                if (haspw==1){
                    Intent intent=new Intent(getActivity(),IdentyWebActivity.class);
                    intent.putExtra("weburl", "https://h5.app.example/page/touhao/index.html#/my/business-authentication?userNo="+AppUtils.SP_LOGIN_TOKEN_INFO);
                    startActivity(intent);
                }else {
                    showSetPassDialog();
                }
            }
        });
    }


    /**
     * Shows the progress dialog that getAuthinfoSuccess and getAuthinfoError both close again.
     */
    private void getAuthinfoState(){
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        presenter.getAuthinfoState(params);
    }



    /**
     * Message 0 is the only code handled and it triggers getUserInfo; it is posted from
     * setUserVisibleHint, so the fetch runs on a later pass of the main looper and not inside the
     * visibility callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                getUserInfo();
            }
        }
    };


    /**
     * The login token decides the path: an empty token skips the network and resets the header;
     * otherwise the presenter is called with no parameters and replies through GetUserInfoSuccess
     * or GetUserInfoError.
     */
    public void getUserInfo() {
        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            resetuserinfo();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            presenter.getUserInfo(params);
        }
    }


    /**
     * Same token gate as getUserInfo, but the presenter replies through getMineTaskSuccess or
     * getMineTaskError.
     */
    public void getMineTask() {
        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            resetuserinfo();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            presenter.getMineTask(params);
        }
    }



    /**
     * The progress dialog opened here is not closed by the password callbacks below.
     */
    private void getHavePassWord() {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        presenter.getUserHavePassWord(params);
    }

    /**
     * Only a change to visible does anything; becoming hidden leaves the header as it is.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Returns the header to the logged-out state: default avatar, empty name and signature,
     * account sections hidden and the login prompt shown.
     */
    private void resetuserinfo() {
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), mineHeadImg, options);
        username.setText(StringUtils.nullToSpace(""));
        usersign.setText(StringUtils.nullToSpace(""));
        // The listener runs before the next draw, sizes img once and removes itself, so it does
        // not keep relaying out the view (or fight the one from GetUserInfoSuccess) every frame.
        head_rl.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener(){
                    @Override
                    public boolean onPreDraw() {

                    int height = head_rl.getMeasuredHeight();
                    int width = head_rl.getMeasuredWidth();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img.getLayoutParams();
                    // The image height is the header height minus 5dp, and its width keeps a
                    // 491:776 ratio to that height. For example, with a 800px header and 5dp =
                    // 15px, the height is 785 and the width is 785*491/776 = 496 after integer
                    // division.
                    lp.height = (height - Util.dip2px(getActivity(), 5));
                    lp.width = (height - Util.dip2px(getActivity(), 5)) *491/776;

                    img.setLayoutParams(lp);
                    head_rl.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                    }
                });

        // These visibility settings are the reverse of the ones in GetUserInfoSuccess.
        mine_lcardview.setVisibility(View.GONE);
        mine_head_gg.setVisibility(View.GONE);
        botton_up_ll.setVisibility(View.GONE);
        botton_down_ll.setVisibility(View.GONE);
        mine_line_padding.setVisibility(View.VISIBLE);
        login_regist.setVisibility(View.VISIBLE);
        login_hint.setVisibility(View.VISIBLE);
        mine_qc_code.setVisibility(View.GONE);
        user_id_ll.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tags and stream objects must match the register calls in initView for RxBus to drop
        // the subscriptions.
        RxBus.get().unregister("ref_mine_info", refmineinfo);
        RxBus.get().unregister("setPass",setPass);
        unbinder.unbind();
    }


    @OnClick({R.id.mine_head_img, R.id.navi_rl, R.id.mine_head_gg,R.id.no_passed_ll,R.id.checking_ll,R.id.wx_rl, R.id.zfb_rl, R.id.wait_send_ll, R.id.passed_ll, R.id.mine_task_more, R.id.mine_account_ll, R.id.mine_today_task_ll, R.id.mine_today_money_ll, R.id.mine_qc_code, R.id.login_regist, R.id.copy_id_btn})
    public void onViewClicked(View view) {
        // Most entries that need an account check the login token first (directly or through a
        // helper) and send logged-out users to LoginActivity; mine_head_img, wx_rl, zfb_rl,
        // navi_rl, the cloud-money entries, mine_head_gg and copy_id_btn open their targets
        // without that check.
        switch (view.getId()) {
            case R.id.mine_account_ll:
                startacticityToMoney();
                break;
            case R.id.mine_head_img:
                startActivity(new Intent(getActivity(),MineCenterActivity.class));
                break;
            case R.id.wx_rl:
                openTaobao();
                break;
            case R.id.zfb_rl:
                startActivity(new Intent(getActivity(),PayDemoActivity.class));
                break;
            case R.id.navi_rl:
                openJD();
                break;
            case R.id.mine_today_money_ll:
                startacticityToMoney();
                break;
            case R.id.mine_today_task_ll:
                startHealth();
                break;
            case R.id.login_regist:
                //判断登录
                if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_qc_code:
                //判断登录
                if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QcCodeActivity.class));
                }
                break;
            case R.id.wait_send_ll:
                // Each status entry passes a different index into MineCloudMoneyActivity.tagid: 0
                // for all, then 1 to 4 for wait_send, checking, passed and no_passed, so the
                // target activity opens on the matching tab.
                toMineCloud(MineCloudMoneyActivity.tagid[1]);
                break;
            case R.id.checking_ll:
                toMineCloud(MineCloudMoneyActivity.tagid[2]);
                break;
            case R.id.passed_ll:
                toMineCloud(MineCloudMoneyActivity.tagid[3]);
                break;  //验证通过
            case R.id.no_passed_ll:
                toMineCloud(MineCloudMoneyActivity.tagid[4]);
                break;  //验证失败
            case R.id.mine_task_more:
                //全部
                toMineCloud(MineCloudMoneyActivity.tagid[0]);
                break;

            case R.id.mine_head_gg:
                //分享赚钱
                startActivity(new Intent(getActivity(), ShareMoneyActivity.class));

                break;

            case R.id.copy_id_btn:
                ClipboardManager cmb = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("Label", copyUserIdStr));
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_LONG).show();
                break;


        }
    }

    /**
     * The tag value travels as the int extra "type".
     */
    private void toMineCloud(int type) {
        Intent intent = new Intent(getActivity(), MineCloudMoneyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    private void startacticityToMoney() {
        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), MineMoneyActivity.class));
        }
    }

    private void startHealth() {
        if (TextUtils.isEmpty(AppUtils.SP_LOGIN_TOKEN_INFO)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), HealthOtherActivity.class);
            intent.putExtra("tlz", tlz);
            startActivity(intent);
        }
    }

    /**
     * A score below 100 hides the animation. Otherwise the asset is decoded off the view, and on
     * completion it is attached and played from frame 0; a decode error leaves the view visible
     * but empty.
     */
    private void playsvg(int score) {
        if (score < 100) {
            hint_svga.setVisibility(View.GONE);
        } else {
            hint_svga.setVisibility(View.VISIBLE);
            // With clearsAfterStop set, the view drops its frames when playback stops.
            hint_svga.setLoops(0);
            hint_svga.setClearsAfterStop(true);
            SVGAParser parser = new SVGAParser(getActivity());
            parser.decodeFromAssets("hint_tx.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    hint_svga.setVideoItem(videoItem);
                    hint_svga.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    public void GetUserInfoSuccess(LoginInfoBean loginResponse) {

        head_rl.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int height = head_rl.getMeasuredHeight();
                        int width = head_rl.getMeasuredWidth();
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img.getLayoutParams();
                        // Unlike resetuserinfo, the height here subtracts 43dp while the width
                        // still starts from height minus 5dp. At density 3 with an 800px header,
                        // the height is 800-129 = 671 and the width is (800-15)*491/776 = 496.
                        lp.height = (height - Util.dip2px(getActivity(), 43));
                        lp.width = (height - Util.dip2px(getActivity(), 5)) * 491 / 776;

                        img.setLayoutParams(lp);
                        head_rl.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
        phone=loginResponse.getTelephone();
        haspw=loginResponse.getHaspw();

        tlz = loginResponse.getEnergyLevel() + "";

        mine_lcardview.setVisibility(View.VISIBLE);
        user_id_ll.setVisibility(View.VISIBLE);

        mine_head_gg.setVisibility(View.VISIBLE);
        botton_down_ll.setVisibility(View.VISIBLE);
        botton_up_ll.setVisibility(View.VISIBLE);
        mine_line_padding.setVisibility(View.GONE);
        mine_qc_code.setVisibility(View.GONE);
        login_regist.setVisibility(View.GONE);
        login_hint.setVisibility(View.GONE);

        copyUserIdStr = loginResponse.getInv_code();
        user_id.setText("ID: " + loginResponse.getInv_code());

        // The animation is gated on the same score that is shown below as the account balance.
        playsvg(loginResponse.getScore());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // An empty avatar URL falls back to the bundled default head drawable.
        if (TextUtils.isEmpty(loginResponse.getAvatar_url())) {
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), mineHeadImg, options);
        } else {
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(loginResponse.getAvatar_url()), mineHeadImg, options);
        }
        username.setText(StringUtils.nullToSpace(loginResponse.getNickname()));
        usersign.setText(StringUtils.nullToSpacesign(loginResponse.getSignature()));

        // The score is shown in yuan with two decimals: a score of 12345 becomes 123.45, shown as
        // "123.45 元", and 7 becomes "0.07 元".
        double account=loginResponse.getScore()/100.0;

        mineAccount.setText((decimalFormat.format(account)) + " 元");

        // Daily income goes through the same divide-by-100, two-decimal formatting.
        double todaymoney=loginResponse.getDayIncome()/100.0;
        mineTodayMoney.setText((decimalFormat.format(todaymoney)) + " 元");
        mineTodayTask.setText(loginResponse.getEnergyLevel() + "");
    }

    @Override
    public void GetUserInfoError(ApiException e) {
        mine_lcardview.setVisibility(View.VISIBLE);
        mine_head_gg.setVisibility(View.VISIBLE);
        botton_down_ll.setVisibility(View.VISIBLE);
        botton_up_ll.setVisibility(View.VISIBLE);
        user_id_ll.setVisibility(View.VISIBLE);
        mine_line_padding.setVisibility(View.GONE);
        mine_qc_code.setVisibility(View.GONE);
        login_regist.setVisibility(View.GONE);
        login_hint.setVisibility(View.GONE);
    }

    @Override
    public void getMineTaskSuccess(MineTaskBean info) {
    }

    @Override
    public void getMineTaskError(ApiException e) {
    }

    @Override
    public void getUserHavePassWordSuccess(UserHavePassWord userHavePassWords) {
    }

    @Override
    public void getUserHavePassWordError(ApiException e) {
    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {
        closeProgressDialog();
        // An id_auth value of exactly 1 opens the result page; any other value, including 0, opens
        // camera verification.
        if (info.getId_auth()==1){
            startActivity(new Intent(getActivity(),IdentyResultActivity.class));
        }else {
            startActivity(new Intent(getActivity(), CameraIdentyActivity.class));
        }

    }

    @Override
    public void getAuthinfoError(ApiException e) {
        closeProgressDialog();
        // Closing the dialog first keeps it from staying over the error toast.
        showToast(e.getDisplayMessage());
    }


    /**
     * Despite its name, it opens LoginFirstSexActivity, and it is reached from the wx_rl click.
     */
    public void openTaobao() {
        startActivity(new Intent(getActivity(),LoginFirstSexActivity.class));
    }

    /**
     * Reached from the navi_rl click, and it opens RedTagOrderDetailsActivity.
     */
    public void openJD() {
        startActivity(new Intent(getActivity(),RedTagOrderDetailsActivity.class));
    }



    /**
     * Returns false for a null or empty name without any lookup. Otherwise it queries the package
     * manager with MATCH_UNINSTALLED_PACKAGES and returns true if the package is found. If the
     * lookup throws NameNotFoundException, it opens the store details page for that package and
     * returns false.
     */
    public boolean checkPackage(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getActivity().getPackageManager().getApplicationInfo(packageName,
                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed: open its store page
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
            return false;
        }
    }

    /**
     * 展示设置登录密码dialog
     */
    private void showSetPassDialog() {
        // Built with a cancel button that has no listener and can also be cancelled by touching
        // outside. The confirm button dismisses the dialog and opens FindPassCodeActivity with the
        // phone from the last user-info response, which is null if no response has arrived yet.
        setPassDialog = new SuperDialog.Builder(getActivity())
                .setTitle("提示")
                .setRadius(10)
                .setCanceledOnTouchOutside(true)
                .setMessage("您还未设置登录密码，点击下边按钮将进入密码设置，设置好后，该密码将用于登录头号App和商家后台！")
                .setPositiveButton("去设置", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        setPassDialog.dismiss();
                        Intent intent=new Intent(getActivity(), FindPassCodeActivity.class);
                        intent.putExtra("phone",phone);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .build();
    }

}
