/*
 * Shows the masked number from the "phone" extra before the bound phone is changed. Tapping
 * change_phone forwards the same unmasked number to ChangePhoneVerifyActivity. Any "closeChange"
 * bus event finishes this screen; AccountBindActivity listens on the same topic to refresh its
 * label. onDestroy removes the subscription.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;

import rx.Observable;
import rx.functions.Action1;

public class ChangePhoneHintActivity extends CustomBaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bind_phone_tv)
    TextView bindPhoneTv;


    private String phone = "";


    Observable<Boolean> close;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加到集合
        CustomApplication.addActivityForClose(this);
        // Null if the extra is absent; initView checks for that before masking.
        phone = getIntent().getStringExtra("phone");
        setContentView(R.layout.activity_change_bind_phone_hint);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("手机号绑定");
        // Needs exactly 11 characters, where AccountBindActivity accepts 11 or more. "13812345678"
        // shows as "绑定手机号码：138****5678"; any other length leaves the layout's text unchanged.
        if (phone != null && phone.length() == 11) {
            String phone_first = phone.substring(0, 3);
            String phone_last = phone_first + "****" + phone.substring(7, phone.length());
            bindPhoneTv.setText("绑定手机号码：" + phone_last);
        }
        // The Boolean's value is ignored: any event on this topic finishes the screen.
        close = RxBus.get().register("closeChange", Boolean.class);
        close.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean code) {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back_ll, R.id.change_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.change_phone:
                Intent intent = new Intent(this, ChangePhoneVerifyActivity.class);
                // Forwards the raw extra, which is null if none was given.
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops a later "closeChange" event from calling finish on a destroyed
        // instance.
        RxBus.get().unregister("closeChange", close);
    }
}
