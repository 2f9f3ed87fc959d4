/*
 * ButterKnife binding for MineCloudMoneyActivity: the constructor finds each bound view by id in
 * the source view, failing when one is missing or of the wrong type, and connects the back button
 * to onViewClicked through a debouncing click listener. unbind clears the fields and that listener
 * and can run only once.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class MineCloudMoneyActivity_ViewBinding implements Unbinder {
  private MineCloudMoneyActivity target;

  private View view7f090290;

  public MineCloudMoneyActivity_ViewBinding(MineCloudMoneyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as it is in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MineCloudMoneyActivity_ViewBinding(final MineCloudMoneyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gcRecyclerview = Utils.findRequiredViewAsType(source, R.id.gc_recyclerview, "field 'gcRecyclerview'", RecyclerView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener from the same view.
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineCloudMoneyActivity target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gcRecyclerview = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;

    view7f090290.setOnClickListener(null);
    view7f090290 = null;
  }
}
