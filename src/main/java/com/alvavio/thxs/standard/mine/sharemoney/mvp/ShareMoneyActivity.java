/*
 * Runs the hunter screen. It injects the share-money presenter, reads the stored login JSON for
 * the user id, and requests page 1 of the per-person list; that response also fills the count and
 * income header. Paging moves pageIndex and hasNextPage on load-more and refresh, and a failed
 * later page rolls back. The invite button first checks storage permission, and once it is granted
 * it requests share info for the current invitation and passes the result and user id to
 * ShareUtil. A permanent denial leads to a settings dialog, and returning with request code 9002
 * retries the share.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.sharedialog.ShareXsDialog;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.sharemoney.di.component.DaggerShareMoneyComponent;
import com.alvavio.thxs.standard.mine.sharemoney.di.module.ShareMoneyModule;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.adapter.ShareMoneyAdapter;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.dialog.ShareMoneyIntroDialog;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.dialog.ShareMoneyIntroduceTxDialog;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.MineShareMoneyBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.entity.ShareMoneyPerBean;
import com.alvavio.thxs.standard.mine.sharemoney.mvp.presenter.ShareMoneyPresenter;
import com.alvavio.thxs.standard.mine.sharemoney.share.ShareUtil;
import com.alvavio.thxs.standard.web.entity.ShareInfo;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 头号猎人
 */
