/*
 * Shows the income leaderboard: the user's own ranking entry at the top and a list of ranking
 * entries below. onCreate sets the layout and binds its views. initView then attaches a
 * UserRankAapter backed by the ranklist field and asks the injected MoneyPresenter for up to 50
 * entries while a progress dialog shows. The presenter answers through MoneyView callbacks.
 * getUserRankingSuccess fills the header and appends the entries to the shared list, and
 * getUserRankingError closes the dialog and shows the error's message. The other MoneyView
 * callbacks do nothing on this screen.
 */
package com.alvavio.thxs.standard.mine.money.rank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.money.di.compontent.DaggerMoneyComponent;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule;
import com.alvavio.thxs.standard.mine.money.mvp.MoneyView;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UserRankActivity extends CustomBaseActivity implements MoneyView {

    @Inject
    MoneyPresenter presenter;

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
    /**
     * Same placeholder and caching settings as the adapter's, used here for the header avatar.
     */
    private DisplayImageOptions options;
    /**
     * This exact instance is handed to the adapter, so appending to it and notifying the adapter
     * updates the list without calling setData again.
     */
    private List<UserRankBean.IncomeRankingListBean>ranklist = new ArrayList<>();
    private UserRankAapter userRankAapter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the money Dagger component on top of the app component and injects the presenter
        // field of this activity.
        DaggerMoneyComponent.builder().appComponent(appComponent).moneyModule(new MoneyModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_user_phb);
        // Runs after setContentView because the bindings look up views in the content. A required
        // view that cannot be found makes the binding throw.
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

        initView();
    }

    private void initView() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true).build();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        userRankAapter = new UserRankAapter(this);
        rank_recycle.setLayoutManager(manager);
        rank_recycle.setAdapter(userRankAapter);
        // The adapter gets the shared list before the request starts, so entries appended by the
        // success callback show up once the adapter is notified.
        userRankAapter.setData(ranklist);
        getRankList();
    }

    private void getRankList() {
        // The dialog is closed in both getUserRankingSuccess and getUserRankingError.
        showProgressDialog();
        Map<String,Object>map = new HashMap<>();
        // Requests at most 50 ranking entries.
        map.put("pageSize",50);
        presenter.getUserRanking(map);
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * MoneyView requires these callbacks. This screen makes only the ranking request, so they are
     * left empty.
     */
    @Override
    public void getAuthInfoSuccess(String info) {

    }

    @Override
    public void getAuthInfoError(ApiException t) {

    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {

    }

    @Override
    public void getAuthinfoError(ApiException t) {

    }

    @Override
    public void getMineMoneySuccess(MineMoneyBean mineMoney) {

    }

    @Override
    public void getMineMoneyError(ApiException t) {

    }

    @Override
    public void getMineMoneyListSuccess(RecordBean recordBean) {

    }

    @Override
    public void getMineMoneyListError(ApiException t) {

    }

    @Override
    public void sendCodeSuccess(Object info) {

    }

    @Override
    public void sendCodeError(ApiException t) {

    }

    @Override
    public void ApplyForCashSuccess(Object info) {

    }

    @Override
    public void ApplyForCashError(ApiException t) {

    }

    @Override
    public void getUserRankingSuccess(UserRankBean userRankBean) {
        // Closes the dialog before filling the views.
        closeProgressDialog();
        // Uses the same avatar fallback as the list rows: a null or empty URL shows the bundled
        // default head.
        if(TextUtils.isEmpty(userRankBean.getUserIncomeRanking().getAvatar_url())){
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), mine_head, options);
        }else {
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(userRankBean.getUserIncomeRanking().getAvatar_url()), mine_head, options);
        }
        // Converts hundredths to yuan with two decimals, the same as the rows, so 12345 shows as
        // "123.45元".
        double money = userRankBean.getUserIncomeRanking().getTotal_income()/ (double)100;
        DecimalFormat df = new DecimalFormat("0.00");
        mine_total_money.setText(df.format(money)+"元");

        // Places the ranking point inside a percentage sentence. A value of 80 is shown as the
        // share of people the user has passed, with a % sign.
        mine_rank_point.setText("超越了"+userRankBean.getUserIncomeRanking().getRankingPoint() +"%的人");

        mine_ranking.setText("我的排名"+userRankBean.getUserIncomeRanking().getRanking());

        // Appends rather than replaces, then redraws every row from the shared list.
        ranklist.addAll(userRankBean.getIncomeRankingList());
        userRankAapter.notifyDataSetChanged();
    }

    @Override
    public void getUserRankingError(ApiException t) {
        closeProgressDialog();
        showToast(t.getDisplayMessage());
    }
}
