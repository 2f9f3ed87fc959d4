/*
 * Shows the user's balance, today's reward and total reward, a top-five income ranking and this
 * month's income records, all loaded through the injected presenter, which answers through the
 * MoneyView callbacks. initView attaches three RecyclerViews to adapters that hold this activity's
 * own lists, then sends the balance, ranking and record requests. Pull-to-refresh and a return
 * from the withdrawal screen with request 1001 and result 1002 reload only the balance and
 * records. Amounts arrive as integer cents and are divided by 100 and shown with two decimals.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.money.di.compontent.DaggerMoneyComponent;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule;
import com.alvavio.thxs.standard.mine.money.mvp.MoneyView;
import com.alvavio.thxs.standard.mine.money.mvp.entity.HorRecycleBean;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.rank.UserRankAapter;
import com.alvavio.thxs.standard.mine.money.rank.UserRankActivity;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.RecordActivity;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordChildBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineMoneyActivity extends CustomBaseActivity implements OnRefreshListener, MoneyView {

    @Inject
    MoneyPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mine_money)
    TextView mine_Money;
    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.mrecycleview_hor)
    RecyclerView mrecycleviewHor;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @BindView(R.id.mine_head)
    RoundedImageView mine_head;
    @BindView(R.id.mine_ranking)
    TextView mine_ranking;
    @BindView(R.id.mine_rank_point)
    TextView mine_rank_point;
    @BindView(R.id.mine_total_money)
    TextView mine_total_money;
    @BindView(R.id.rank_recycle)
    RecyclerView rank_recycle;
    private HorRecycleAdapter horRecycleAdapter;
    private InMoneyAdapter inMoneyAdapter;
    /**
     * Backing lists are handed to their adapters by reference in initView, so later changes to
     * these same instances are what the rows show.
     */
    private List<HorRecycleBean> mList = new ArrayList<>();
    private String[] hor = {"微信", "京东", "淘宝", "腾讯", "阿里"};
    private List<RecordChildBean> mInList = new ArrayList<>();
    private DisplayImageOptions options;
    private List<UserRankBean.IncomeRankingListBean> ranklist = new ArrayList<>();
    private UserRankAapter userRankAapter;
    /**
     * Month key in yyyy-MM form sent with the record query; it is set once in initView.
     */
    String ym = "";
    LoginInfoBean loginInfoBean;
    String userinfo = "";
    String userid = "";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the money component from the application component and a fresh MoneyModule, then
        // injects the presenter field into this activity.
        DaggerMoneyComponent.builder().appComponent(appComponent).moneyModule(new MoneyModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Gives the injected presenter to the base activity, so setupComponent must already have
        // filled the field.
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.mine_money_layout);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // Computed only here, so refreshes keep querying the month in which the screen was opened,
        // even after the calendar month changes.
        ym = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .build();
        title.setText("我的福利");
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        // Nested scrolling is turned off on all three lists so they do not dispatch nested scrolls
        // of their own.
        mrecycleviewHor.setNestedScrollingEnabled(false);
        mrecycleview.setNestedScrollingEnabled(false);
        rank_recycle.setNestedScrollingEnabled(false);
        // Screen width in pixels is passed to the horizontal adapter.
        int w = getWindowManager().getDefaultDisplay().getWidth();
        horRecycleAdapter = new HorRecycleAdapter(this, w);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mrecycleviewHor.setLayoutManager(linearLayoutManager);
        mrecycleviewHor.setAdapter(horRecycleAdapter);
        // The adapter gets the still-empty mList; nothing in this class fills it.
        horRecycleAdapter.setData(mList);

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        inMoneyAdapter = new InMoneyAdapter(this);
        mrecycleview.setLayoutManager(linearLayoutManagers);
        mrecycleview.setAdapter(inMoneyAdapter);
        inMoneyAdapter.setData(mInList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        userRankAapter = new UserRankAapter(this);
        rank_recycle.setLayoutManager(manager);
        rank_recycle.setAdapter(userRankAapter);
        userRankAapter.setData(ranklist);

        // The three requests are sent back to back without waiting for each other, so their
        // callbacks may arrive in any order; only the record request shows the progress dialog.
        getMineMoney();
        getRankList();

        getMineMoneyList();
    }

    //获取用户已领取的钱
    private void getMineMoney() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.getMineMoney(map);
    }

    //获取用户排行
    private void getRankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 5);//查询5个
        presenter.getUserRanking(params);
    }

    //获取用户的领取记录
    private void getMineMoneyList() {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        // Asks for only the first page of 20 records of change type "1" for the month in ym, so
        // records past the first 20 are not loaded here.
        params.put("changeType", "1");//操作类型
        params.put("ym", ym);//yyyy-MM
        params.put("pageIndex", 1);//当前页
        params.put("pageSize", 20);//每页条数
        presenter.getMineMoneyList(params);
    }

    //获取认证状态信息
    private void getAuthinfoState() {
        // The dialog opened here is closed by getAuthinfoSuccess or getAuthinfoError.
        showProgressDialog();
        HashMap<String, Object> map1 = new HashMap<>();
        presenter.getAuthinfoState(map1);
    }

    @OnClick({R.id.get_more_xs, R.id.record, R.id.iv_back_ll, R.id.more_rank, R.id.tx_btn, R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_more_xs:
                //通知首页切换到第一个标签并关闭本页
                RxBus.get().post("positionHone", Integer.valueOf(0));
                finish();
                break;
            case R.id.record:
                startActivity(new Intent(MineMoneyActivity.this, RecordActivity.class));
                break;
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.more_rank:
                startActivity(new Intent(MineMoneyActivity.this, UserRankActivity.class));
                break;
            // toTx opens withdrawal directly, without the authentication check in
            // getAuthinfoSuccess.
            case R.id.tx_btn:
                toTx();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getMineMoney();
        getMineMoneyList();
        // The refresh indicator is stopped as soon as the requests are sent, not when their
        // results come back; the ranking is not reloaded.
        mrefresh.finishRefresh();
    }

    @Override
    public void getMineMoneySuccess(MineMoneyBean info) {
        DecimalFormat df = new DecimalFormat("0.00");

        // Cents become yuan with two decimals, for example 12345 gives "123.45" and 5 gives
        // "0.05".
        double change = (double) info.getChange() / 100;
        mine_Money.setText(df.format(change));

        double dayReward = (double) info.getDayRewardFen() / 100;
        todayMoney.setText(df.format(dayReward));

        double total = (double) info.getTotalRewardFen() / 100;
        allMoney.setText(df.format(total));
    }

    @Override
    public void getMineMoneyError(ApiException info) {

    }

    @Override
    public void getMineMoneyListSuccess(RecordBean info) {
        closeProgressDialog();
        List<RecordChildBean> list = new ArrayList<>();
        // Flattens the per-month groups into one list of records in the order the months arrive.
        for (int i = 0; i < info.getMonData().size(); i++) {
            list.addAll(info.getMonData().get(i).getList());
        }
        // Hands page 1 of the flattened records and the shared mInList to the base-class list
        // helper, which also drives the loading layout and adapter.
        onListQuerySuccess(false, mrefresh, 1, mInList, list, loadingLayout,
                inMoneyAdapter);
    }

    @Override
    public void getMineMoneyListError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mInList, loadingLayout);
    }

    @Override
    public void getAuthInfoError(ApiException info) {

    }

    @Override
    public void ApplyForCashSuccess(Object info) {

    }

    @Override
    public void ApplyForCashError(ApiException info) {

    }


    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {
        closeProgressDialog();
        //已经实名认证  直接跳转至提现界面
        if (1 == info.getAlipay_auth()) {
            toTx();
        } else {
            //跳转至实名认证界面
            startActivity(new Intent(MineMoneyActivity.this, ZfbIdentyActivity.class));
        }
    }

    @Override
    public void getAuthinfoError(ApiException info) {
        closeProgressDialog();
        showToast(info.getDisplayMessage());
    }

    @Override
    public void getAuthInfoSuccess(String info) {

    }

    @Override
    public void getUserRankingSuccess(UserRankBean info) {
        if (TextUtils.isEmpty(info.getUserIncomeRanking().getAvatar_url())) {
            // An empty avatar URL falls back to a drawable resource URI, which the image loader
            // resolves by resource id.
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.home_page_head_error), mine_head, options);
        } else {
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(info.getUserIncomeRanking().getAvatar_url()), mine_head, options);
        }
        // Total income in cents, for example 250 shows as "2.50元".
        double array = (double) info.getUserIncomeRanking().getTotal_income() / 100;
        DecimalFormat df = new DecimalFormat("0.00");
        mine_total_money.setText(df.format(array) + "元");
        mine_rank_point.setText("超越了" + info.getUserIncomeRanking().getRankingPoint() + "%的人");
        mine_ranking.setText("我的排名" + info.getUserIncomeRanking().getRanking());
        // Results are appended rather than replacing the list; getRankList is called only from
        // initView, so this runs once per screen creation.
        ranklist.addAll(info.getIncomeRankingList());
        userRankAapter.notifyDataSetChanged();
    }

    @Override
    public void getUserRankingError(ApiException info) {

    }

    @Override
    public void sendCodeSuccess(Object info) {

    }

    @Override
    public void sendCodeError(ApiException info) {

    }

    private void toTx() {
        Intent intent = new Intent(MineMoneyActivity.this, TxActivity.class);
        // Request code 1001 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match for a reload; any other result leaves the shown figures as they
        // are.
        if (requestCode == 1001 && resultCode == 1002) {
            getMineMoney();
            getMineMoneyList();
        }
    }


}
