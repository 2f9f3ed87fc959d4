/*
 * Holds typed references to the ten child views of the activity_search_list layout beneath a
 * LinearLayout root, including an EditText, two RecyclerViews and a plain View. inflate creates
 * the tree and calls bind, and bind can also be applied to an existing tree. bind resolves each ID
 * in turn and throws on the first one it cannot find, so no partly filled instance is ever built.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText homeSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final RecyclerView recyclerviewSh;

  @NonNull
  public final RecyclerView recyclerviewXs;

  @NonNull
  public final RelativeLayout searchBtn;

  @NonNull
  public final LinearLayout shMoreBtn;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID without breaking
   * the lookup.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView xsLine;

  @NonNull
  public final LinearLayout xsMoreBtn;

  private ActivitySearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText homeSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl,
      @NonNull RecyclerView recyclerviewSh, @NonNull RecyclerView recyclerviewXs,
      @NonNull RelativeLayout searchBtn, @NonNull LinearLayout shMoreBtn, @NonNull View statusbar,
      @NonNull TextView xsLine, @NonNull LinearLayout xsMoreBtn) {
    this.rootView = rootView;
    this.homeSearch = homeSearch;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.recyclerviewSh = recyclerviewSh;
    this.recyclerviewXs = recyclerviewXs;
    this.searchBtn = searchBtn;
    this.shMoreBtn = shMoreBtn;
    this.statusbar = statusbar;
    this.xsLine = xsLine;
    this.xsMoreBtn = xsMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root belongs to no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. parent, when
    // given, still supplies layout params, and addView below requires it to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it still names the view that failed.
    // If only recyclerview_xs were missing, the first four lookups would pass and the error would
    // name recyclerview_xs.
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

      id = R.id.recyclerview_sh;
      RecyclerView recyclerviewSh = rootView.findViewById(id);
      if (recyclerviewSh == null) {
        break missingId;
      }

      id = R.id.recyclerview_xs;
      RecyclerView recyclerviewXs = rootView.findViewById(id);
      if (recyclerviewXs == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RelativeLayout searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sh_more_btn;
      LinearLayout shMoreBtn = rootView.findViewById(id);
      if (shMoreBtn == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // findViewById returns the first match among rootView and its descendants, so an ID reused
      // elsewhere in the tree binds whichever view is reached first.
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.xs_line;
      TextView xsLine = rootView.findViewById(id);
      if (xsLine == null) {
        break missingId;
      }

      id = R.id.xs_more_btn;
      LinearLayout xsMoreBtn = rootView.findViewById(id);
      if (xsMoreBtn == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivitySearchListBinding((LinearLayout) rootView, homeSearch, ivBack, ivBackLl,
          recyclerviewSh, recyclerviewXs, searchBtn, shMoreBtn, statusbar, xsLine, xsMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
