/*
 * Binds LoginActivity's view fields and its onViewClicked handler to views found under a root
 * view, and undoes both in unbind. The constructor looks up each id, failing if a view is missing
 * or of the wrong type, assigns the matching field and, for the six clickable ids, installs a
 * debouncing listener that forwards the clicked view to onViewClicked. The clicked views are kept
 * in fields so unbind can detach their listeners.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * References to the views that received listeners, kept only so unbind can remove those
   * listeners later.
   */
  private View codeRlClick;

  private View passRlClick;

  private View getcodeBtnClick;

  private View ivBackLlClick;

  private View wxBtnClick;

  private View codePassBtnClick;

  /**
   * Uses the window's decor view as the root, so every id must be present somewhere in the
   * activity's content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error if the view is missing; castView then checks
    // that the view is a RelativeLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.code_rl, "field 'code_rl' and method 'onViewClicked'");
    target.code_rl = Utils.castView(view, R.id.code_rl, "field 'code_rl'", RelativeLayout.class);
    codeRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_rl, "field 'pass_rl' and method 'onViewClicked'");
    target.pass_rl = Utils.castView(view, R.id.pass_rl, "field 'pass_rl'", RelativeLayout.class);
    passRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code_rl_tv = Utils.findRequiredViewAsType(source, R.id.code_rl_tv, "field 'code_rl_tv'", TextView.class);
    target.pass_rl_tv = Utils.findRequiredViewAsType(source, R.id.pass_rl_tv, "field 'pass_rl_tv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
    target.codePass = Utils.findRequiredViewAsType(source, R.id.code_pass, "field 'codePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_btn, "field 'getcodeBtn' and method 'onViewClicked'");
    target.getcodeBtn = Utils.castView(view, R.id.getcode_btn, "field 'getcodeBtn'", CountDownButton.class);
    getcodeBtnClick = view;
    // Every listener forwards to the same onViewClicked, which picks its action from the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getcode_btn_ll = Utils.findRequiredViewAsType(source, R.id.getcode_btn_ll, "field 'getcode_btn_ll'", LinearLayout.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    // iv_back_ll, wx_btn and code_pass_btn have no field in the activity, so they are only looked
    // up to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_btn, "method 'onViewClicked'");
    wxBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_pass_btn, "method 'onViewClicked'");
    codePassBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so any use of them after
    // unbind finds null.
    target.code_rl = null;
    target.pass_rl = null;
    target.code_rl_tv = null;
    target.pass_rl_tv = null;
    target.phoneTv = null;
    target.codePass = null;
    target.getcodeBtn = null;
    target.getcode_btn_ll = null;
    target.tips_tv = null;

    // Listeners are removed before their view references are dropped, so the views no longer call
    // into the activity.
    codeRlClick.setOnClickListener(null);
    codeRlClick = null;
    passRlClick.setOnClickListener(null);
    passRlClick = null;
    getcodeBtnClick.setOnClickListener(null);
    getcodeBtnClick = null;
    ivBackLlClick.setOnClickListener(null);
    ivBackLlClick = null;
    wxBtnClick.setOnClickListener(null);
    wxBtnClick = null;
    codePassBtnClick.setOnClickListener(null);
    codePassBtnClick = null;
  }
}
