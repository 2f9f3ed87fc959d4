/*
 * Builds a stamina page from hard-coded data in four RecyclerView lists: a store row, new-user
 * tasks, daily tasks and cumulative tasks, each fed by parallel name and number arrays. The new
 * and daily lists are filled during onCreate. The store and cumulative lists wait for the first
 * layout of zs_ll, because their adapters take its measured width. The right-hand button opens a
 * hint dialog and the back control finishes the activity; no presenter or injection is used.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.health.mvp.ui.adapter.HealthStoreAdapter;
import com.alvavio.thxs.standard.mine.health.mvp.ui.adapter.NewTaskAdapter;
import com.alvavio.thxs.standard.mine.health.mvp.ui.adapter.TotalTasAdapter;
import com.alvavio.thxs.standard.mine.health.mvp.ui.dialog.HealthHintDialog;
import com.alvavio.thxs.standard.mine.health.mvp.ui.entity.HealthStoreBean;
import com.alvavio.thxs.standard.mine.health.mvp.ui.entity.NewTaskBean;
import com.alvavio.thxs.standard.mine.health.mvp.ui.entity.TotalTaskBean;

import java.util.ArrayList;
import java.util.List;

public class HealthActivity extends CustomBaseActivity{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.now_tlz)
    TextView nowTlz;
    @BindView(R.id.now_tlz_store)
    TextView nowTlzStore;
    @BindView(R.id.zs_ll)
    LinearLayout zs_ll;
    @BindView(R.id.health_store_recycleview)
    RecyclerView healthStoreRecycleview;
    private HealthStoreAdapter healthStoreAdapter;
    /**
     * Width of zs_ll in pixels; it stays zero until the first global layout pass sets it, and it
     * is then passed to HealthStoreAdapter and TotalTasAdapter.
     */
    private int width;
    private List<HealthStoreBean> healthStoreBeans=new ArrayList<>();
    @BindView(R.id.new_recycleview)
    RecyclerView newRecycleview;
    private NewTaskAdapter newTaskAdapter;
    private HealthHintDialog hintDialog;
    private List<NewTaskBean> newTaskBeans=new ArrayList<>();
    /**
     * Parallel arrays: newname[i] pairs with newnumber[i]. initNewTask loops over the length of
     * newname, so it throws ArrayIndexOutOfBoundsException if newnumber is shorter.
     */
    private String[] newname={"完成一次悬赏","完成实名认证","完成一次体现"};
    private int[] newnumber={3,4,5};
    private List<NewTaskBean> todayTaskBeans=new ArrayList<>();
    /**
     * The daily list uses the same pairing rule: todayname and todaynumber are read at the same
     * index.
     */
    private String[] todayname={"领取一次到店红包 ","邀请一名好友完成悬赏","关注一名商家","向商家发送一条私信","每日登录"};
    private int[] todaynumber={3,4,5,6,7};
    @BindView(R.id.today_task_recycleview)
    RecyclerView todayTaskRecycleview;
    private NewTaskAdapter todaytaskAdapter;
    @BindView(R.id.total_ll)
    LinearLayout total_ll;
    @BindView(R.id.toatal_recycleview)
    RecyclerView toatalRecycleview;
    private TotalTasAdapter totalTasAdapter;
    private List<TotalTaskBean> totalTaskBeans=new ArrayList<>();
    /**
     * Four parallel arrays feed one TotalTaskBean per index. Index 0, for example, gets its name
     * from totalname, number 3, totalnum 10 and totalnumsure 5, so all three int arrays need at
     * least the length of totalname.
     */
    private String[] totalname={"累计完成10次悬赏 ","累计登录10天","累计提现5元"};
    private int[] totalnumber={3,4,5};
    private int[] totalnumber1={10,10,5};
    private int[] totalnumber2={5,4,3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_health_layout);
        // Binding must follow setContentView so the views exist, and it must come before initView
        // and the list setup, which use the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
        initNewTask();
        initTodayTask();
    }

    private void initView() {
        title.setText("体力值");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_health_title_right));
        // The store and total lists need the measured width, so they are built after the first layout
        zs_ll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the store and cumulative lists
                // are built only once. If it stayed registered, each later layout pass would
                // append another batch of beans to the same lists.
                zs_ll.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height=zs_ll.getHeight();
                width=zs_ll.getWidth();
                Log.e("glj-----width==",width+"");
                setHealthStore();
                setTotalHealth();
            }
        });
    }
    /**
     * Fills the horizontal store row with five empty HealthStoreBean entries. The adapter is given
     * the measured width and the RecyclerView along with the data.
     */
    private void setHealthStore() {
        for (int i = 0; i <5 ; i++) {
            healthStoreBeans.add(new HealthStoreBean());
        }
        healthStoreAdapter=new HealthStoreAdapter(this,width,healthStoreRecycleview);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        healthStoreRecycleview.setLayoutManager(gridLayoutManager);
        healthStoreRecycleview.setAdapter(healthStoreAdapter);
        healthStoreAdapter.setData(healthStoreBeans);
    }

    /**
     * Both click targets share this handler and are told apart by view id. On btn_right, each
     * click creates a new HealthHintDialog with a fixed text argument and shows it under the tag
     * dialog.
     */
    @OnClick({R.id.iv_back_ll, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.btn_right:
                hintDialog=HealthHintDialog.newInstance(this,"本期活动");
                hintDialog.show(getSupportFragmentManager(),"dialog");
                break;

        }
    }
    /**
     * Turns the newname/newnumber pairs into NewTaskBean rows in a vertical list. Nested scrolling
     * is off so the list does not consume nested scroll events itself and leaves scrolling to its
     * parent.
     */
    private void initNewTask() {
        for (int i = 0; i <newname.length ; i++) {
            NewTaskBean newTaskBean=new NewTaskBean();
            newTaskBean.setName(newname[i]);
            newTaskBean.setNumber(newnumber[i]);
            newTaskBeans.add(newTaskBean);
        }
        newTaskAdapter=new NewTaskAdapter(this);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        newRecycleview.setLayoutManager(gridLayoutManager);
        newRecycleview.setAdapter(newTaskAdapter);
        newTaskAdapter.setData(newTaskBeans);
        newRecycleview.setNestedScrollingEnabled(false);
    }
    /**
     * Built the same way as initNewTask, with a second NewTaskAdapter instance over the daily
     * arrays.
     */
    private void initTodayTask() {
        for (int i = 0; i <todayname.length ; i++) {
            NewTaskBean newTaskBean=new NewTaskBean();
            newTaskBean.setName(todayname[i]);
            newTaskBean.setNumber(todaynumber[i]);
            todayTaskBeans.add(newTaskBean);
        }
        todaytaskAdapter=new NewTaskAdapter(this);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        todayTaskRecycleview.setLayoutManager(gridLayoutManager);
        todayTaskRecycleview.setAdapter(todaytaskAdapter);
        todaytaskAdapter.setData(todayTaskBeans);
        todayTaskRecycleview.setNestedScrollingEnabled(false);
    }
    /**
     * Called only from the layout listener, once width is known; it builds one TotalTaskBean per
     * totalname entry and hands the list to TotalTasAdapter with that width.
     */
    private void setTotalHealth() {
        for (int i = 0; i <totalname.length ; i++) {
            TotalTaskBean totalTaskBean=new TotalTaskBean();
            totalTaskBean.setName(totalname[i]);
            totalTaskBean.setNumber(totalnumber[i]);
            totalTaskBean.setTotalnum(totalnumber1[i]);
            totalTaskBean.setTotalnumsure(totalnumber2[i]);
            totalTaskBeans.add(totalTaskBean);
        }
        totalTasAdapter=new TotalTasAdapter(this,width,toatalRecycleview);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        toatalRecycleview.setLayoutManager(gridLayoutManager);
        toatalRecycleview.setAdapter(totalTasAdapter);
        totalTasAdapter.setData(totalTaskBeans);
        toatalRecycleview.setNestedScrollingEnabled(false);
    }
    /**
     * No presenter backs this screen, so the base class gets null.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

}
