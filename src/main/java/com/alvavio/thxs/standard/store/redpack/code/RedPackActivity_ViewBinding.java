/*
 * Looks up RedPackActivity's views by id in a source view, stores them in the activity's fields
 * and routes the four clickable views to onViewClicked; unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the source, so it must run after setContentView.
 * Every lookup is required, so a layout lacking any of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ZQImageViewRoundOval;

public class RedPackActivity_ViewBinding implements Unbinder {
  private RedPackActivity target;

  /**
   * The four clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f090405;

  private View view7f090290;

  private View view7f090409;

  private View view7f090406;

  public RedPackActivity_ViewBinding(RedPackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPackActivity_ViewBinding(final RedPackActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.redPackMoney = Utils.findRequiredViewAsType(source, R.id.red_pack_money, "field 'redPackMoney'", TextView.class);
    target.pic_store_head = Utils.findRequiredViewAsType(source, R.id.pic_store_head, "field 'pic_store_head'", ImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_distance = Utils.findRequiredViewAsType(source, R.id.store_distance, "field 'store_distance'", TextView.class);
    // red_pack_btn is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.red_pack_btn, "field 'redPackBtn' and method 'onViewClicked'");
    target.redPackBtn = Utils.castView(view, R.id.red_pack_btn, "field 'redPackBtn'", TextView.class);
    view7f090405 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled, so a
    // quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.store_image = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'store_image'", ZQImageViewRoundOval.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.red_ll = Utils.findRequiredViewAsType(source, R.id.red_ll, "field 'red_ll'", LinearLayout.class);
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'getMoney'", TextView.class);
    target.picStoreHeadRed = Utils.findRequiredViewAsType(source, R.id.pic_store_head_red, "field 'picStoreHeadRed'", ImageView.class);
    target.store_image_red = Utils.findRequiredViewAsType(source, R.id.store_image_red, "field 'store_image_red'", ZQImageViewRoundOval.class);
    target.open_red_svga = Utils.findRequiredViewAsType(source, R.id.open_red_svga, "field 'open_red_svga'", SVGAImageView.class);
    // The remaining three views only carry clicks, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_pack_tip_btn, "method 'onViewClicked'");
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_pack_btn_red, "method 'onViewClicked'");
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.title = null;
    target.redPackMoney = null;
    target.pic_store_head = null;
    target.store_name = null;
    target.store_distance = null;
    target.redPackBtn = null;
    target.store_image = null;
    target.ll = null;
    target.red_ll = null;
    target.getMoney = null;
    target.picStoreHeadRed = null;
    target.store_image_red = null;
    target.open_red_svga = null;

    // Listeners are removed so the views no longer reach the activity through their click
    // handlers.
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
  }
}
