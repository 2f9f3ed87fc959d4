/*
 * Connects SearchMapListActivity to its layout for Butter Knife. The constructor looks up each
 * required view under a root view and assigns it to the activity's fields. For five clickable
 * views, it installs debouncing listeners that forward to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listeners, and it succeeds only once.
 */
package com.alvavio.thxs.standard.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.alvavio.thxs.standard.R;

public class SearchMapListActivity_ViewBinding implements Unbinder {
  private SearchMapListActivity target;

  /**
   * Keeps each clickable view so unbind can detach its listener. This includes iv_back_ll and
   * search_btn, which have no matching activity field.
   */
  private View mapXsBtnView;
  private View mapShBtnView;
  private View moreBtnView;
  private View ivBackLlView;
  private View searchBtnView;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views after setContentView
   * has run, as onCreate does before binding.
   */
  public SearchMapListActivity_ViewBinding(SearchMapListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMapListActivity_ViewBinding(final SearchMapListActivity target, View source) {
    this.target = target;

    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mapXsTxt = Utils.findRequiredViewAsType(source, R.id.map_xs_txt, "field 'mapXsTxt'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.map_xs_btn, "field 'mapXsBtn' and method 'onViewClicked'");
    target.mapXsBtn = Utils.castView(view, R.id.map_xs_btn, "field 'mapXsBtn'", LinearLayout.class);
    mapXsBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapShTxt = Utils.findRequiredViewAsType(source, R.id.map_sh_txt, "field 'mapShTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_sh_btn, "field 'mapShBtn' and method 'onViewClicked'");
    target.mapShBtn = Utils.castView(view, R.id.map_sh_btn, "field 'mapShBtn'", LinearLayout.class);
    mapShBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", LinearLayout.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMapListActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks, such as the mMapView check in
    // onReceiveLocation, see that views are gone.
    target.homeSearch = null;
    target.mMapView = null;
    target.mapXsTxt = null;
    target.mapXsBtn = null;
    target.mapShTxt = null;
    target.mapShBtn = null;
    target.recyclerview = null;
    target.moreBtn = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // callbacks into the activity.
    mapXsBtnView.setOnClickListener(null);
    mapXsBtnView = null;
    mapShBtnView.setOnClickListener(null);
    mapShBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
