/*
 * Exposes the input and button views of the activity_bind_phone resource as typed fields over a
 * LinearLayout root. Construction flows from inflate to bind to the private constructor. bind
 * looks up bind_btn, code_pass, getcode_btn and phone_tv in that order and throws, naming the
 * first id it misses, so each built instance holds all four.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final EditText codePass;

  @NonNull
  public final CountDownButton getcodeBtn;

  @NonNull
  public final EditText phoneTv;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView bindBtn,
      @NonNull EditText codePass, @NonNull CountDownButton getcodeBtn, @NonNull EditText phoneTv) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the bound root is the inflated layout. A requested
    // attach goes through addView and fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bind_btn;
      TextView bindBtn = rootView.findViewById(id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.code_pass;
      EditText codePass = rootView.findViewById(id);
      if (codePass == null) {
        break missingId;
      }

      id = R.id.getcode_btn;
      // The view found here must be a CountDownButton, or the typed assignment throws
      // ClassCastException.
      CountDownButton getcodeBtn = rootView.findViewById(id);
      if (getcodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      // phone_tv is an EditText in this layout but a TextView in the about layout. Each binding
      // casts to its own layout's type, so the shared id name causes no clash.
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindBtn, codePass, getcodeBtn,
          phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
