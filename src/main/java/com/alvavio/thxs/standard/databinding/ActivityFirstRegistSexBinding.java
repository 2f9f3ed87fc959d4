/*
 * Wraps activity_first_regist_sex under a LinearLayout root. It exposes ImageView and TextView
 * pairs under the ids man/man_tv and woman/woman_tv, plus a View statusbar. Both inflate overloads
 * hand the new tree to bind. bind checks man, man_tv, statusbar, woman and woman_tv in that order
 * and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityFirstRegistSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView man;

  @NonNull
  public final TextView manTv;

  /**
   * Typed as plain View, so its lookup fails only when the id is absent, never because of the
   * view's class.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final ImageView woman;

  @NonNull
  public final TextView womanTv;

  private ActivityFirstRegistSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView man,
      @NonNull TextView manTv, @NonNull View statusbar, @NonNull ImageView woman,
      @NonNull TextView womanTv) {
    this.rootView = rootView;
    this.man = man;
    this.manTv = manTv;
    this.statusbar = statusbar;
    this.woman = woman;
    this.womanTv = womanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstRegistSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstRegistSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. With true it would return
    // parent instead, which bind could not use as this layout's root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_first_regist_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstRegistSexBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.man;
      ImageView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.man_tv;
      TextView manTv = rootView.findViewById(id);
      if (manTv == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // If man and woman are both missing, only man is reported, because the block is left at the
      // first failed lookup.
      id = R.id.woman;
      ImageView woman = rootView.findViewById(id);
      if (woman == null) {
        break missingId;
      }

      id = R.id.woman_tv;
      TextView womanTv = rootView.findViewById(id);
      if (womanTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new ActivityFirstRegistSexBinding((LinearLayout) rootView, man, manTv, statusbar, woman,
          womanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
