/*
 * Connects RedBagToStoreFragment to its inflated layout. The constructor looks up each required
 * view by resource id and casts it into the matching fragment field. It also attaches debounced
 * click listeners that all forward to the fragment's onViewClicked, and unbind reverses all of
 * this. The constructor needs the layout to exist already, and unbind may run only once.
 */
package com.alvavio.thxs.standard.redbagtostore.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.zhouwei.mzbanner.MZBannerView;

public class RedBagToStoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private RedBagToStoreFragment target;

  /**
   * The five click sources are kept here as well as in the fragment because two of them,
   * home_search and rank_img, have no fragment field, and unbind still has to detach their
   * listeners.
   */
  private View selectCityClick;
  private View backMineLocationClick;
  private View upDownImgLlClick;
  private View homeSearchClick;
  private View rankImgClick;

  public RedBagToStoreFragment_ViewBinding(final RedBagToStoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout mismatch shows up at bind time rather than
    // as a later null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.selectCityTxt = Utils.findRequiredViewAsType(source, R.id.select_city_txt, "field 'selectCityTxt'", TextView.class);
    View view;
    // For clickable fields the view is fetched once and used three ways: cast into the field,
    // remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onViewClicked'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", RelativeLayout.class);
    selectCityClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks, and the clicked view is passed
    // through so the single onViewClicked handler can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_search = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'top_search'", RelativeLayout.class);
    target.top_head_stateubar = Utils.findRequiredViewAsType(source, R.id.top_head_stateubar, "field 'top_head_stateubar'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_mine_location, "field 'backMineLocation' and method 'onViewClicked'");
    target.backMineLocation = Utils.castView(view, R.id.back_mine_location, "field 'backMineLocation'", ImageView.class);
    backMineLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeDrawerlayout = Utils.findRequiredViewAsType(source, R.id.home_drawerlayout, "field 'homeDrawerlayout'", DrawerLayout.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.up_down_img = Utils.findRequiredViewAsType(source, R.id.up_down_img, "field 'up_down_img'", ImageView.class);
    target.gc_recyclerview = Utils.findRequiredViewAsType(source, R.id.gc_recyclerview, "field 'gc_recyclerview'", RecyclerView.class);
    target.yellow_circle = Utils.findRequiredViewAsType(source, R.id.yellow_circle, "field 'yellow_circle'", TextView.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.alaph_bg = Utils.findRequiredViewAsType(source, R.id.alaph_bg, "field 'alaph_bg'", LinearLayout.class);
    target.search_rl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.right_ll = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'right_ll'", LinearLayout.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.pro_gress_bar = Utils.findRequiredViewAsType(source, R.id.pro_gress_bar, "field 'pro_gress_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.up_down_img_ll, "field 'up_down_img_ll' and method 'onViewClicked'");
    target.up_down_img_ll = Utils.castView(view, R.id.up_down_img_ll, "field 'up_down_img_ll'", LinearLayout.class);
    upDownImgLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll_head = Utils.findRequiredViewAsType(source, R.id.scroll_head, "field 'scroll_head'", LinearLayout.class);
    // home_search and rank_img are bound only for their click handler, which is why the
    // description names a method and no field.
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
    homeSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_img, "method 'onViewClicked'");
    rankImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedBagToStoreFragment target = this.target;
    // A second unbind fails loudly here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so code that
    // reaches these fields after unbind sees null.
    target.mMapView = null;
    target.selectCityTxt = null;
    target.select_city = null;
    target.top_search = null;
    target.top_head_stateubar = null;
    target.bottomSheet = null;
    target.backMineLocation = null;
    target.homeDrawerlayout = null;
    target.bottom_ll = null;
    target.up_down_img = null;
    target.gc_recyclerview = null;
    target.yellow_circle = null;
    target.bannerNormal = null;
    target.alaph_bg = null;
    target.search_rl = null;
    target.right_ll = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
    target.pro_gress_bar = null;
    target.up_down_img_ll = null;
    target.scroll_head = null;

    // Listeners are removed too, because each anonymous listener holds the fragment and would
    // otherwise keep it reachable from any view that outlives the binding.
    selectCityClick.setOnClickListener(null);
    selectCityClick = null;
    backMineLocationClick.setOnClickListener(null);
    backMineLocationClick = null;
    upDownImgLlClick.setOnClickListener(null);
    upDownImgLlClick = null;
    homeSearchClick.setOnClickListener(null);
    homeSearchClick = null;
    rankImgClick.setOnClickListener(null);
    rankImgClick = null;
  }
}
