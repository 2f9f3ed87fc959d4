/*
 * ButterKnife binding for RankListFragment. The constructor, run by ButterKnife.bind, finds three
 * views by id in the inflated layout and assigns them to the fragment's fields. unbind nulls the
 * same fields and may run only once.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class RankListFragment_ViewBinding implements Unbinder {
  private RankListFragment target;

  public RankListFragment_ViewBinding(RankListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has another type.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankListFragment target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the check above.
    this.target = null;

    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
  }
}
