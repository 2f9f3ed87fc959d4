/*
 * First-login screen where tapping the man or woman image records the choice and opens
 * LoginFirstAgeGroupActivity, passing the choice as the sex extra. The activity stays on the stack
 * afterwards and finishes itself only when true is posted to the RxBus CloseLogin topic; it
 * unregisters from that topic in onDestroy. It has no presenter or injection, and it swallows the
 * back key.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;

import rx.Observable;
import rx.functions.Action1;

public class LoginFirstSexActivity extends CustomBaseActivity {

    @BindView(R.id.man)
    ImageView man;
    @BindView(R.id.woman)
    ImageView woman;
    @BindView(R.id.man_tv)
    TextView man_tv;
    @BindView(R.id.woman_tv)
    TextView woman_tv;

    /**
     * 0 until a tap, then 1 for man or 2 for woman; gotoAgeGroup runs only after a tap, so only 1
     * or 2 is passed on.
     */
    private int sex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_regist_sex);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // Registration happens after binding; a false value on the topic is ignored.
        CloseLogin = RxBus.get().register("CloseLogin", Boolean.class);
        CloseLogin.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean code) {
                if (code)
                    AppManager.getAppManager().finishActivity(LoginFirstSexActivity.this);
            }
        });

    }

    /**
     * Kept so onDestroy can unregister this same observable from the CloseLogin topic.
     */
    Observable<Boolean> CloseLogin;

    @OnClick({R.id.man, R.id.woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.man:
                // Clears both toggles and restores each label's own unselected color before
                // highlighting the tapped one.
                resetbtnSelect();
                sex = 1;
                man.setSelected(true);
                man_tv.setTextColor(getResources().getColor(R.color.coclor_43a6e9));
                gotoAgeGroup();
                break;
            case R.id.woman:
                resetbtnSelect();
                sex = 2;
                woman.setSelected(true);
                woman_tv.setTextColor(getResources().getColor(R.color.coclor_f43180));
                gotoAgeGroup();
                break;
        }
    }

    private void resetbtnSelect() {
        man.setSelected(false);
        woman.setSelected(false);
        man_tv.setTextColor(getResources().getColor(R.color.coclor_bde2fb));
        woman_tv.setTextColor(getResources().getColor(R.color.coclor_fcb7d3));
    }

    /**
     * Does not finish this screen; it closes only when CloseLogin delivers true.
     */
    private void gotoAgeGroup() {
        Intent intent = new Intent(this, LoginFirstAgeGroupActivity.class);
        intent.putExtra("sex", sex);
        startActivity(intent);
    }

    /**
     * Swallows back-key events so the user cannot back out of this step.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("CloseLogin", CloseLogin);
    }

    /**
     * There is nothing to inject, and initPresenter gives the base class null.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
