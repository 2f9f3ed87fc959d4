/*
 * Binds the list_item_today_store layout, exposing an ImageView and a LinearLayout from under a
 * LinearLayout root. inflate and bind form one path: the inflated root goes to bind, which
 * requires both ids to resolve before the private constructor runs.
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

public final class ListItemTodayStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView healthStore;

  /**
   * Found by id, so it may be any LinearLayout in the tree that carries health_store_ll.
   */
  @NonNull
  public final LinearLayout healthStoreLl;

  private ListItemTodayStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView healthStore, @NonNull LinearLayout healthStoreLl) {
    this.rootView = rootView;
    this.healthStore = healthStore;
    this.healthStoreLl = healthStoreLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTodayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTodayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_today_store, parent, false);
    // Passing true requires a non-null parent, since the view is added to it here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTodayStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.health_store;
      ImageView healthStore = rootView.findViewById(id);
      if (healthStore == null) {
        break missingId;
      }

      id = R.id.health_store_ll;
      LinearLayout healthStoreLl = rootView.findViewById(id);
      if (healthStoreLl == null) {
        break missingId;
      }

      return new ListItemTodayStoreBinding((LinearLayout) rootView, healthStore, healthStoreLl);
    }
    // Only reached via break. For example, if health_store resolves but health_store_ll does not,
    // id still holds R.id.health_store_ll and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
