package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.DeteleEditText;

/**
 * A view binding class for the layout file dialog_change_password.xml
 */
public final class DialogChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the root to that class.
   */
  private final LinearLayout rootView;

  /**
   * The cancel_tv id.
   */
  public final TextView cancelTv;

  /**
   * The current_password id.
   */
  public final DeteleEditText currentPassword;

  /**
   * The new_password id.
   */
  public final DeteleEditText newPassword;

  /**
   * The new_password_agin id.
   */
  public final DeteleEditText newPasswordAgin;

  /**
   * The sure_tv id.
   */
  public final TextView sureTv;

  /**
   * Private. bind calls it only after all five views are found, so no field is ever null.
   */
  private DialogChangePasswordBinding(LinearLayout rootView, TextView cancelTv,
      DeteleEditText currentPassword, DeteleEditText newPassword, DeteleEditText newPasswordAgin,
      TextView sureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.newPasswordAgin = newPasswordAgin;
    this.sureTv = sureTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DialogChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DialogChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the inflated root; passing true would hand the parent to bind
    // instead.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind existing views within {@code rootView} to a new binding instance.
   * <p>
   * This method does not attach a layout, you should do so manually after binding the view.
   */
  public static DialogChangePasswordBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are checked in field order, and the first null one ends the block with id still set to
    // it. For example, a layout lacking only new_password_agin fails with that id.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.current_password;
      // The result is assigned to DeteleEditText, so this id must be declared as that class or a
      // subclass; otherwise a ClassCastException is thrown.
      DeteleEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      DeteleEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_agin;
      DeteleEditText newPasswordAgin = rootView.findViewById(id);
      if (newPasswordAgin == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogChangePasswordBinding((LinearLayout) rootView, cancelTv, currentPassword,
          newPassword, newPasswordAgin, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
