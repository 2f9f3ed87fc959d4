/*
 * Connects the views of the activity_search_record layout to typed fields, so callers can use them
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which finds eight
 * views by id in a fixed order and builds the object only when every one is found. The root must
 * be a LinearLayout, because bind casts it before calling the private constructor.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.weight.flowtag.FlowTagLayout;
import com.alvavio.thxs.standard.R;

public final class ActivitySearchRecordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText homeSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final FlowTagLayout searchHistory;

  @NonNull
  public final FlowTagLayout searchHot;

  @NonNull
  public final View statusbar;

  /**
   * Only bind calls this, and only after it has found every view.
   */
  private ActivitySearchRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText homeSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl, @NonNull ImageView ivClear,
      @NonNull LinearLayout searchBtn, @NonNull FlowTagLayout searchHistory,
      @NonNull FlowTagLayout searchHot, @NonNull View statusbar) {
    this.rootView = rootView;
    this.homeSearch = homeSearch;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.ivClear = ivClear;
    this.searchBtn = searchBtn;
    this.searchHistory = searchHistory;
    this.searchHot = searchHot;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and not the parent. The
    // root is added by hand below when asked, which means bind gets the layout root either way.
    View root = inflater.inflate(R.layout.activity_search_record, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the
    // exception below.
    missingId: {
      id = R.id.home_search;
      EditText homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_ll;
      LinearLayout ivBackLl = rootView.findViewById(id);
      if (ivBackLl == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_btn;
      LinearLayout searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_history;
      FlowTagLayout searchHistory = rootView.findViewById(id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_hot;
      FlowTagLayout searchHot = rootView.findViewById(id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchRecordBinding((LinearLayout) rootView, homeSearch, ivBack, ivBackLl,
          ivClear, searchBtn, searchHistory, searchHot, statusbar);
    }
    // For example, if iv_back is absent, id still holds R.id.iv_back, and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
