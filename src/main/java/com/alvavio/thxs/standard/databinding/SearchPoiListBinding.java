/*
 * Inflates or binds the search_poi_list layout, a LinearLayout root containing a ListView.
 * searchPoiLl needs no lookup: bind fills it by casting the root itself. Only search_recyclerview
 * is searched by ID. Both inflate overloads end in bind, which either returns the object or throws
 * when the ListView ID is absent.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class SearchPoiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, so this field and getRoot() return
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout searchPoiLl;

  /**
   * Typed as ListView although its ID is search_recyclerview; bind casts whatever view carries
   * that ID to ListView.
   */
  @NonNull
  public final ListView searchRecyclerview;

  private SearchPoiListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchPoiLl,
      @NonNull ListView searchRecyclerview) {
    this.rootView = rootView;
    this.searchPoiLl = searchPoiLl;
    this.searchRecyclerview = searchRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPoiListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    LinearLayout searchPoiLl = (LinearLayout) rootView;

    // Because searchPoiLl is the root, the only way this bind fails with the missing-view
    // exception is an absent search_recyclerview; a root that is not a LinearLayout fails earlier
    // with ClassCastException.
    int id;
    missingId: {
      id = R.id.search_recyclerview;
      ListView searchRecyclerview = rootView.findViewById(id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      return new SearchPoiListBinding((LinearLayout) rootView, searchPoiLl, searchRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
