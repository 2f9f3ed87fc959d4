/*
 * Fills HideDemoActivity's eight annotated view fields from its window and clears them again on
 * unbind. Each lookup throws if its id is missing from the layout or names a view of the wrong
 * class. No click handlers are attached here, so unbind only has to null the fields.
 */
package com.alvavio.thxs.standard.demo.hideHeader;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melnykov.fab.FloatingActionButton;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.NumImageView;

public class HideDemoActivity_ViewBinding implements Unbinder {
  private HideDemoActivity target;

  public HideDemoActivity_ViewBinding(HideDemoActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set first;
    // onCreate does this before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public HideDemoActivity_ViewBinding(HideDemoActivity target, View source) {
    this.target = target;

    // Lookup order does not matter because no binding depends on another.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.bannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'bannerLl'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.hideDemoRv = Utils.findRequiredViewAsType(source, R.id.hide_demo_rv, "field 'hideDemoRv'", RecyclerView.class);
    target.hideRefresh = Utils.findRequiredViewAsType(source, R.id.hide_refresh, "field 'hideRefresh'", SmartRefreshLayout.class);
    target.backTopIbtn = Utils.findRequiredViewAsType(source, R.id.back_top_ibtn, "field 'backTopIbtn'", FloatingActionButton.class);
    target.message_numimg = Utils.findRequiredViewAsType(source, R.id.message_numimg, "field 'message_numimg'", NumImageView.class);
    target.message_numimg_none = Utils.findRequiredViewAsType(source, R.id.message_numimg_none, "field 'message_numimg_none'", NumImageView.class);
  }

  @Override
  public void unbind() {
    HideDemoActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEtInput = null;
    target.bannerLl = null;
    target.appBarLayout = null;
    target.hideDemoRv = null;
    target.hideRefresh = null;
    target.backTopIbtn = null;
    target.message_numimg = null;
    target.message_numimg_none = null;
  }
}
