/*
 * Binds the view_search_layout layout: a LinearLayout root holding an EditText and two
 * ImageButtons. inflate always ends in bind, which resolves the three children in order and either
 * returns a binding whose fields are all non-null or throws naming the first missing ID.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ViewSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageButton imbSearchClear;

  @NonNull
  public final ImageButton imbSearchSearch;

  private ViewSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchText,
      @NonNull ImageButton imbSearchClear, @NonNull ImageButton imbSearchSearch) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.imbSearchClear = imbSearchClear;
    this.imbSearchSearch = imbSearchSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break reports the right resource; if only
    // imb_search_search is absent, the first two checks pass and id ends as
    // R.id.imb_search_search.
    missingId: {
      id = R.id.et_search_text;
      EditText etSearchText = rootView.findViewById(id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.imb_search_clear;
      ImageButton imbSearchClear = rootView.findViewById(id);
      if (imbSearchClear == null) {
        break missingId;
      }

      id = R.id.imb_search_search;
      ImageButton imbSearchSearch = rootView.findViewById(id);
      if (imbSearchSearch == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException.
      return new ViewSearchLayoutBinding((LinearLayout) rootView, etSearchText, imbSearchClear,
          imbSearchSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
