/*
 * Shows hobby categories, each with selectable tags, and returns the chosen tag titles to the
 * caller. On create it binds the views and reads earlier picks as a comma-separated string from
 * the "xqph" extra. It then asks the injected presenter for the "hobbies" options, which answers
 * through getUserOpyionsSuccess or getUserOpyionsError. On success the categories go into mList,
 * which the adapter holds by reference, and each category's selected indexes are rebuilt from the
 * earlier picks. The right button gathers every selected child title, joins them with commas and
 * returns them as "xqah" with result code 1002.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterView;
import com.alvavio.thxs.standard.mine.minecenter.di.component.DaggerMineCenterComponent;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class HobbiesActivity extends CustomBaseActivity implements MineCenterView {

    @Inject
    MineCenterPresenter presenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.web_title)
    TextView web_title;


    /**
     * Handed to mAdapter by reference in setData, so filling it later and calling
     * notifyDataSetChanged shows the data without another setData call.
     */
    private List<HobbiesJobBean.HobbiesBean> mList = new ArrayList<>();
    private HobbiesAdapter mAdapter;
    /**
     * Comma-joined titles built in getData and returned as the "xqah" extra.
     */
    private String result="";
    /**
     * Earlier picks from the caller; getStringExtra gives null when absent, and TextUtils.isEmpty
     * treats null and "" alike as nothing to restore.
     */
    private String xqph="";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills the presenter field through the component, and initPresenter hands that same field
        // back.
        DaggerMineCenterComponent
                .builder()
                .appComponent(appComponent)
                .mineCenterModule(new MineCenterModule())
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
        setContentView(R.layout.activity_xqah);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        xqph =getIntent().getStringExtra("xqph");

        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        web_title.setText("兴趣爱好");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackground(getResources().getDrawable(R.drawable.shap_minecenter_info));

        // Stays in the loading state until one of the presenter callbacks sets Success.
        loadingLayout.setStatus(LoadingLayout.Loading);

        mAdapter = new HobbiesAdapter(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(mLinearLayoutManager);
        mrecycleview.setAdapter(mAdapter);
        // The list is still empty here, so the adapter starts with zero rows.
        mAdapter.setData(mList);
        getHobbies();
    }

    private void getHobbies() {
        Map<String, Object> map = new HashMap<>();
        map.put("names", "hobbies");
        presenter.UserOpyions(map);
    }


    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.btn_right://选中数据的keycode位置替换文字
                getData();
                break;
        }
    }

    /**
     * Walks every category and, for each child index j, adds that child's title once for each time
     * j appears in selectlist. Output order follows child order, so children [A, B, C] with
     * selectlist [2, 0] yield A then C.
     */
    private void getData() {
        List<HobbiesJobBean.HobbiesBean> mapNumber = mAdapter.getMapNumber();
        List<String> list=new ArrayList();
        for (int i = 0; i < mapNumber.size(); i++) {
            for (int j = 0; j < mapNumber.get(i).getChildren().size(); j++) {
                for (int g = 0; g < mapNumber.get(i).getSelectlist().size(); g++) {
                    if (j==mapNumber.get(i).getSelectlist().get(g)){
                        list.add(mapNumber.get(i).getChildren().get(j).getTitle());
                    }
                }

            }
        }
        // With nothing picked, the screen shows a toast, stays open and returns no result.
        if (ListUtils.isEmpty(list)) {
            showToast("请选择兴趣偏好");
            return;
        }
        // Joins with commas, so [A, C] becomes "A,C".
        result = String.join(",", list.stream().map(String::valueOf).collect(Collectors.toList()));
        Log.e("glj-listStr--", list.size() + result);
        Intent intent = new Intent();
        intent.putExtra("xqah", result);
        // The caller reads the picks from the "xqah" extra under result code 1002.
        setResult(1002, intent);
        finish();
    }

    /**
     * MineCenterView callbacks this screen does not use are left empty.
     */
    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {

    }

    @Override
    public void getMsgSignError(ApiException e) {

    }

    @Override
    public void GetUserInfoSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void GetUserInfoError(ApiException e) {

    }

    @Override
    public void SaveUserInfoSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void SaveUserInfoError(ApiException e) {

    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {

    }

    @Override
    public void getAuthinfoError(ApiException e) {

    }

    @Override
    public void getUserOpyionsSuccess(HobbiesJobBean info) {
        loadingLayout.setStatus(LoadingLayout.Success);
        mList.addAll(info.getHobbies());
        if (!TextUtils.isEmpty(xqph)){
        // Titles are matched by exact equality. With picks "Reading,Chess" and children [Chess,
        // Go, Reading], the selectList becomes [0, 2].
        List<String> hobbies = Arrays.asList(xqph.split(","));
        for (int i = 0; i <mList.size(); i++) {//遍历兴趣大类，恢复已选标签位置
            List<Integer> selectList = new ArrayList<>();
            for (int j = 0; j <mList.get(i).getChildren().size(); j++) {
                for (int k = 0; k <hobbies.size() ; k++) {
                    if (mList.get(i).getChildren().get(j).getTitle().equals(hobbies.get(k))){
                        selectList.add(j);
                    }
                }
            }
        // When picks are present, each category gets a new list, which stays empty if nothing
        // matched.
        mList.get(i).setSelectlist(selectList);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUserOpyionsError(ApiException e) {
        // Errors also leave the loading state, then show the exception's display message.
        loadingLayout.setStatus(LoadingLayout.Success);
        showToast(e.getDisplayMessage());
    }
}
