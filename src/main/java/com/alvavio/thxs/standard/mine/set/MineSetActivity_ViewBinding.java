/*
 * Connects MineSetActivity's layout to its fields and its click handler. The constructor looks up
 * title, quit_line and quit_login_set_rl in the given root view, failing if a required view is
 * missing or of the wrong type. It also gives each of the eleven clickable rows a debouncing
 * listener that forwards to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind may run only once: it nulls the target's fields, detaches every
 * listener and drops the kept views, and a second call throws IllegalStateException.
 */
package com.alvavio.thxs.standard.mine.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class MineSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineSetActivity target;

  /**
   * Each clickable row is kept only so unbind can remove its listener later.
   */
  private View quitLoginSetRlView;

  private View ivBackLlView;

  private View accountSafeRlView;

  private View secretSetRlView;

  private View noticeSetRlView;

  private View defaltSetRlView;

  private View xySetRlView;

  private View thzlgySetRlView;

  private View aboutSetRlView;

  private View backHelpSetRlView;

  private View clearCacheSetRlView;

  public MineSetActivity_ViewBinding(MineSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSetActivity_ViewBinding(final MineSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is missing or has the wrong
    // type, naming the field that needed it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This row is looked up once and used twice, cast into the activity field and given the click
    // listener, which is why its description names both.
    view = Utils.findRequiredView(source, R.id.quit_login_set_rl, "field 'quit_login_set_rl' and method 'onViewClicked'");
    target.quit_login_set_rl = Utils.castView(view, R.id.quit_login_set_rl, "field 'quit_login_set_rl'", RelativeLayout.class);
    quitLoginSetRlView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a rapid double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quit_line = Utils.findRequiredViewAsType(source, R.id.quit_line, "field 'quit_line'", TextView.class);
    // The remaining rows have no field in the activity; only their listener is set, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_rl, "method 'onViewClicked'");
    accountSafeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_set_rl, "method 'onViewClicked'");
    secretSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_rl, "method 'onViewClicked'");
    noticeSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defalt_set_rl, "method 'onViewClicked'");
    defaltSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy_set_rl, "method 'onViewClicked'");
    xySetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thzlgy_set_rl, "method 'onViewClicked'");
    thzlgySetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_set_rl, "method 'onViewClicked'");
    aboutSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_help_set_rl, "method 'onViewClicked'");
    backHelpSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_set_rl, "method 'onViewClicked'");
    clearCacheSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are touched marks the binding as released, so a later
    // unbind fails at the check above.
    this.target = null;

    target.title = null;
    target.quit_login_set_rl = null;
    target.quit_line = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // these views no longer keep it reachable.
    quitLoginSetRlView.setOnClickListener(null);
    quitLoginSetRlView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    accountSafeRlView.setOnClickListener(null);
    accountSafeRlView = null;
    secretSetRlView.setOnClickListener(null);
    secretSetRlView = null;
    noticeSetRlView.setOnClickListener(null);
    noticeSetRlView = null;
    defaltSetRlView.setOnClickListener(null);
    defaltSetRlView = null;
    xySetRlView.setOnClickListener(null);
    xySetRlView = null;
    thzlgySetRlView.setOnClickListener(null);
    thzlgySetRlView = null;
    aboutSetRlView.setOnClickListener(null);
    aboutSetRlView = null;
    backHelpSetRlView.setOnClickListener(null);
    backHelpSetRlView = null;
    clearCacheSetRlView.setOnClickListener(null);
    clearCacheSetRlView = null;
  }
}
