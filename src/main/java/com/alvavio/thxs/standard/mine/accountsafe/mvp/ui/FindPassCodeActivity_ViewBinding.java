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
 * Binds the 5 view fields and wires 3 click targets to onViewClicked of FindPassCodeActivity.
 */
public class FindPassCodeActivity_ViewBinding implements Unbinder {
  private FindPassCodeActivity target;

  private View ivBackLlView;

  private View submitView;

  private View getcodeBtnView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public FindPassCodeActivity_ViewBinding(FindPassCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPassCodeActivity_ViewBinding(final FindPassCodeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.codePass = Utils.findRequiredViewAsType(source, R.id.code_pass, "field 'codePass'", EditText.class);
    target.newpassTv = Utils.findRequiredViewAsType(source, R.id.newpass_tv, "field 'newpassTv'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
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
    FindPassCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tips = null;
    target.codePass = null;
    target.getcodeBtn = null;
    target.newpassTv = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    getcodeBtnView.setOnClickListener(null);
    getcodeBtnView = null;
  }
}
