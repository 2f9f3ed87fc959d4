package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

/**
 * A view binding class for the layout file dialog_edit.xml
 */
public final class DialogEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to RelativeLayout, so the root element must
   * be that class.
   */
  private final RelativeLayout rootView;

  /**
   * The et_phone id.
   */
  public final EditText etPhone;

  /**
   * The no id.
   */
  public final Button no;

  /**
   * The title id.
   */
  public final TextView title;

  /**
   * The yes id.
   */
  public final Button yes;

  /**
   * Private. bind calls it only after all four views are found, so every field is non-null.
   */
  private DialogEditBinding(RelativeLayout rootView, EditText etPhone, Button no, TextView title,
      Button yes) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DialogEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DialogEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; the parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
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
  public static DialogEditBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and id holds the current one. A layout missing both no and yes
    // reports only no.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.no;
      // no and yes must be Buttons or subclasses; a plain TextView under either id throws
      // ClassCastException.
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogEditBinding((RelativeLayout) rootView, etPhone, no, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
