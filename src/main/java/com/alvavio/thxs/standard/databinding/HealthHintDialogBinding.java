/*
 * Binds the health_hint_dialog layout: a LinearLayout root holding a TextView and an ImageView,
 * found by R.id.activity_time and R.id.close_dialog. bind checks the text first, so if both ids
 * are missing the error names activity_time.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class HealthHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Private; only bind calls it, after both views were found.
   */
  private HealthHintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTime,
      @NonNull ImageView closeDialog) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.closeDialog = closeDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached through addView only when attachToParent is true, so parent
    // may be null only when it is false.
    View root = inflater.inflate(R.layout.health_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthHintDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.activity_time;
      TextView activityTime = rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the supplied root to be a LinearLayout.
      return new HealthHintDialogBinding((LinearLayout) rootView, activityTime, closeDialog);
    }
    // id still holds whichever lookup failed, and getResourceName converts it to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
