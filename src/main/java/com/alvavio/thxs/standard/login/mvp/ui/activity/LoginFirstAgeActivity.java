/*
 * Lets a new user pick a birth year within the age group chosen on the previous screen, then saves
 * it with the sex passed in the Intent. onCreate reads the sex and AgeGroupBean extras, and
 * initView turns the group's age range into a sorted list of years shown in a two-column grid.
 * Tapping a year sets selectyear. Tapping finish checks that selectyear and sex are both non-zero,
 * then calls saveInfo, which shows a progress dialog and sends a map to the injected presenter.
 * The presenter answers through the MineCenterView callbacks, where the save result's authFlag
 * picks the next screen or requests a message signature to finish login through LoginImUtil.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.LoginImUtil;
import com.alvavio.thxs.standard.login.mvp.ui.adapter.AgeAdapter;
import com.alvavio.thxs.standard.login.mvp.ui.entity.AgeBean;
import com.alvavio.thxs.standard.login.mvp.ui.entity.AgeGroupBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterView;
import com.alvavio.thxs.standard.mine.minecenter.di.component.DaggerMineCenterComponent;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginFirstAgeActivity extends CustomBaseActivity implements MineCenterView {
    /**
     * initView reuses currentyear as a running counter. After it runs, the field holds the year
     * just below the oldest listed year, not the current year.
     */
    Calendar calendar;
    int currentyear;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    private AgeAdapter ageAdapter;
    /**
     * Defaults to 0 when the Intent carries no sex, and the finish click refuses to save while it
     * stays 0.
     */
    private int sex = 0;
    private AgeGroupBean groupBean = null;
    private List<AgeBean> mList = new ArrayList<>();
    /**
     * Stays 0 until a year is tapped. saveInfo sends it as the birthday value.
     */
    private int selectyear = 0;
    @BindView(R.id.finish)
    TextView finish;
    /**
     * Holds the save result when authFlag is 3, so getMsgSignSuccess can hand it to LoginImUtil
     * along with the signature.
     */
    private LoginInfoBean lBean;
    private List<Integer> agelist = new ArrayList<>();

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a new MineCenterModule, then
        // fills the injected presenter field of this activity.
        DaggerMineCenterComponent.builder().appComponent(appComponent)
                .mineCenterModule(new MineCenterModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns the injected field, so it is null unless setupComponent has already run.
        return presenter;
    }

    @Inject
    MineCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_age_layout);
        ButterKnife.bind(this);
        sex = getIntent().getIntExtra("sex", 0);
        // initView reads this group's ages straight away, so this screen must be started with a
        // groupBean extra.
        groupBean = (AgeGroupBean) getIntent().getSerializableExtra("groupBean");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        calendar = Calendar.getInstance();

        currentyear = calendar.get(Calendar.YEAR);
        mList = new ArrayList<>();
        agelist = new ArrayList<>();
        // birth years covering the selected age group
        int maxCount = groupBean.getMaxage() - groupBean.getMinage() + 1;
        // Worked example: with min 20, max 24 and current year Y, maxCount is 5 and the loop adds
        // Y-20, Y-21, Y-22, Y-23 and Y-24, from youngest to oldest.
        currentyear = currentyear - groupBean.getMinage();
        if (null != groupBean) {
            for (int i = 0; i < maxCount; i++) {
                agelist.add(currentyear);
                currentyear--;
            }
        }
        // Sorting puts the oldest birth year first, so the grid reads in ascending year order.
        Collections.sort(agelist);

        for (int i = 0; i < agelist.size(); i++) {
            AgeBean bean = new AgeBean();
            bean.setYear(agelist.get(i));
            bean.setSelect(false);
            mList.add(bean);
        }


        ageAdapter = new AgeAdapter(this);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(ageAdapter);
        ageAdapter.setData(mList);
        // Single-select handler: it marks only the tapped item and records its year. It then
        // redraws the whole list, because the previous selection may be anywhere in it.
        ageAdapter.setOkListener(new AgeAdapter.clickListItemListener() {
            @Override
            public void onClickItem(int position) {
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        selectyear = mList.get(i).getYear();
                        mList.get(i).setSelect(true);
                    } else {
                        mList.get(i).setSelect(false);
                    }
                }
                ageAdapter.notifyDataSetChanged();
                // Restyles finish so it looks active once a year is chosen. The click is still
                // checked in onViewClicked, since the button is never disabled.
                finish.setBackground(getResources().getDrawable(R.drawable.shap_first_yellow));
                finish.setTextColor(getResources().getColor(R.color.coclor_ffffff));
            }
        });


    }

    private void saveInfo() {
        // Stays empty unless a referrer id was stored earlier. When it is empty, no fromId key is
        // sent.
        String fromuserid = "";
        if (SPUtils.contains(LoginFirstAgeActivity.this, "login_fromuserid", "fromuserid")){
            fromuserid = (String) SPUtils.get(LoginFirstAgeActivity.this, "login_fromuserid", "fromuserid", "");
        }
        Log.e("glj--OKHTTP", "fromuserid=" + fromuserid);
        // The dialog is closed by SaveUserInfoError, by SaveUserInfoSuccess for any flag but 3, or
        // by either getMsgSign callback.
        showProgressDialog();
        Map map=new HashMap<>();
        // The birthday is sent as the bare year only, turned into a string, and sex is sent the
        // same way.
        map.put("birthday",selectyear+"");
        map.put("sex",sex+"");
        if (!TextUtils.isEmpty(fromuserid)){
            map.put("fromId",fromuserid+"");
        }
        presenter.saveUserInfo(map);
    }

    @OnClick({R.id.back, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.finish:


                // The year is checked before the sex, so only one toast shows per tap even when
                // both are missing.
                if (0 == selectyear) {
                    showToast("请选择出生年份");
                    return;
                }

                if (0 == sex) {
                    showToast("请选择性别");
                    return;
                }

                saveInfo();
                break;
        }
    }

    /**
     * This screen asks the presenter only for saveUserInfo and getMsgSign, so the other
     * MineCenterView callbacks have no body.
     */
    @Override
    public void getUserOpyionsSuccess(HobbiesJobBean info) {

    }

    @Override
    public void getUserOpyionsError(ApiException e) {

    }

    @Override
    public void GetUserInfoSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void GetUserInfoError(ApiException e) {

    }

    /**
     * Each authFlag leads to its own path. Any flag but 3 closes the dialog, and flags 1 and 2
     * leave for a binding screen. Flag 3 keeps the dialog open until getMsgSign answers.
     */
    @Override
    public void SaveUserInfoSuccess(LoginInfoBean loginResponse) {
        if (loginResponse.getAuthFlag() != 3) {
            closeProgressDialog();
        }
        if (loginResponse.getAuthFlag() == 1) {
            gotoBindPhone();
        }
        if (loginResponse.getAuthFlag() == 2) {
            gotoBindWx();
        }

        if (loginResponse.getAuthFlag() == 3) {
            lBean = loginResponse;
            // The signature request is sent with an empty parameter map.
            HashMap<String, Object> map = new HashMap<String, Object>();
            presenter.getMsgSign(map);
        }
    }

    @Override
    public void SaveUserInfoError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {
        closeProgressDialog();
        LoginImUtil.loginSuccess(LoginFirstAgeActivity.this, msgSignBean, lBean);
    }

    @Override
    public void getMsgSignError(ApiException e) {
        closeProgressDialog();
        // The dialog is closed and the screen stays open, so the user can tap finish again to
        // retry the whole save.
        ToastUtil.toastLongMessage("登录失败,请重试！");
    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {

    }

    @Override
    public void getAuthinfoError(ApiException e) {

    }

    private void gotoBindPhone() {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        startActivity(intent);
        // Removes this screen through the app's activity manager, so Back from the binding screen
        // does not return here.
        AppManager.getAppManager().finishActivity(this);
    }

    private void gotoBindWx() {
        Intent intent = new Intent(this, BindWxActivity.class);
        startActivity(intent);
        AppManager.getAppManager().finishActivity(this);
    }
}
