/*
 * Binds ZfbIdentyActivity's three label fields and sends clicks on the iv_back_ll, sfz_identy and
 * zfb_identy views to onViewClicked, which switches on the view id. The one-argument constructor
 * searches the window's decor view, so the content layout must already be set. The findRequired
 * lookups throw if a view is missing or has the wrong type, naming the field or method in the
 * message. unbind clears the labels and the listeners and may run only once.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class ZfbIdentyActivity_ViewBinding implements Unbinder {
  private ZfbIdentyActivity target;

  private View view7f090290;

  private View view7f09046c;

  private View view7f0905b6;

  @UiThread
  public ZfbIdentyActivity_ViewBinding(ZfbIdentyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfbIdentyActivity_ViewBinding(final ZfbIdentyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sfz_rz_tv = Utils.findRequiredViewAsType(source, R.id.sfz_rz_tv, "field 'sfz_rz_tv'", TextView.class);
    target.zfb_rz_tv = Utils.findRequiredViewAsType(source, R.id.zfb_rz_tv, "field 'zfb_rz_tv'", TextView.class);
    view7f090290 = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores a repeated click that arrives right after one it
    // has just handled, so a quick double tap cannot finish twice or open two dialogs.
    view7f090290.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09046c = Utils.findRequiredView(source, R.id.sfz_identy, "method 'onViewClicked'");
    view7f09046c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0905b6 = Utils.findRequiredView(source, R.id.zfb_identy, "method 'onViewClicked'");
    view7f0905b6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZfbIdentyActivity target = this.target;
    // Because target is cleared just after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sfz_rz_tv = null;
    target.zfb_rz_tv = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
  }
}
