/*
 * Exposes the twelve child views of the phone login layout, plus its LinearLayout root, as public
 * final fields. inflate creates the tree from the layout and passes the root to bind. bind
 * resolves each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. On the first absent id it throws an unchecked NullPointerException naming that id, so
 * a layout that lacks any one of these views cannot be bound at all.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;

public final class ActivityWxPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codePass;

  @NonNull
  public final LinearLayout codePassBtn;

  @NonNull
  public final RelativeLayout codeRl;

  @NonNull
  public final TextView codeRlTv;

  @NonNull
  public final CountDownButton getcodeBtn;

  @NonNull
  public final LinearLayout getcodeBtnLl;

  @NonNull
  public final LinearLayout loginBotton;

  @NonNull
  public final RelativeLayout passRl;

  @NonNull
  public final TextView passRlTv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout wxBtn;

  /**
   * Private, so instances come only from bind. That is what guarantees every field was found and
   * is non-null.
   */
  private ActivityWxPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText codePass,
      @NonNull LinearLayout codePassBtn, @NonNull RelativeLayout codeRl,
      @NonNull TextView codeRlTv, @NonNull CountDownButton getcodeBtn,
      @NonNull LinearLayout getcodeBtnLl, @NonNull LinearLayout loginBotton,
      @NonNull RelativeLayout passRl, @NonNull TextView passRlTv, @NonNull EditText phoneTv,
      @NonNull TextView tipsTv, @NonNull LinearLayout wxBtn) {
    this.rootView = rootView;
    this.codePass = codePass;
    this.codePassBtn = codePassBtn;
    this.codeRl = codeRl;
    this.codeRlTv = codeRlTv;
    this.getcodeBtn = getcodeBtn;
    this.getcodeBtnLl = getcodeBtnLl;
    this.loginBotton = loginBotton;
    this.passRl = passRl;
    this.passRlTv = passRlTv;
    this.phoneTv = phoneTv;
    this.tipsTv = tipsTv;
    this.wxBtn = wxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent. A caller that needs layout params from a container should
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater. A true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_wx_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The checks follow the constructor's parameter order. The exception reports the earliest
      // missing view in this sequence, starting with code_pass.
      id = R.id.code_pass;
      EditText codePass = rootView.findViewById(id);
      if (codePass == null) {
        break missingId;
      }

      id = R.id.code_pass_btn;
      LinearLayout codePassBtn = rootView.findViewById(id);
      if (codePassBtn == null) {
        break missingId;
      }

      id = R.id.code_rl;
      RelativeLayout codeRl = rootView.findViewById(id);
      if (codeRl == null) {
        break missingId;
      }

      id = R.id.code_rl_tv;
      TextView codeRlTv = rootView.findViewById(id);
      if (codeRlTv == null) {
        break missingId;
      }

      id = R.id.getcode_btn;
      // findViewById is generic, so the cast to CountDownButton happens at this assignment. A view
      // with this id but a different class throws ClassCastException here, not the missing-view
      // exception.
      CountDownButton getcodeBtn = rootView.findViewById(id);
      if (getcodeBtn == null) {
        break missingId;
      }

      id = R.id.getcode_btn_ll;
      LinearLayout getcodeBtnLl = rootView.findViewById(id);
      if (getcodeBtnLl == null) {
        break missingId;
      }

      id = R.id.login_botton;
      LinearLayout loginBotton = rootView.findViewById(id);
      if (loginBotton == null) {
        break missingId;
      }

      id = R.id.pass_rl;
      RelativeLayout passRl = rootView.findViewById(id);
      if (passRl == null) {
        break missingId;
      }

      id = R.id.pass_rl_tv;
      TextView passRlTv = rootView.findViewById(id);
      if (passRlTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      LinearLayout wxBtn = rootView.findViewById(id);
      if (wxBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws before any instance exists.
      return new ActivityWxPhoneLoginBinding((LinearLayout) rootView, codePass, codePassBtn, codeRl,
          codeRlTv, getcodeBtn, getcodeBtnLl, loginBotton, passRl, passRlTv, phoneTv, tipsTv,
          wxBtn);
    }
    // NullPointerException is unchecked, so callers that bind a mismatched layout get a runtime
    // crash unless they catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
