/*
 * Binds the dialog_zfb_identy layout, a LinearLayout root, to a binding whose only child field is
 * the TextView with id goto_identy; inflate reads the layout and bind checks that single id before
 * building the instance.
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

public final class DialogZfbIdentyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoIdenty;

  private DialogZfbIdentyBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoIdenty) {
    this.rootView = rootView;
    this.gotoIdenty = gotoIdenty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZfbIdentyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZfbIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zfb_identy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZfbIdentyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      // With only one lookup, a missing goto_identy is the only way to reach the throw below.
      id = R.id.goto_identy;
      TextView gotoIdenty = rootView.findViewById(id);
      if (gotoIdenty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogZfbIdentyBinding((LinearLayout) rootView, gotoIdenty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
