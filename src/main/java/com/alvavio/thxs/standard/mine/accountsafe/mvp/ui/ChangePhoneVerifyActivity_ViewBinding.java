package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;

/**
 * Binds the 4 view fields and wires 3 click targets to onViewClicked of ChangePhoneVerifyActivity.
 */
public class ChangePhoneVerifyActivity_ViewBinding implements Unbinder {
  private ChangePhoneVerifyActivity target;

  private View ivBackLlView;

  private View changePhoneView;

  private View getcodeBtnView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public ChangePhoneVerifyActivity_ViewBinding(ChangePhoneVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneVerifyActivity_ViewBinding(final ChangePhoneVerifyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.codePass = Utils.findRequiredViewAsType(source, R.id.code_pass, "field 'codePass'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'onViewClicked'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode_btn, "field 'getcodeBtn' and method 'onViewClicked'");
    target.getcodeBtn = Utils.castView(view, R.id.getcode_btn, "field 'getcodeBtn'", CountDownButton.class);
    getcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    ChangePhoneVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneTv = null;
    target.codePass = null;
    target.getcodeBtn = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    getcodeBtnView.setOnClickListener(null);
    getcodeBtnView = null;
  }
}
