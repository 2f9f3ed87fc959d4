/*
 * Shows the finished identity-check screen with its back arrow hidden. Both the OK button and the
 * system back key go to onBackPressed. That method calls CustomApplication.clearActivity, and when
 * the "statusCode" extra equals "NEW_USER_REWARD" it posts true on the RxBus tag "NewUser". The
 * super method is never called, so the default back handling that finishes the activity does not
 * run here.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;

/**
 * 身份验证完成
 */
public class IdentyResultActivity extends AppCompatActivity {
    @BindView(R.id.iv_back_ll)
    LinearLayout ivBackLl;
    @BindView(R.id.ok)
    TextView ok;
    private String statusCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_identy_result);
        ButterKnife.bind(this);
        // If the extra is missing this is null. The constant-first equals check below still works
        // in that case.
        statusCode = getIntent().getStringExtra("statusCode");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        ivBackLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        CustomApplication.clearActivity();
        //新用户奖励
        if ("NEW_USER_REWARD".equals(statusCode))
            RxBus.get().post("NewUser", true);
    }
}
