/*
 * Wires AccountBindActivity's three TextView fields and three clickable rows from a root view,
 * forwarding every click to onViewClicked, which switches on the view id. The clicked views are
 * kept in fields so unbind can later detach their listeners. unbind nulls the target and fields
 * and works only once.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  private View view7f090290;

  private View view7f090016;

  private View view7f090018;

  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // Using the window's decor view means the lookups search the whole window, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a TextView, naming the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.accountBindPhoneTv = Utils.findRequiredViewAsType(source, R.id.account_bind_phone_tv, "field 'accountBindPhoneTv'", TextView.class);
    target.accountEditPassTv = Utils.findRequiredViewAsType(source, R.id.account_edit_pass_tv, "field 'accountEditPassTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    // Kept so unbind can remove this listener.
    view7f090290 = view;
    // Debouncing drops rapid repeated clicks before doClick passes the view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_rl, "method 'onViewClicked'");
    view7f090016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_edit_pass_rl, "method 'onViewClicked'");
    view7f090018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.accountBindPhoneTv = null;
    target.accountEditPassTv = null;

    // Removing listeners releases the anonymous classes' references to the activity.
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090016.setOnClickListener(null);
    view7f090016 = null;
    view7f090018.setOnClickListener(null);
    view7f090018 = null;
  }
}
