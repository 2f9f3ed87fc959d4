/*
 * Binds the list_item_msg_select layout, whose LinearLayout root is also exposed as classifyLl,
 * together with one ImageView child found by ID. inflate builds the root and hands it to bind,
 * which returns the binding or throws an exception naming the missing view.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemMsgSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyLl;

  @NonNull
  public final ImageView modelImg;

  private ListItemMsgSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyLl, @NonNull ImageView modelImg) {
    this.rootView = rootView;
    this.classifyLl = classifyLl;
    this.modelImg = modelImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMsgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMsgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_msg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMsgSelectBinding bind(@NonNull View rootView) {
    // The root layout doubles as classifyLl; the remaining view must be present.
    LinearLayout classifyLl = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException instead of the missing-view message.
    int id;
    missingId: {
      id = R.id.model_img;
      ImageView modelImg = rootView.findViewById(id);
      if (modelImg == null) {
        break missingId;
      }

      // rootView and classifyLl are the same object, so getRoot() and classifyLl point to one
      // view.
      return new ListItemMsgSelectBinding((LinearLayout) rootView, classifyLl, modelImg);
    }
    // Only model_img can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
