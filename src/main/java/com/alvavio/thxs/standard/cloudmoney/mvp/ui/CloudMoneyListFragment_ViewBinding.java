/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and clears
 * them again when unbound. The constructor looks up each id in the source view and casts it to the
 * field's declared type. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, so the layout must contain every id. unbind only works once, because it drops the target
 * before clearing the fields.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.zhouwei.mzbanner.MZBannerView;

public class CloudMoneyListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private CloudMoneyListFragment target;

  /**
   * The layout must already be inflated, because every field is filled here at once.
   */
  public CloudMoneyListFragment_ViewBinding(CloudMoneyListFragment target, View source) {
    this.target = target;

    target.ivBackLl = Utils.findRequiredViewAsType(source, R.id.iv_back_ll, "field 'ivBackLl'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
    target.head_ll = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'head_ll'", LinearLayout.class);
    target.bar_rel = Utils.findRequiredViewAsType(source, R.id.bar_rel, "field 'bar_rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CloudMoneyListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any later code that uses them will fail.
    target.ivBackLl = null;
    target.title = null;
    target.bannerNormal = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
    target.content_rl = null;
    target.head_ll = null;
    target.bar_rel = null;
  }
}
