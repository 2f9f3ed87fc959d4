/*
 * Looks up five views of a RedPackResultActivity into its fields, wires two clickable views to its
 * onViewClicked, and undoes all of it in unbind. Construction fails when any id is missing from
 * the source view. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the result views of an opened red packet; both buttons go to onViewClicked.
 */
public class RedPackResultActivity_ViewBinding implements Unbinder {
  private RedPackResultActivity target;

  /**
   * This field and the next one are kept only so unbind can detach their click listeners.
   */
  private View ivBackLlView;

  private View redPackBtnView;

  public RedPackResultActivity_ViewBinding(RedPackResultActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RedPackResultActivity_ViewBinding(final RedPackResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the string names the
    // field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'getMoney'", TextView.class);
    target.picStoreHead = Utils.findRequiredViewAsType(source, R.id.pic_store_head, "field 'picStoreHead'", ImageView.class);
    target.store_image = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'store_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    // DebouncingOnClickListener ignores clicks that come before the main thread runs again, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_pack_btn, "method 'onViewClicked'");
    redPackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so onViewClicked tells the buttons apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackResultActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.title = null;
    target.getMoney = null;
    target.picStoreHead = null;
    target.store_image = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbind.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    redPackBtnView.setOnClickListener(null);
    redPackBtnView = null;
  }
}
