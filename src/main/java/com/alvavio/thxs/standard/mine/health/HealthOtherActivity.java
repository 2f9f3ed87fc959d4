/*
 * Shows a read-only stamina screen that renders the value passed in the tlz intent extra into the
 * now_tlz label; the back control closes the screen. It uses no presenter and no injected
 * component.
 */
package com.alvavio.thxs.standard.mine.health;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;

public class HealthOtherActivity extends CustomBaseActivity{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.now_tlz)
    TextView nowTlz;
    private String nowtl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        // Read before the layout is set. If the extra is missing, the value is null and the label
        // shows the text null, because string concatenation turns null into that word.
        nowtl=getIntent().getStringExtra("tlz");
        setContentView(R.layout.activity_health_other);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        title.setText("体力值");
        nowTlz.setText("当前体力值："+nowtl);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }
}
