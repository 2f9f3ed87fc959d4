/*
 * Binds a row whose top view is a LinearLayout and whose only bound child is the xsName text view
 * from list_item_dialog_xs_list. inflate builds the row and calls bind, which throws a
 * NullPointerException naming the id if that child is absent.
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

public final class ListItemDialogXsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xsName;

  private ListItemDialogXsListBinding(@NonNull LinearLayout rootView, @NonNull TextView xsName) {
    this.rootView = rootView;
    this.xsName = xsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogXsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogXsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; with attachToParent true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.list_item_dialog_xs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogXsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.xs_name;
      TextView xsName = rootView.findViewById(id);
      if (xsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ListItemDialogXsListBinding((LinearLayout) rootView, xsName);
    }
    // This line is reached only when the xs_name lookup returned null, so id always holds that id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
