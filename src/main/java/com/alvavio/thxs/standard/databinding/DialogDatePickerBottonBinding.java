package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

/**
 * A view binding class for the layout file dialog_date_picker_botton.xml
 */
public final class DialogDatePickerBottonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the root to that class.
   */
  private final LinearLayout rootView;

  /**
   * The cancel_ll id.
   */
  public final LinearLayout cancelLl;

  /**
   * The datePicker id.
   */
  public final DatePicker datePicker;

  /**
   * The sure_ll id.
   */
  public final LinearLayout sureLl;

  /**
   * Private. It is reached only from bind once all three views are non-null.
   */
  private DialogDatePickerBottonBinding(LinearLayout rootView, LinearLayout cancelLl,
      DatePicker datePicker, LinearLayout sureLl) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.datePicker = datePicker;
    this.sureLl = sureLl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DialogDatePickerBottonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DialogDatePickerBottonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_date_picker_botton, parent, false);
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
  public static DialogDatePickerBottonBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first null lookup breaks out with id still naming it. For example, a layout without
    // datePicker fails on that id after cancel_ll is found.
    missingId: {
      id = R.id.cancel_ll;
      LinearLayout cancelLl = rootView.findViewById(id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The id datePicker is camelCase in the layout. The view must be a DatePicker or a subclass,
      // or the assignment throws.
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = rootView.findViewById(id);
      if (sureLl == null) {
        break missingId;
      }

      return new DialogDatePickerBottonBinding((LinearLayout) rootView, cancelLl, datePicker,
          sureLl);
    }
    // Reached only through a break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
