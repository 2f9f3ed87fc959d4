/*
 * Inflates the common_title_yellow layout, or wraps a tree built from it, and exposes its
 * LinearLayout root and the statusbar view. inflate passes the new tree to bind, which finds
 * statusbar and builds the binding.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class CommonTitleYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is kept as a plain View, so any widget type with ID statusbar in the layout satisfies
   * bind.
   */
  @NonNull
  public final View statusbar;

  private CommonTitleYellowBinding(@NonNull LinearLayout rootView, @NonNull View statusbar) {
    this.rootView = rootView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleYellowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View statusbar = rootView.findViewById(R.id.statusbar);
      if (statusbar == null) {
        id = R.id.statusbar;
        break missingId;
      }
      // The cast requires the tree's root to be a LinearLayout. bind does not check this first, so
      // another root type throws ClassCastException.
      return new CommonTitleYellowBinding((LinearLayout) rootView, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
