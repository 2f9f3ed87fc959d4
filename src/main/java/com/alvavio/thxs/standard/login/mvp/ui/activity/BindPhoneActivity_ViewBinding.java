/*
 * Looks up BindPhoneActivity's views by id, assigns them to its non-private fields, and sends
 * clicks on the get-code and bind buttons to the same onViewClicked(View), passing the clicked
 * view. unbind() undoes this once: it nulls the fields and detaches both listeners, and a second
 * call throws.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;

/**
 * Binds the fields and click handlers of BindPhoneActivity.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the listener; the bind button has no field on the activity.
   */
  private View bindBtnClick;

  private View getcodeBtnClick;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; a missing
    // required id makes the Utils lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
    // Fetched once as a plain View, so the same object becomes both the CountDownButton field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.getcode_btn, "field 'getcodeBtn' and method 'onViewClicked'");
    target.getcodeBtn = Utils.castView(view, R.id.getcode_btn, "field 'getcodeBtn'", CountDownButton.class);
    getcodeBtnClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codePass = Utils.findRequiredViewAsType(source, R.id.code_pass, "field 'codePass'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
    bindBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Stops a second unbind, which would otherwise touch fields and listeners already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneTv = null;
    target.getcodeBtn = null;
    target.codePass = null;
    target.iv_back = null;

    bindBtnClick.setOnClickListener(null);
    bindBtnClick = null;
    getcodeBtnClick.setOnClickListener(null);
    getcodeBtnClick = null;
  }
}
