/*
 * Hosts a single XqFragment in R.id.fragment_container, with a translucent status bar and no
 * presenter or injected dependencies.
 */
package com.alvavio.thxs.standard.main;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.xq.mvp.ui.XqFragment;

public class XqActivity extends CustomBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background drawable, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_linshi_xq);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // On recreation the fragment manager restores the existing fragment, so adding only on
        // first creation avoids stacking a second XqFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new XqFragment()).commit();
        }
    }


    @Override
    protected BasePresenter initPresenter() {
        // This activity makes no requests of its own, so it has no presenter.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

}
