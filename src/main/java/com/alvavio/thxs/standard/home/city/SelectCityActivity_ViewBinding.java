/*
 * Connects SelectCityActivity to the views of its layout. The constructor looks up each view by id
 * under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners to the clear, cancel and back views, and all three forward to the activity's single
 * onViewClicked(View) handler. unbind() reverses this by nulling the activity's view fields and
 * detaching the three listeners, and it works only once per binding. The three *ClickView fields
 * exist so that unbind can reach the views whose listeners it must remove.
 */
package com.alvavio.thxs.standard.home.city;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.citypicker.view.SideIndexBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already cleared.
   */
  private SelectCityActivity target;

  private View cpClearAllClickView;

  private View cpCancelClickView;

  private View ivBackClickView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set or each required lookup fails.
   */
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mSearchBox = Utils.findRequiredViewAsType(source, R.id.cp_search_box, "field 'mSearchBox'", EditText.class);
    // The view is fetched once as a plain View so that the same reference serves the typed field,
    // the click registration and the later unbind.
    view = Utils.findRequiredView(source, R.id.cp_clear_all, "field 'cpClearAll' and method 'onViewClicked'");
    target.cpClearAll = Utils.castView(view, R.id.cp_clear_all, "field 'cpClearAll'", ImageView.class);
    cpClearAllClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call; the handler tells the
    // views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_cancel, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cp_cancel, "field 'mCancelBtn'", TextView.class);
    cpCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClearAllBtn = Utils.findRequiredViewAsType(source, R.id.cp_search_view, "field 'mClearAllBtn'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cp_city_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayTextView'", TextView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mIndexBar'", SideIndexBar.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerView'", ListView.class);
    target.poiview = Utils.findRequiredViewAsType(source, R.id.search_poi_ll, "field 'poiview'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cp_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    // The back view has no field on the activity; it is kept only in ivBackClickView so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mSearchBox = null;
    target.cpClearAll = null;
    target.mCancelBtn = null;
    target.mClearAllBtn = null;
    target.mRecyclerView = null;
    target.mOverlayTextView = null;
    target.mIndexBar = null;
    target.searchRecyclerView = null;
    target.poiview = null;
    target.mEmptyView = null;
    target.loading_layout = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so these views
    // no longer keep the activity reachable.
    cpClearAllClickView.setOnClickListener(null);
    cpClearAllClickView = null;
    cpCancelClickView.setOnClickListener(null);
    cpCancelClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
