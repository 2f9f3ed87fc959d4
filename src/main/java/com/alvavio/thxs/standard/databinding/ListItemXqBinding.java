/*
 * Binds the list_item_xq layout, rooted in a ConstraintLayout, to an ImageView, a TextView and a
 * LinearLayout. inflate and bind share one path ending in bind, which resolves the three children
 * by id. It returns an instance only when all exist, and otherwise throws with the missing id's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemXqBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type and the cast in bind requires the
   * layout's root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout xqLl;

  private ListItemXqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView title, @NonNull LinearLayout xqLl) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.xqLl = xqLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemXqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemXqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is this layout's root, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.list_item_xq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemXqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xq_ll;
      LinearLayout xqLl = rootView.findViewById(id);
      if (xqLl == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type fails with
      // ClassCastException instead of the missing-view exception.
      return new ListItemXqBinding((ConstraintLayout) rootView, img, title, xqLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
