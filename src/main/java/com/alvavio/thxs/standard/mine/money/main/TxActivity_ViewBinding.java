/*
 * Connects TxActivity's bound fields and its onViewClicked handler to views in the layout, and
 * undoes this in unbind. The constructor looks up each view by id with the required-view helpers
 * and writes it into the activity's field. For the five clickable ids it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those five views are kept in fields so
 * unbind can remove their listeners later.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class TxActivity_ViewBinding implements Unbinder {
  private TxActivity target;

  private View viewWxStyle;

  private View viewZfbStyle;

  private View viewIvBackLl;

  private View viewSureTx;

  private View viewTxIntroduce;

  @UiThread
  public TxActivity_ViewBinding(TxActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole window. This only
    // works after setContentView has set the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxActivity_ViewBinding(final TxActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'myMoney'", TextView.class);
    target.wxStylePic = Utils.findRequiredViewAsType(source, R.id.wx_style_pic, "field 'wxStylePic'", ImageView.class);
    View view;
    // wx_style is both a bound field and a click target, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.wx_style, "field 'wxStyle' and method 'onViewClicked'");
    target.wxStyle = Utils.castView(view, R.id.wx_style, "field 'wxStyle'", RelativeLayout.class);
    viewWxStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfbStylePic = Utils.findRequiredViewAsType(source, R.id.zfb_style_pic, "field 'zfbStylePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zfb_style, "field 'zfbStyle' and method 'onViewClicked'");
    target.zfbStyle = Utils.castView(view, R.id.zfb_style, "field 'zfbStyle'", RelativeLayout.class);
    viewZfbStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.wx_tv = Utils.findRequiredViewAsType(source, R.id.wx_tv, "field 'wx_tv'", TextView.class);
    target.zfb_tv = Utils.findRequiredViewAsType(source, R.id.zfb_tv, "field 'zfb_tv'", TextView.class);
    // iv_back_ll, sure_tx and tx_introduce have no field in the activity, so only their click
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    viewIvBackLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tx, "method 'onViewClicked'");
    viewSureTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_introduce, "method 'onViewClicked'");
    viewTxIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.myMoney = null;
    target.wxStylePic = null;
    target.wxStyle = null;
    target.zfbStylePic = null;
    target.zfbStyle = null;
    target.recyclerview = null;
    target.wx_tv = null;
    target.zfb_tv = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reference the activity.
    viewWxStyle.setOnClickListener(null);
    viewWxStyle = null;
    viewZfbStyle.setOnClickListener(null);
    viewZfbStyle = null;
    viewIvBackLl.setOnClickListener(null);
    viewIvBackLl = null;
    viewSureTx.setOnClickListener(null);
    viewSureTx = null;
    viewTxIntroduce.setOnClickListener(null);
    viewTxIntroduce = null;
  }
}
