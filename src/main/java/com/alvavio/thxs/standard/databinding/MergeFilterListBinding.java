/*
 * Binds the merge_filter_list layout by inflating its content straight into a parent the caller
 * supplies, then finding the two ListViews inside that parent. The caller's container, not an
 * inflated view, becomes the root, so getRoot returns the same parent that was passed to inflate.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class MergeFilterListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  private MergeFilterListBinding(@NonNull View rootView, @NonNull ListView lvLeft,
      @NonNull ListView lvRight) {
    this.rootView = rootView;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is attached to it and it becomes the root; null
    // fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Calling this twice on one parent
    // adds a second pair of lists, and findViewById then returns whichever match its search
    // reaches first.
    inflater.inflate(R.layout.merge_filter_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeFilterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_left;
      ListView lvLeft = rootView.findViewById(id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = rootView.findViewById(id);
      if (lvRight == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type is accepted.
      return new MergeFilterListBinding(rootView, lvLeft, lvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
