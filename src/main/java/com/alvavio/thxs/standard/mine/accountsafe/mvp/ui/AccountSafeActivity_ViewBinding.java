/*
 * Wires AccountSafeActivity's title TextView and four clickable rows from a root view, forwarding
 * each click to onViewClicked, whose switch on the view id picks the destination screen. The row
 * views are kept in fields so unbind can remove their listeners. unbind clears the target first
 * and throws if called a second time.
 */
package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View view7f090290;

  private View view7f090016;

  private View view7f090018;

  private View view7f09001a;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or not a TextView, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // A required lookup: a layout without this id fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view7f090290 = view;
    // Debouncing filters rapid repeated clicks before onViewClicked runs.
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
    // The fourth row, routed to the find-password branch by its id.
    view = Utils.findRequiredView(source, R.id.account_find_pass_rl, "method 'onViewClicked'");
    view7f09001a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Nulling target on the first call makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing each listener releases the anonymous classes' references to the activity.
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090016.setOnClickListener(null);
    view7f090016 = null;
    view7f090018.setOnClickListener(null);
    view7f090018 = null;
    view7f09001a.setOnClickListener(null);
    view7f09001a = null;
  }
}
