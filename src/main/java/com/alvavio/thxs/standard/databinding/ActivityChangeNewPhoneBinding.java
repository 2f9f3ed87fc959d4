/*
 * Gives typed access to four views of the activity_change_new_phone layout, which is rooted at a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind resolves change_phone,
 * code_pass, getcode_btn and phone_tv in that order and builds the binding only when all four are
 * present. Otherwise it throws a NullPointerException with the resource name of the first id it
 * could not find.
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

public final class ActivityChangeNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final EditText codePass;

  @NonNull
  public final CountDownButton getcodeBtn;

  @NonNull
  public final EditText phoneTv;

  private ActivityChangeNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePhone, @NonNull EditText codePass, @NonNull CountDownButton getcodeBtn,
      @NonNull EditText phoneTv) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.codePass = codePass;
    this.getcodeBtn = getcodeBtn;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value
    // equal to the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_change_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNewPhoneBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.change_phone;
      TextView changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.code_pass;
      EditText codePass = rootView.findViewById(id);
      if (codePass == null) {
        break missingId;
      }

      // Assigning the generic findViewById result to CountDownButton casts it, so a view of
      // another class under this id throws a ClassCastException rather than taking the
      // missing-view break.
      id = R.id.getcode_btn;
      CountDownButton getcodeBtn = rootView.findViewById(id);
      if (getcodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ActivityChangeNewPhoneBinding((LinearLayout) rootView, changePhone, codePass,
          getcodeBtn, phoneTv);
    }
    // For example, when change_phone is found but code_pass is not, this reports R.id.code_pass
    // and never searches getcode_btn or phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
