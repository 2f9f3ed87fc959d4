/*
 * Links StoreDetailsActivity's 26 view fields to views found by id in a source view, and sends
 * clicks from nine views to the one method onViewClicked(View). Four of those clickable views are
 * also stored as typed fields, while the other five only get a listener. The one-argument
 * constructor searches the activity window's decor view. Every lookup is a required one, so a
 * layout missing any of these ids, or holding one with another view type, throws at bind time.
 * unbind nulls every field and detaches every listener, and it can run only once.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  private StoreDetailsActivity target;

  /**
   * The nine View fields below each keep one clickable view so that unbind can remove its
   * listener. They are separate from the typed fields on the activity.
   */
  private View view7f0904b1;

  private View view7f0904d5;

  private View view7f0902a2;

  private View view7f0902a6;

  private View view7f090290;

  private View view7f0904bb;

  private View view7f0904be;

  private View view7f090242;

  private View view7f090243;

  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, so when the layout is broken the first missing or mistyped id in
   * this sequence is the one reported.
   */
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.storeHeadImg = Utils.findRequiredViewAsType(source, R.id.store_head_img, "field 'storeHeadImg'", RoundedImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeFsNum = Utils.findRequiredViewAsType(source, R.id.store_fs_num, "field 'storeFsNum'", TextView.class);
    target.storeRunTime = Utils.findRequiredViewAsType(source, R.id.store_run_time, "field 'storeRunTime'", TextView.class);
    // The view is looked up once as a plain View, then castView checks it against ImageView for
    // the field. The untyped reference is the one that keeps the listener.
    view = Utils.findRequiredView(source, R.id.store_attention_btn, "field 'storeAttentionBtn' and method 'onViewClicked'");
    target.storeAttentionBtn = Utils.castView(view, R.id.store_attention_btn, "field 'storeAttentionBtn'", ImageView.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view p0, so onViewClicked has to tell its nine sources
        // apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need a
    // field but no listener.
    target.storeIntro = Utils.findRequiredViewAsType(source, R.id.store_intro, "field 'storeIntro'", TextView.class);
    target.storePhone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'storePhone'", TextView.class);
    target.hbBtn = Utils.findRequiredViewAsType(source, R.id.hb_btn, "field 'hbBtn'", RelativeLayout.class);
    target.ddhb = Utils.findRequiredViewAsType(source, R.id.ddhb, "field 'ddhb'", TextView.class);
    target.syme = Utils.findRequiredViewAsType(source, R.id.syme, "field 'syme'", TextView.class);
    // Same pattern as store_attention_btn: a LinearLayout field plus a click listener on the same
    // view.
    view = Utils.findRequiredView(source, R.id.syme_ll, "field 'symeLl' and method 'onViewClicked'");
    target.symeLl = Utils.castView(view, R.id.syme_ll, "field 'symeLl'", LinearLayout.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeDistans = Utils.findRequiredViewAsType(source, R.id.store_distans, "field 'storeDistans'", TextView.class);
    // jxzXs and jxzdd are both clickable RelativeLayout fields, and each is bound just before the
    // RecyclerView that follows it.
    view = Utils.findRequiredView(source, R.id.jxzXs, "field 'jxzXs' and method 'onViewClicked'");
    target.jxzXs = Utils.castView(view, R.id.jxzXs, "field 'jxzXs'", RelativeLayout.class);
    view7f0902a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxz_xs_recyclerview = Utils.findRequiredViewAsType(source, R.id.jxz_xs_recyclerview, "field 'jxz_xs_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jxzdd, "field 'jxzdd' and method 'onViewClicked'");
    target.jxzdd = Utils.castView(view, R.id.jxzdd, "field 'jxzdd'", RelativeLayout.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxz_dd_recyclerview = Utils.findRequiredViewAsType(source, R.id.jxz_dd_recyclerview, "field 'jxz_dd_recyclerview'", RecyclerView.class);
    // These RecyclerViews and containers are bound only as fields, so clicks on them never reach
    // onViewClicked.
    target.img_tip_rl = Utils.findRequiredViewAsType(source, R.id.img_tip_rl, "field 'img_tip_rl'", RelativeLayout.class);
    target.video_tip_rl = Utils.findRequiredViewAsType(source, R.id.video_tip_rl, "field 'video_tip_rl'", RelativeLayout.class);
    target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.image_recyclerview, "field 'imageRecyclerview'", RecyclerView.class);
    target.vedioRecyclerview = Utils.findRequiredViewAsType(source, R.id.vedio_recyclerview, "field 'vedioRecyclerview'", RecyclerView.class);
    // NestedScrollView is the androidx widget, so the layout must declare that class or the type
    // check throws.
    target.nest_scrollview = Utils.findRequiredViewAsType(source, R.id.nest_scrollview, "field 'nest_scrollview'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", LinearLayout.class);
    target.store_title_name = Utils.findRequiredViewAsType(source, R.id.store_title_name, "field 'store_title_name'", TextView.class);
    target.head_total = Utils.findRequiredViewAsType(source, R.id.head_total, "field 'head_total'", LinearLayout.class);
    target.head_botton = Utils.findRequiredViewAsType(source, R.id.head_botton, "field 'head_botton'", LinearLayout.class);
    // iv_back_ll, store_msg_btn, store_phone_ll, icon_store_location and icon_store_phone get a
    // listener but no field, so the activity can only react to their clicks.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_msg_btn, "method 'onViewClicked'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_phone_ll, "method 'onViewClicked'");
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_store_location, "method 'onViewClicked'");
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_store_phone, "method 'onViewClicked'");
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a click that comes in while an earlier one is pending, so
      // a quick double tap on any of the nine views reaches onViewClicked once.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // target is cleared before any field, so a second unbind throws here and nothing is released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no view after unbind and
    // any later use of these fields throws NullPointerException.
    target.storeHeadImg = null;
    target.storeName = null;
    target.storeFsNum = null;
    target.storeRunTime = null;
    target.storeAttentionBtn = null;
    target.storeIntro = null;
    target.storePhone = null;
    target.hbBtn = null;
    target.ddhb = null;
    target.syme = null;
    target.symeLl = null;
    target.storeAddress = null;
    target.storeDistans = null;
    target.jxzXs = null;
    target.jxz_xs_recyclerview = null;
    target.jxzdd = null;
    target.jxz_dd_recyclerview = null;
    target.img_tip_rl = null;
    target.video_tip_rl = null;
    target.imageRecyclerview = null;
    target.vedioRecyclerview = null;
    target.nest_scrollview = null;
    target.title_rl = null;
    target.store_title_name = null;
    target.head_total = null;
    target.head_botton = null;

    // Each listener is detached before its reference is dropped, so none of the nine views keeps a
    // callback into the activity.
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f0902a2.setOnClickListener(null);
    view7f0902a2 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
  }
}
