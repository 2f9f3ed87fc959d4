/*
 * Wraps an inflated list_item_gc layout, whose root is a LinearLayout, and exposes three required
 * child views as final fields. Either inflate overload inflates the layout and passes the root to
 * bind; callers that already hold the view can call bind directly. bind resolves every child
 * before it builds the object, so a returned binding never holds a null view.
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

public final class ListItemGcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gcLine;

  @NonNull
  public final LinearLayout gcLl;

  @NonNull
  public final TextView gcTxt;

  private ListItemGcBinding(@NonNull LinearLayout rootView, @NonNull TextView gcLine,
      @NonNull LinearLayout gcLl, @NonNull TextView gcTxt) {
    this.rootView = rootView;
    this.gcLine = gcLine;
    this.gcLl = gcLl;
    this.gcTxt = gcTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params; attaching is a separate step below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing, so the break carries the failing id to the
    // exception. The checks stop at the first gap: if gc_line and gc_txt are both absent, only
    // gc_line is reported.
    missingId: {
      id = R.id.gc_line;
      TextView gcLine = rootView.findViewById(id);
      if (gcLine == null) {
        break missingId;
      }

      id = R.id.gc_ll;
      LinearLayout gcLl = rootView.findViewById(id);
      if (gcLl == null) {
        break missingId;
      }

      id = R.id.gc_txt;
      TextView gcTxt = rootView.findViewById(id);
      if (gcTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemGcBinding((LinearLayout) rootView, gcLine, gcLl, gcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
