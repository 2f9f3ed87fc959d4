/*
 * Binds the pay_external layout, a ScrollView root holding five Buttons. inflate builds the tree
 * unattached and adds it to a parent only on request. bind then resolves each button by id. All
 * five must be present or the binding is not created, and the buttons are stored in final fields
 * once in the constructor.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class PayExternalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button authV2;

  @NonNull
  public final Button h5pay;

  @NonNull
  public final Button payV2;

  @NonNull
  public final Button tbcode;

  @NonNull
  public final Button tburl;

  private PayExternalBinding(@NonNull ScrollView rootView, @NonNull Button authV2,
      @NonNull Button h5pay, @NonNull Button payV2, @NonNull Button tbcode, @NonNull Button tburl) {
    this.rootView = rootView;
    this.authV2 = authV2;
    this.h5pay = h5pay;
    this.payV2 = payV2;
    this.tbcode = tbcode;
    this.tburl = tburl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied, because layout params come
    // only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, supplies layout params, and attaching happens afterwards.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pay_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayExternalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in order authV2, h5pay, payV2, tbcode, tburl and stop at the first null. For
    // example, if h5pay and tburl are both absent, only h5pay is reported.
    missingId: {
      id = R.id.authV2;
      Button authV2 = rootView.findViewById(id);
      if (authV2 == null) {
        break missingId;
      }

      id = R.id.h5pay;
      Button h5pay = rootView.findViewById(id);
      if (h5pay == null) {
        break missingId;
      }

      id = R.id.payV2;
      Button payV2 = rootView.findViewById(id);
      if (payV2 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each button may be nested at any depth inside
      // the scroll view's content.
      id = R.id.tbcode;
      Button tbcode = rootView.findViewById(id);
      if (tbcode == null) {
        break missingId;
      }

      id = R.id.tburl;
      Button tburl = rootView.findViewById(id);
      if (tburl == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException even after
      // every button was found.
      return new PayExternalBinding((ScrollView) rootView, authV2, h5pay, payV2, tbcode, tburl);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
