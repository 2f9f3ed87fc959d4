/*
 * Shows a screen for picking a job from a two-level list fetched through the injected presenter,
 * then returns the pick to the caller. onCreate binds the views, reads the current job title from
 * the "job" extra and builds the list. getJobs asks the presenter for the "jobs" options.
 * getUserOpyionsSuccess turns every child of every group into one JobBean in mList, which the
 * adapter already holds, so a notify is enough to show them. The right button sends the chosen
 * JobBean back with result code 2002 and closes the screen; the other view callbacks do nothing
 * here.
 */
package com.alvavio.thxs.standard.mine.minecenter.job;

import android.content.Intent;
import android.os.Bundle;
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
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JobActivity extends CustomBaseActivity implements MineCenterView {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private JobAdapter mAdapter;
    /**
     * The adapter receives this same list object through setData, so rows appended here appear
     * once the adapter is notified.
     */
    private List<JobBean> mList=new ArrayList<>();
    /**
     * Title of the job chosen before. A child whose title equals it starts selected. It becomes
     * null if the "job" extra is absent.
     */
    private String jobstr="";

    @Inject
    MineCenterPresenter presenter;

    /**
     * Fills the presenter field through a Dagger component built on the app component.
     * initPresenter returns that field, so it stays null until this has run.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        //注入Component到当前页面
        DaggerMineCenterComponent.builder()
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
        // Binding must come after setContentView, because the bound views are looked up in the
        // layout it inflates, and initView uses them straight away.
        ButterKnife.bind(this);
        // getStringExtra returns null when no "job" extra was passed, which replaces the empty
        // default; the title match in getUserOpyionsSuccess checks for that.
        jobstr=  getIntent().getStringExtra("job");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    @BindView(R.id.web_title)
    TextView web_title;

    private void initView() {
        web_title.setText("选择职业");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackground(getResources().getDrawable(R.drawable.shap_minecenter_info));
        // Stays in the loading state until the presenter answers through getUserOpyionsSuccess or
        // getUserOpyionsError.
        loadingLayout.setStatus(LoadingLayout.Loading);
        mrecycleview.setBackgroundColor(getResources().getColor(R.color.white));
        mAdapter=new JobAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);
        getJobs();
    }

    private void getJobs() {
        Map<String,Object> map=new HashMap<>();
        // The "names" entry picks which option set is requested; the reply arrives in
        // getUserOpyionsSuccess.
        map.put("names","jobs");
        presenter.UserOpyions(map);
    }

    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {

    }

    @Override
    public void getMsgSignError(ApiException e) {

    }

    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.btn_right:

                // getSelect returns null when no row is flagged, for example when no title matched
                // the extra and the user tapped nothing.
                if(mAdapter.getSelect()==null){
                    showToast("请选择职业");
                    return;
                }
                JobBean job =mAdapter.getSelect();
                Intent intent = new Intent();
                intent.putExtra("job", job);
                setResult(2002, intent);
                finish();
                break;
        }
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
        // An empty or missing job list shows the empty state and adds nothing to mList.
        if(ListUtils.isEmpty(info.getJobs())){
            loadingLayout.setStatus(LoadingLayout.Empty);
        }else{
            loadingLayout.setStatus(LoadingLayout.Success);
            // Each child becomes its own row carrying its parent group's id and title, so rows of
            // one group stay adjacent, and the adapter relies on that to show headers. For
            // example, group A with a1 and a2, then group B with b1, gives rows A/a1, A/a2, B/b1.
            for (int i=0;i<info.getJobs().size();i++){
                for (int j=0;j<info.getJobs().get(i).getChildren().size();j++){
                    JobBean job=new JobBean();
                    job.setId(info.getJobs().get(i).getId());
                    job.setTitle(info.getJobs().get(i).getTitle());
                    job.setItemid(info.getJobs().get(i).getChildren().get(j).getId());
                    job.setItemname(info.getJobs().get(i).getChildren().get(j).getTitle());
                    // Matching is by child title only, so every child sharing the previous title
                    // starts selected.
                    if(jobstr!=null && jobstr.equals(info.getJobs().get(i).getChildren().get(j).getTitle())){
                        job.setIsselect(true);
                    } else {
                        job.setIsselect(false);
                    }
                    mList.add(job);
                }
            }
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getUserOpyionsError(ApiException e) {
        loadingLayout.setStatus(LoadingLayout.Success);
        showToast(e.getDisplayMessage());
    }
}
