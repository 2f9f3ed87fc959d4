/*
 * Binds the list_item_search_poi layout to typed fields for its address and name TextViews; its
 * LinearLayout root also serves as poiLl. inflate creates the tree and passes its root to bind,
 * and bind resolves each child by id. It returns an instance only when both children were found,
 * and otherwise throws naming the missing id.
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

public final class ListItemSearchPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poiAddress;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout poiLl;

  @NonNull
  public final TextView poiName;

  private ListItemSearchPoiBinding(@NonNull LinearLayout rootView, @NonNull TextView poiAddress,
      @NonNull LinearLayout poiLl, @NonNull TextView poiName) {
    this.rootView = rootView;
    this.poiAddress = poiAddress;
    this.poiLl = poiLl;
    this.poiName = poiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchPoiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.poi_address;
      TextView poiAddress = rootView.findViewById(id);
      if (poiAddress == null) {
        break missingId;
      }

      // No lookup happens for this field, so it can never trigger the missing-view path; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout poiLl = (LinearLayout) rootView;

      id = R.id.poi_name;
      TextView poiName = rootView.findViewById(id);
      if (poiName == null) {
        break missingId;
      }

      return new ListItemSearchPoiBinding((LinearLayout) rootView, poiAddress, poiLl, poiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
