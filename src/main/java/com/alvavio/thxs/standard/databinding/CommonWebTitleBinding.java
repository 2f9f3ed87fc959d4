/*
 * Inflates the common_web_title layout, or wraps a tree built from it, and holds its
 * RelativeLayout root and the statusbar view. bind fills barRel from the root itself and looks up
 * statusbar, which is the only child whose absence it reports.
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

public final class CommonWebTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, so layout changes made through barRel also affect
   * getRoot().
   */
  @NonNull
  public final RelativeLayout barRel;

  @NonNull
  public final View statusbar;

  private CommonWebTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout barRel,
      @NonNull View statusbar) {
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
  public static CommonWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_web_title, parent, false);
    // The root is added with addView after a detached inflate, so parent must be non-null when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for barRel; the root is cast directly. If the root is not a
      // RelativeLayout, this throws ClassCastException before statusbar is checked.
      RelativeLayout barRel = (RelativeLayout) rootView;

      View statusbar = rootView.findViewById(R.id.statusbar);
      if (statusbar == null) {
        id = R.id.statusbar;
        break missingId;
      }
      return new CommonWebTitleBinding((RelativeLayout) rootView, barRel, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
