/*
 * Binds the activity_change_bind_phone_hint layout, whose root must be a LinearLayout, to two
 * typed TextView fields. inflate builds the tree and hands its root to bind, which looks up
 * bind_phone_tv and then change_phone and throws a NullPointerException naming the first one not
 * found.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityChangeBindPhoneHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final TextView changePhone;

  private ActivityChangeBindPhoneHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindPhoneTv, @NonNull TextView changePhone) {
    this.rootView = rootView;
    this.bindPhoneTv = bindPhoneTv;
    this.changePhone = changePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens just
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_bind_phone_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneHintBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // A missing bind_phone_tv breaks out at once, so change_phone is searched only after the first
    // view has been found.
    missingId: {
      id = R.id.bind_phone_tv;
      TextView bindPhoneTv = rootView.findViewById(id);
      if (bindPhoneTv == null) {
        break missingId;
      }

      id = R.id.change_phone;
      TextView changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChangeBindPhoneHintBinding((LinearLayout) rootView, bindPhoneTv,
          changePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
