/*
 * Gives typed access to the five required views of the activity_find_pass_code layout: two
 * EditText fields, a CountDownButton and two TextViews under a LinearLayout root. Callers either
 * inflate through one of the inflate overloads or wrap an existing tree with bind; both paths end
 * in bind. bind checks every id in turn and throws on the first one it cannot find. Its fields are
 * final, so the holder stays tied to the tree it was bound to.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CountDownButton;

public final class ActivityFindPassCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codePass;

  /**
   * This is a custom view type: if the view with id getcode_btn is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownButton getcodeBtn;

  @NonNull
  public final EditText newpassTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  private ActivityFindPassCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText codePass,
      @NonNull CountDownButton getcodeBtn, @NonNull EditText newpassTv, @NonNull TextView submit,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.codePass = codePass;
    this.getcodeBtn = getcodeBtn;
    this.newpassTv = newpassTv;
    this.submit = submit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pass_code, parent, false);
    // If the flag is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPassCodeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Order matters only for the error message: if both code_pass and tips are absent, code_pass
      // is the one reported.
      id = R.id.code_pass;
      EditText codePass = rootView.findViewById(id);
      if (codePass == null) {
        break missingId;
      }

      id = R.id.getcode_btn;
      CountDownButton getcodeBtn = rootView.findViewById(id);
      if (getcodeBtn == null) {
        break missingId;
      }

      id = R.id.newpass_tv;
      EditText newpassTv = rootView.findViewById(id);
      if (newpassTv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ActivityFindPassCodeBinding((LinearLayout) rootView, codePass, getcodeBtn,
          newpassTv, submit, tips);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step
    // writes id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
