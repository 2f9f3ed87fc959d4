/*
 * Binds activity_identy_layout under a ConstraintLayout root and exposes two LinearLayout and
 * TextView pairs found by ID: sfz_identy with sfz_rz_tv, and zfb_identy with zfb_rz_tv. inflate
 * creates the tree and delegates to bind, which throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityIdentyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout sfzIdenty;

  @NonNull
  public final TextView sfzRzTv;

  @NonNull
  public final LinearLayout zfbIdenty;

  @NonNull
  public final TextView zfbRzTv;

  private ActivityIdentyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout sfzIdenty, @NonNull TextView sfzRzTv, @NonNull LinearLayout zfbIdenty,
      @NonNull TextView zfbRzTv) {
    this.rootView = rootView;
    this.sfzIdenty = sfzIdenty;
    this.sfzRzTv = sfzRzTv;
    this.zfbIdenty = zfbIdenty;
    this.zfbRzTv = zfbRzTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching builds the root's layout params for parent's type while
    // still returning the root that bind needs.
    View root = inflater.inflate(R.layout.activity_identy_layout, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so if, say, zfb_identy is missing after the two sfz views
    // are found, the break leaves id on zfb_identy and the message names it.
    missingId: {
      id = R.id.sfz_identy;
      LinearLayout sfzIdenty = rootView.findViewById(id);
      if (sfzIdenty == null) {
        break missingId;
      }

      id = R.id.sfz_rz_tv;
      TextView sfzRzTv = rootView.findViewById(id);
      if (sfzRzTv == null) {
        break missingId;
      }

      id = R.id.zfb_identy;
      LinearLayout zfbIdenty = rootView.findViewById(id);
      if (zfbIdenty == null) {
        break missingId;
      }

      id = R.id.zfb_rz_tv;
      TextView zfbRzTv = rootView.findViewById(id);
      if (zfbRzTv == null) {
        break missingId;
      }

      // Assumes the root element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityIdentyLayoutBinding((ConstraintLayout) rootView, sfzIdenty, sfzRzTv,
          zfbIdenty, zfbRzTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
