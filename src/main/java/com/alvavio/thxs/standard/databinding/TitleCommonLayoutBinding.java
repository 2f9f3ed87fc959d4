/*
 * Inflates or binds the title_common_layout layout, a RelativeLayout root that contains a view
 * with the ID statusbar. barRel needs no lookup because bind fills it by casting the root. Only
 * statusbar is searched by ID. Both inflate overloads end in bind, which returns the object or
 * throws if statusbar is absent.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class TitleCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, so barRel and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout barRel;

  /**
   * Typed as plain View, so any view type carrying the statusbar ID satisfies bind.
   */
  @NonNull
  public final View statusbar;

  private TitleCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barRel, @NonNull View statusbar) {
    this.rootView = rootView;
    this.barRel = barRel;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast instead of by lookup, so it can never trigger the missing-view
      // path; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout barRel = (RelativeLayout) rootView;

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      return new TitleCommonLayoutBinding((RelativeLayout) rootView, barRel, statusbar);
    }
    // Only reached when statusbar is absent, so id is always R.id.statusbar at this point and the
    // message ends in a name such as package:id/statusbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
