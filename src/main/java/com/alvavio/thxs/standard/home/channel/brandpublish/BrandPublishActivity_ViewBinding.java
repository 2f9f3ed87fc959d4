/*
 * Binds BrandPublishActivity's view fields from a layout root and sends clicks on four views to
 * the activity's single onViewClicked handler. The constructor looks up each required view by id,
 * casts it, and stores it on the activity. It also keeps the four clickable views here so that
 * unbind can detach their listeners. unbind may run at most once; afterwards the activity's bound
 * fields and the stored views are all null.
 */
package com.alvavio.thxs.standard.home.channel.brandpublish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.zhouwei.mzbanner.MZBannerView;

public class BrandPublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null doubles as the already-unbound
   * flag.
   */
  private BrandPublishActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. ad_img is also
   * stored on the activity as adImg; the other three are not.
   */
  private View adImgView;
  private View ivBackView;
  private View bigChannelOneLlView;
  private View bigChannelTwoLlView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public BrandPublishActivity_ViewBinding(BrandPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandPublishActivity_ViewBinding(final BrandPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class. The quoted string names the field in that error.
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    target.bigChannelOne = Utils.findRequiredViewAsType(source, R.id.big_channel_one, "field 'bigChannelOne'", TextView.class);
    target.bigChannelTwo = Utils.findRequiredViewAsType(source, R.id.big_channel_two, "field 'bigChannelTwo'", TextView.class);
    target.bigChannelOneImg = Utils.findRequiredViewAsType(source, R.id.big_channel_one_img, "field 'bigChannelOneImg'", ImageView.class);
    target.bigChannelTwoImg = Utils.findRequiredViewAsType(source, R.id.big_channel_two_img, "field 'bigChannelTwoImg'", ImageView.class);
    // ad_img is both a field and a click target, so it is found untyped once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onViewClicked'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    adImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, big_channel_one_ll and big_channel_two_ll get no field on the activity, only a
    // listener. onViewClicked must tell all four apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_channel_one_ll, "method 'onViewClicked'");
    bigChannelOneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_channel_two_ll, "method 'onViewClicked'");
    bigChannelTwoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrandPublishActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.bannerNormal = null;
    target.title = null;
    target.recyclerview = null;
    target.mrefresh = null;
    target.loading_layout = null;
    target.bigChannelOne = null;
    target.bigChannelTwo = null;
    target.bigChannelOneImg = null;
    target.bigChannelTwoImg = null;
    target.adImg = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    adImgView.setOnClickListener(null);
    adImgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bigChannelOneLlView.setOnClickListener(null);
    bigChannelOneLlView = null;
    bigChannelTwoLlView.setOnClickListener(null);
    bigChannelTwoLlView = null;
  }
}
