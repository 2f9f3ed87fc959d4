/*
 * Inflates or binds the red_pack_intro_dialog layout and exposes its LinearLayout root plus three
 * TextViews and one ImageView as final fields. Both inflate overloads end in bind, which looks
 * each child up once by ID and passes all of them to the private constructor. The constructor
 * cannot be reached with a missing view, so a returned binding never holds a null field. A layout
 * lacking any of the four IDs makes bind throw rather than return a partial object.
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

public final class RedPackIntroDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView jlIntro;

  @NonNull
  public final TextView storeIntro;

  private RedPackIntroDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTime, @NonNull ImageView closeDialog, @NonNull TextView jlIntro,
      @NonNull TextView storeIntro) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.closeDialog = closeDialog;
    this.jlIntro = jlIntro;
    this.storeIntro = storeIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from parent
    // without being added twice; the explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.red_pack_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackIntroDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in a fixed order (activity_time, close_dialog, jl_intro, store_intro), and
    // each break skips the return while id still holds the ID that just failed, so later IDs are
    // never searched.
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

      id = R.id.jl_intro;
      TextView jlIntro = rootView.findViewById(id);
      if (jlIntro == null) {
        break missingId;
      }

      id = R.id.store_intro;
      TextView storeIntro = rootView.findViewById(id);
      if (storeIntro == null) {
        break missingId;
      }

      return new RedPackIntroDialogBinding((LinearLayout) rootView, activityTime, closeDialog,
          jlIntro, storeIntro);
    }
    // Example: if activity_time is found but close_dialog is not, id is R.id.close_dialog and the
    // message reads "Missing required view with ID: " followed by the resource name, of the form
    // package:id/close_dialog; jl_intro and store_intro are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
