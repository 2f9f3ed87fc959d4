/*
 * Lists age groups and forwards the tapped one, together with the sex from its own Intent, to
 * LoginFirstAgeActivity. initView subscribes to the RxBus CloseLogin event, builds one
 * AgeGroupBean per entry of two parallel integer arrays and installs a single-select list. The
 * screen stays open after starting the next step. It closes on Back or when CloseLogin emits true,
 * and onDestroy unregisters the subscription.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.login.mvp.ui.adapter.AgeGroupAdapter;
import com.alvavio.thxs.standard.login.mvp.ui.entity.AgeGroupBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class LoginFirstAgeGroupActivity extends AppCompatActivity {

    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    private AgeGroupAdapter ageGroupAdapter;
    private int sex = 0;
    private AgeGroupBean selectBean;
    private List<AgeGroupBean> mList = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same observable that initView registered.
     */
    Observable<Boolean> CloseLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_age_group_layout);
        ButterKnife.bind(this);
        sex = getIntent().getIntExtra("sex", 0);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        CloseLogin = RxBus.get().register("CloseLogin", Boolean.class);
        CloseLogin.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean code) {
                // Only true closes this screen; a false event is ignored.
                if (code) {
                    AppManager.getAppManager().finishActivity(LoginFirstAgeGroupActivity.this);
                }
            }
        });
        mList = new ArrayList<>();
        int[] age = getResources().getIntArray(R.array.mine_age);
        int[] maxage = getResources().getIntArray(R.array.max_age);
        // The two arrays are paired by index, so max_age needs at least as many entries as
        // mine_age for this loop to run without an index error.
        for (int i = 0; i < age.length; i++) {
            AgeGroupBean bena = new AgeGroupBean();
            bena.setMinage(age[i]);
            bena.setMaxage(maxage[i]);
            bena.setSelect(false);
            mList.add(bena);
        }
        ageGroupAdapter = new AgeGroupAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mrecycleview.setLayoutManager(manager);
        mrecycleview.setAdapter(ageGroupAdapter);
        ageGroupAdapter.setData(mList);
        ageGroupAdapter.setOkListener(new AgeGroupAdapter.clickListItemListener() {
            @Override
            public void onClickItem(int position) {
                // Marks only the tapped group and remembers it, then redraws the list before
                // opening the next screen.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        selectBean = mList.get(i);
                        mList.get(i).setSelect(true);
                    } else {
                        mList.get(i).setSelect(false);
                    }
                }
                ageGroupAdapter.notifyDataSetChanged();
                Intent intent = new Intent(LoginFirstAgeGroupActivity.this, LoginFirstAgeActivity.class);
                intent.putExtra("sex", sex);
                // LoginFirstAgeActivity reads this back with getSerializableExtra and builds its
                // year list from the group's min and max ages.
                intent.putExtra("groupBean", selectBean);
                startActivity(intent);
            }
        });


    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in initView, so the bus holds no listener for a destroyed
        // screen.
        RxBus.get().unregister("CloseLogin", CloseLogin);
    }
}
