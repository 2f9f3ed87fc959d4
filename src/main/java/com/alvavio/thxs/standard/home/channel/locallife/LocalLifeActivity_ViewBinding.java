/*
 * Wires a LocalLifeActivity's view fields and tap handlers from a view tree, and undoes that in
 * unbind. The two-argument constructor looks up each required id under source and writes the typed
 * view into the activity's field. For each tappable id it also keeps the view in a private field
 * so unbind can remove its listener. Every listener forwards to target.onViewClicked, so that one
 * method has to tell the taps apart by view id. unbind must come after construction and may run
 * only once: it clears target first, then the activity's fields, then the listeners.
 */
package com.alvavio.thxs.standard.home.channel.locallife;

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

/**
 * Binds the channel views and sends taps on back, the two showcase slots and the ad image to
 * onViewClicked; ShopBuyActivity is bound through this class.
 */
public class LocalLifeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is how unbind knows the bindings were already cleared.
   */
  private LocalLifeActivity target;

  /**
   * The click views are kept here because back and the two slot layouts have no field on the
   * activity, and unbind still needs them to remove their listeners.
   */
  private View ivBackView;

  private View bigChannelOneLlView;

  private View bigChannelTwoLlView;

  private View adImgView;

  public LocalLifeActivity_ViewBinding(LocalLifeActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LocalLifeActivity_ViewBinding(final LocalLifeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once when the id is missing under source or the view has
    // another type, so a layout without any of these ids breaks here rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewLocalHead = Utils.findRequiredViewAsType(source, R.id.recyclerview_local_head, "field 'recyclerviewLocalHead'", RecyclerView.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.bigChannelOne = Utils.findRequiredViewAsType(source, R.id.big_channel_one, "field 'bigChannelOne'", TextView.class);
    target.bigChannelOneImg = Utils.findRequiredViewAsType(source, R.id.big_channel_one_img, "field 'bigChannelOneImg'", ImageView.class);
    target.bigChannelTwo = Utils.findRequiredViewAsType(source, R.id.big_channel_two, "field 'bigChannelTwo'", TextView.class);
    target.bigChannelTwoImg = Utils.findRequiredViewAsType(source, R.id.big_channel_two_img, "field 'bigChannelTwoImg'", ImageView.class);
    // ad_img is both a field and a tap target: it is found once, cast for the field, and the same
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onViewClicked'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    adImgView = view;
    // The debouncing listener collapses quick repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as it is, so onViewClicked can tell the ad from back and
        // from the slots by its id.
        target.onViewClicked(p0);
      }
    });
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    // Back only needs a tap handler, so no activity field is written for it.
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
    LocalLifeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call throws even if this one fails partway.
    this.target = null;

    target.title = null;
    target.mrefresh = null;
    target.recyclerview = null;
    target.recyclerviewLocalHead = null;
    target.bannerNormal = null;
    target.bigChannelOne = null;
    target.bigChannelOneImg = null;
    target.bigChannelTwo = null;
    target.bigChannelTwoImg = null;
    target.adImg = null;
    target.loading_layout = null;

    // Removing each listener drops the anonymous class's hold on the activity through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bigChannelOneLlView.setOnClickListener(null);
    bigChannelOneLlView = null;
    bigChannelTwoLlView.setOnClickListener(null);
    bigChannelTwoLlView = null;
    adImgView.setOnClickListener(null);
    adImgView = null;
  }
}
