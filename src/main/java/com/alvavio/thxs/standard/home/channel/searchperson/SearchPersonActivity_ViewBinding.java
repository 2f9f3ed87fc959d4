/*
 * Wires a SearchPersonActivity's view fields and tap handlers from a view tree, and undoes that in
 * unbind. The two-argument constructor looks up each required id under source and writes the typed
 * view into the matching activity field. For each of the five tappable ids it keeps the view in a
 * private field so unbind can remove its listener. Every listener forwards to
 * target.onViewClicked, which must tell back, the three slots and the ad apart by view id. unbind
 * must come after construction and may run only once: it clears target, then the activity's
 * fields, then the listeners.
 */
package com.alvavio.thxs.standard.home.channel.searchperson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binds the channel views and sends taps on back, the showcase slots and the ad image to
 * onViewClicked.
 */
public class SearchPersonActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is how unbind knows the bindings were already cleared.
   */
  private SearchPersonActivity target;

  /**
   * Kept for unbind; back and the first two slot layouts have no activity field, so these are the
   * only references to them.
   */
  private View ivBackView;

  private View bigChannelOneLlView;

  private View bigChannelTwoLlView;

  /**
   * Also kept separately even though the activity has a field for this view, because unbind clears
   * that field before removing listeners.
   */
  private View bigChannelThreeLlView;

  private View adImgView;

  public SearchPersonActivity_ViewBinding(SearchPersonActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPersonActivity_ViewBinding(final SearchPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once when the id is missing under source or the view has
    // another type, so the layout must contain every one of these ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.middle_ll = Utils.findRequiredViewAsType(source, R.id.middle_ll, "field 'middle_ll'", LinearLayout.class);
    target.booton_gg = Utils.findRequiredViewAsType(source, R.id.booton_gg, "field 'booton_gg'", RelativeLayout.class);
    target.bigChannelOne = Utils.findRequiredViewAsType(source, R.id.big_channel_one, "field 'bigChannelOne'", TextView.class);
    target.bigChannelOneImg = Utils.findRequiredViewAsType(source, R.id.big_channel_one_img, "field 'bigChannelOneImg'", ImageView.class);
    target.bigChannelTwo = Utils.findRequiredViewAsType(source, R.id.big_channel_two, "field 'bigChannelTwo'", TextView.class);
    target.bigChannelTwoImg = Utils.findRequiredViewAsType(source, R.id.big_channel_two_img, "field 'bigChannelTwoImg'", ImageView.class);
    target.bigChannelThree = Utils.findRequiredViewAsType(source, R.id.big_channel_three, "field 'bigChannelThree'", TextView.class);
    target.bigChannelThreeImg = Utils.findRequiredViewAsType(source, R.id.big_channel_three_img, "field 'bigChannelThreeImg'", ImageView.class);
    // The third slot is both a field and a tap target: it is found once, cast to RelativeLayout
    // for the field, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.big_channel_three_ll, "field 'big_channel_three_ll' and method 'onViewClicked'");
    target.big_channel_three_ll = Utils.castView(view, R.id.big_channel_three_ll, "field 'big_channel_three_ll'", RelativeLayout.class);
    bigChannelThreeLlView = view;
    // The debouncing listener collapses quick repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as it is, so onViewClicked picks the action by its id.
        target.onViewClicked(p0);
      }
    });
    // ad_img follows the same find, cast and keep steps as the third slot.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onViewClicked'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    adImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    target.three_line = Utils.findRequiredViewAsType(source, R.id.three_line, "field 'three_line'", TextView.class);
    // Back only needs a tap handler, so no activity field is written for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first two slot layouts only get tap handlers; their text and image children were bound
    // above as fields.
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
    SearchPersonActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call throws even if this one fails partway.
    this.target = null;

    // Each field set in the constructor is cleared here, including the two that are also tap
    // targets.
    target.title = null;
    target.mrefresh = null;
    target.recyclerview = null;
    target.bannerNormal = null;
    target.middle_ll = null;
    target.booton_gg = null;
    target.bigChannelOne = null;
    target.bigChannelOneImg = null;
    target.bigChannelTwo = null;
    target.bigChannelTwoImg = null;
    target.bigChannelThree = null;
    target.bigChannelThreeImg = null;
    target.big_channel_three_ll = null;
    target.adImg = null;
    target.loading_layout = null;
    target.three_line = null;

    // Removing each listener drops the anonymous class's hold on the activity through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bigChannelOneLlView.setOnClickListener(null);
    bigChannelOneLlView = null;
    bigChannelTwoLlView.setOnClickListener(null);
    bigChannelTwoLlView = null;
    bigChannelThreeLlView.setOnClickListener(null);
    bigChannelThreeLlView = null;
    adImgView.setOnClickListener(null);
    adImgView = null;
  }
}