public class ShareMoneyActivity extends CustomBaseActivity implements
        OnRefreshListener, OnLoadmoreListener, ShareMoneyView {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerview_mine_share)
    RecyclerView recyclerviewMineShare;
    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    @Inject
    ShareMoneyPresenter presenter;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nested_scrollview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.invite_btn)
    ImageView inviteBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.invite_per_num)
    TextView invitePerNum;
    @BindView(R.id.invite_total_money)
    TextView inviteTotalMoney;

    ShareXsDialog shareXsDialog;

    private ShareMoneyAdapter mAdapter;
    /**
     * Rows shown so far; its size counts in the paging check only when pageIndex is above 1.
     */
    private List<ShareMoneyPerBean.RowsBean> mList = new ArrayList<>();
    /**
     * Stays null when no login is stored, and userid then stays empty.
     */
    private LoginInfoBean loginInfoBean;

    private boolean hasNextPage = false;
    private int pageIndex = 1;
    /**
     * Raw JSON read from preferences file login_userinfo under key userInfo.
     */
    private String userinfo = "";

    /**
     * Passed with the share info to ShareUtil; empty when no login is stored.
     */
    private String userid = "";
    private String titlestr = "";
    private String beanid = "";
    private String shareimg = "";
    private String Share_reward_fen = "0";

    private int sharemoney = 0;

    /**
     * Latest per-person response; it is null until the first success, so getShareInfo and the
     * income tap check it first.
     */
    private ShareMoneyPerBean shareMoneyPerBean;

    private ShareInfo shareInfo = new ShareInfo();
    private String H5Web = "";

    /**
     * Kept in a field so the positive-button listener created in showSetDialog can dismiss it.
     */
    private DialogFragment setDialog = null;//去设置 授权对话框


    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerShareMoneyComponent.builder()
                .appComponent(appComponent)
                .shareMoneyModule(new ShareMoneyModule())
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
        setContentView(R.layout.activity_share_money);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // The contains guard means a missing login leaves userid empty; otherwise the JSON is
        // parsed with Gson and only the id is kept.
        if (SPUtils.contains(this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            // Prefixing an empty string converts the id to its text form.
            userid = "" + loginInfoBean.getId();
        }

        title.setText("头号猎人 ");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_share_money_introduce));

        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);

        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // instead of scrolling by itself.
        recyclerviewMineShare.setNestedScrollingEnabled(false);

        loadingLayout.setEmptyImage(R.mipmap.network_empty_x);
        // The animation is loaded and started once; the cast throws ClassCastException if
        // R.anim.scale is not a scale animation.
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.scale);
        inviteBtn.startAnimation(animation);

        mAdapter = new ShareMoneyAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewMineShare.setLayoutManager(manager);
        recyclerviewMineShare.setAdapter(mAdapter);
        mAdapter.setData(mList);

        // Requests the first page with the loading layout shown; the header fields are filled only
        // when that response succeeds.
        getShareMoney(true);

    }

    private void setData() {
        // Appending to an empty string makes setText receive text; an int passed alone would be
        // taken as a resource id.
        invitePerNum.setText(shareMoneyPerBean.getHuntersNum()+"");
        DecimalFormat df = new DecimalFormat("0.00");
        // income is in cents
        double dd = Double.valueOf(shareMoneyPerBean.getHuntersIncome()/100.00);
        // For example, 12345 becomes "123.45" and 7 becomes "0.07", because the pattern always
        // prints two decimals.
        String ds = df.format(dd);
        inviteTotalMoney.setText(ds);
    }

    private void getShareMoney(boolean isshow){
        if (isshow){
            // 4: loading status
            loadingLayout.setStatus(LoadingLayout.Loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("pageSize",10);
        // Asks for the per-person data; its success callback updates the header and passes the
        // rows on.
        presenter.getMineSharePer(map);
    }

    private void getShareInfo() {
        // Returns quietly before the first successful load, because the invitation UUID and reward
        // type come from that response.
        if (shareMoneyPerBean == null) {
            return;
        }
        showProgressDialog();
        Map map = new HashMap();
        map.put("UUID", shareMoneyPerBean.getInvitation().getUuid());
        // rewardType is sent as a string, while UUID goes in as returned.
        map.put("rewardType", shareMoneyPerBean.getInvitation().getRewardType() + "");
        presenter.getShareInfo(map);
    }

    @OnClick({R.id.iv_back_ll, R.id.invite_per_num_ll, R.id.invite_total_money_ll,
            R.id.btn_right, R.id.invite_btn, R.id.introduce_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.invite_per_num_ll:
                // Reads the list's position in the window and scrolls the outer view to that y; a
                // list drawn at y=800 scrolls the NestedScrollView to 800.
                int[] location= new int[2];
                recyclerviewMineShare.getLocationInWindow(location);
                int    x=location[0];
                int    y=location[1];
                Log.e("tag-----",y+"------"+x);
                nested_scrollview.scrollTo(0,y);
                break;
            case R.id.invite_total_money_ll:
                // Nothing opens until data has loaded and the income is non-zero.
                if (shareMoneyPerBean == null || shareMoneyPerBean.getHuntersIncome()==0){
                    return;
                }
                startActivity(new Intent(this,HuntersIncomeActivity.class));
                break;
            case R.id.btn_right:
                new ShareMoneyIntroDialog(this).show();
                break;
            case R.id.introduce_btn:
                new ShareMoneyIntroduceTxDialog(this).show();
                break;
            case R.id.invite_btn:
                // Sharing starts with the storage permission check; getShareInfo runs only from
                // its granted callback or after returning from settings.
                checkPermission(Permission.Group.STORAGE);
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Without a next page no request is made, so the footer is closed here.
        if (hasNextPage) {
            pageIndex++;
            getShareMoney(false);
        } else {
            showToast(getString(R.string.no_more_data));
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);
    }

    private void refrushQuery(boolean showLoading) {
        // hasNextPage is cleared so load-more is refused until the refreshed page reports its
        // count.
        hasNextPage = false;
        pageIndex = 1;
        getShareMoney(showLoading);
    }


    @Override
    public void getMineShareMoneySuccess(MineShareMoneyBean info) {

    }

    @Override
    public void getMineShareMoneyError(ApiException e) {

    }

    @Override
    public void getMineSharePerSuccess(ShareMoneyPerBean info) {
        closeProgressDialog();
        shareMoneyPerBean = info;
        // setData runs for every page, so the header always shows the latest response.
        setData();
        int held = (pageIndex == 1 ? 0 : mList.size())
                + (info.getRows() == null ? 0 : info.getRows().size());
        // The hunter count serves as the list total. With 10 held plus 5 new, a count of 15 means
        // no next page, while a count of 16 allows another load.
        if (held >= info.getHuntersNum()){
            hasNextPage = false;
        }else {
            hasNextPage = true;
        }
        onListQuerySuccess(hasNextPage, mrefresh, pageIndex, mList, info.getRows(),
                loadingLayout, mAdapter);

    }

    @Override
    public void getMineSharePerError(ApiException e) {
        closeProgressDialog();
        onListQueryError(e, mrefresh, mList, loadingLayout);
        // Only later pages roll back, so the next load-more asks for the failed page again.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void getShareInfoSuccess(ShareInfo info) {
        closeProgressDialog();
        // Closes the progress dialog opened by getShareInfo before ShareUtil builds the share from
        // the response and the user id.
        ShareUtil.makeShareInfo(this, info, userid);
    }

    @Override
    public void getShareInfoError(ApiException e) {
        // Closes the dialog from getShareInfo and shows the error's display message.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    private void checkPermission(String... permissions) {
        AndPermission.with(this).runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        getShareInfo();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only a permanent denial leads to the settings dialog; an ordinary denial
                        // does nothing here.
                        if (AndPermission.hasAlwaysDeniedPermission(ShareMoneyActivity.this,
                                Permission.Group.STORAGE)) {
                            showSetDialog();
                        }
                    }
                }).start();
    }

    private void showSetDialog() {
        String str = getResources().getString(R.string.permission_write_read);
        // The built dialog is stored in setDialog so the positive listener can dismiss it before
        // opening settings; the negative button has no listener.
        setDialog = new SuperDialog.Builder(this).setRadius(10)
                .setMessage(str)
                .setPositiveButton("去设置", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        setDialog.dismiss();
                        setPermission();
                    }
                }).setNegativeButton("取消", getResources().getColor(R.color.unactivecolor), null)
                .build();
    }


    /**
     * 去系统设置--> 应用 手动打开权限
     */
    private void setPermission() {
        // Opens this app's system details page; request code 9002 ties the launch to the check in
        // onActivityResult.
        startActivityForResult(new Intent().setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", getPackageName(), null)), 9002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings retries the share only when the storage permissions are now
        // held.
        if (requestCode == 9002) {
            if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
                getShareInfo();
            }
        }
    }

}
