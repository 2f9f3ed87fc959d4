/*
 * Binds the date range dialog layout, a LinearLayout root holding two DatePicker views, one for
 * the start and one for the end date. bind looks up the end picker before the start picker and
 * throws, naming the first one it cannot find.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePickerEnd;

  @NonNull
  public final DatePicker datePickerStart;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePickerEnd, @NonNull DatePicker datePickerStart) {
    this.rootView = rootView;
    this.datePickerEnd = datePickerEnd;
    this.datePickerStart = datePickerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after detached inflation; when it is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // End is looked up first, so with both pickers missing the error names datePickerEnd.
      id = R.id.datePickerEnd;
      DatePicker datePickerEnd = rootView.findViewById(id);
      if (datePickerEnd == null) {
        break missingId;
      }

      id = R.id.datePickerStart;
      DatePicker datePickerStart = rootView.findViewById(id);
      if (datePickerStart == null) {
        break missingId;
      }

      // Arguments follow the constructor's end-then-start order. Swapping them would still
      // compile, since both are DatePicker, but would bind each field to the wrong picker.
      return new DatePickerDialogBinding((LinearLayout) rootView, datePickerEnd, datePickerStart);
    }
    // Only reached through break, when id is the picker that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
