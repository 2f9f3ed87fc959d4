/*
 * Shows a static agreement page with a fixed title and a back control that closes it; the identity
 * card check screen opens it from its agreement link.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;

public class AgreeActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_agree);
        // Binding has to come after setContentView, because the title view exists only once the
        // layout is inflated; otherwise the setText below would hit a null field.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        title.setText("人脸识别功能协议");
    }

    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }
}
