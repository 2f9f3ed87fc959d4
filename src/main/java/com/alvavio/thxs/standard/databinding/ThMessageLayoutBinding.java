/*
 * Inflates or binds the th_message_layout layout and keeps its LinearLayout root, a LoadingLayout
 * and a RecyclerView. Both inflate overloads funnel into bind. bind resolves the two children by
 * ID, loading_layout first and then mrecycleview, and constructs the object only if both exist.
 * The children use the same IDs that the search_fragment_list binding uses, but each lookup is
 * confined to the rootView passed in.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;

public final class ThMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  private ThMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height are not applied, so the
    // caller provides layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only place the root gets attached; requesting attachment without a
    // parent throws at that call.
    View root = inflater.inflate(R.layout.th_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // If loading_layout is missing the block exits before mrecycleview is searched, so only the
    // first absent ID is ever reported.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ThMessageLayoutBinding((LinearLayout) rootView, loadingLayout, mrecycleview);
    }
    // Example: a tree that has mrecycleview but no loading_layout leaves id as
    // R.id.loading_layout, giving a message ending in a name such as package:id/loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
