/*
 * Connects a HomeFragment to the views under a given root. The constructor looks up each view by
 * id and casts it into the fragment's matching field. For eight of these views it also installs a
 * debounced click listener that forwards to the fragment's onViewClicked(View), so one method
 * handles every tap. The clickable views are kept in this object's own fields, because unbind
 * needs them to remove the listeners after it has cleared the fragment's fields. The binding must
 * be built after the layout exists and unbound only once.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is what makes a second unbind call
   * fail.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept here rather than read back from the fragment. Three of them (sx_btn,
   * phb_btn, rank_img) have no fragment field, and the rest are nulled in the fragment before
   * their listeners are removed.
   */
  private View homeSearchView;

  private View selectCityView;

  private View backMineLocationView;

  private View ddhbView;

  private View upDownImgLlView;

  private View sxBtnView;

  private View phbBtnView;

  private View rankImgView;

  /**
   * source is the root to search. Each required lookup throws an IllegalStateException naming the
   * field or method when an id is missing. castView also throws when a view is not of the declared
   * class; for example, home_search must be a TextView. A mismatched layout therefore fails here
   * rather than later with a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'home_search' and method 'onViewClicked'");
    target.home_search = Utils.castView(view, R.id.home_search, "field 'home_search'", TextView.class);
    homeSearchView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, so a quick double tap calls onViewClicked once. The clicked view is passed
    // through so the fragment can tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are only stored; findRequiredViewAsType does the lookup and the
    // cast in one call.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.selectCityTxt = Utils.findRequiredViewAsType(source, R.id.select_city_txt, "field 'selectCityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onViewClicked'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", RelativeLayout.class);
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_search = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'top_search'", RelativeLayout.class);
    target.iconHomeLocatonDown = Utils.findRequiredViewAsType(source, R.id.icon_home_locaton_down, "field 'iconHomeLocatonDown'", ImageView.class);
    target.iconHomeSearchMessage = Utils.findRequiredViewAsType(source, R.id.icon_home_search_message, "field 'iconHomeSearchMessage'", ImageView.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
    target.iconHomeSearchRight = Utils.findRequiredViewAsType(source, R.id.icon_home_search_right, "field 'iconHomeSearchRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_mine_location, "field 'backMineLocation' and method 'onViewClicked'");
    target.backMineLocation = Utils.castView(view, R.id.back_mine_location, "field 'backMineLocation'", ImageView.class);
    backMineLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.label_recyclerview = Utils.findRequiredViewAsType(source, R.id.label_recyclerview, "field 'label_recyclerview'", RecyclerView.class);
    target.gc_recyclerview = Utils.findRequiredViewAsType(source, R.id.gc_recyclerview, "field 'gc_recyclerview'", RecyclerView.class);
    target.homeDrawerlayout = Utils.findRequiredViewAsType(source, R.id.home_drawerlayout, "field 'homeDrawerlayout'", DrawerLayout.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.up_down_img = Utils.findRequiredViewAsType(source, R.id.up_down_img, "field 'up_down_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ddhb, "field 'ddhb' and method 'onViewClicked'");
    target.ddhb = Utils.castView(view, R.id.ddhb, "field 'ddhb'", SVGAImageView.class);
    ddhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_head_stateubar = Utils.findRequiredViewAsType(source, R.id.top_head_stateubar, "field 'top_head_stateubar'", LinearLayout.class);
    target.yellow_circle = Utils.findRequiredViewAsType(source, R.id.yellow_circle, "field 'yellow_circle'", TextView.class);
    target.alaph_bg = Utils.findRequiredViewAsType(source, R.id.alaph_bg, "field 'alaph_bg'", LinearLayout.class);
    target.search_rl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.right_ll = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'right_ll'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.up_down_img_ll, "field 'up_down_img_ll' and method 'onViewClicked'");
    target.up_down_img_ll = Utils.castView(view, R.id.up_down_img_ll, "field 'up_down_img_ll'", LinearLayout.class);
    upDownImgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll_head = Utils.findRequiredViewAsType(source, R.id.scroll_head, "field 'scroll_head'", LinearLayout.class);
    // sx_btn, phb_btn and rank_img get a click listener but no fragment field, so the message
    // names only the method.
    view = Utils.findRequiredView(source, R.id.sx_btn, "method 'onViewClicked'");
    sxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phb_btn, "method 'onViewClicked'");
    phbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_img, "method 'onViewClicked'");
    rankImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. Afterward the fragment holds none of these view references and no
   * listener points back to it, so the views can be released with the fragment's view.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The local copy is read before the field is cleared, so a second call finds null and throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared here, so any fragment code that runs after unbind must expect
    // them to be null.
    target.home_search = null;
    target.bottomSheet = null;
    target.selectCityTxt = null;
    target.select_city = null;
    target.top_search = null;
    target.iconHomeLocatonDown = null;
    target.iconHomeSearchMessage = null;
    target.tv_banner = null;
    target.iconHomeSearchRight = null;
    target.backMineLocation = null;
    target.label_recyclerview = null;
    target.gc_recyclerview = null;
    target.homeDrawerlayout = null;
    target.bottom_ll = null;
    target.up_down_img = null;
    target.ddhb = null;
    target.top_head_stateubar = null;
    target.yellow_circle = null;
    target.alaph_bg = null;
    target.search_rl = null;
    target.right_ll = null;
    target.fl_content = null;
    target.up_down_img_ll = null;
    target.scroll_head = null;

    // Removing each listener drops the anonymous class's reference to the fragment; the held view
    // is then released as well.
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    backMineLocationView.setOnClickListener(null);
    backMineLocationView = null;
    ddhbView.setOnClickListener(null);
    ddhbView = null;
    upDownImgLlView.setOnClickListener(null);
    upDownImgLlView = null;
    sxBtnView.setOnClickListener(null);
    sxBtnView = null;
    phbBtnView.setOnClickListener(null);
    phbBtnView = null;
    rankImgView.setOnClickListener(null);
    rankImgView = null;
  }
}
