/*
 * Binds the activity_find_pass_phone layout to a holder with two required views under a
 * LinearLayout root: a TextView with id next and an EditText with id phone_tv. Both inflate
 * overloads finish in bind, which looks each id up under the root and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityFindPassPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText phoneTv;

  private ActivityFindPassPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView next,
      @NonNull EditText phoneTv) {
    this.rootView = rootView;
    this.next = next;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPassPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPassPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pass_phone, parent, false);
    // The tree is inflated detached and attached here by hand, so the binding's root is the same
    // view whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPassPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // findViewById also matches the root itself, so if the root carried this id it would be
      // returned here.
      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // The holder is built only after both lookups succeed, so a returned binding never holds a
      // null field.
      return new ActivityFindPassPhoneBinding((LinearLayout) rootView, next, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
