/*
 * Binds the activity_search_map_list layout to thirteen typed final fields; its LinearLayout root
 * holds a map view, a search field, a RecyclerView and several buttons and labels. Callers use
 * inflate to build and bind in one step, or bind to wrap an existing tree. bind checks the
 * thirteen IDs one by one and creates the instance only when every lookup succeeds. Code that
 * holds the instance can therefore use each field without null checks.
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

import com.baidu.mapapi.map.MapView;
import com.alvavio.thxs.standard.R;

public final class ActivitySearchMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the map SDK's MapView. The lookup result is assigned straight to this type, so the
   * view at bmapView must be a MapView or bind fails with a ClassCastException.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EditText homeSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final LinearLayout mapShBtn;

  @NonNull
  public final TextView mapShTxt;

  @NonNull
  public final LinearLayout mapXsBtn;

  @NonNull
  public final TextView mapXsTxt;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout searchBtn;

  @NonNull
  public final LinearLayout searchMapBottom;

  @NonNull
  public final View statusbar;

  private ActivitySearchMapListBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull EditText homeSearch, @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl,
      @NonNull LinearLayout mapShBtn, @NonNull TextView mapShTxt, @NonNull LinearLayout mapXsBtn,
      @NonNull TextView mapXsTxt, @NonNull LinearLayout moreBtn,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout searchBtn,
      @NonNull LinearLayout searchMapBottom, @NonNull View statusbar) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.homeSearch = homeSearch;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.mapShBtn = mapShBtn;
    this.mapShTxt = mapShTxt;
    this.mapXsBtn = mapXsBtn;
    this.mapXsTxt = mapXsTxt;
    this.moreBtn = moreBtn;
    this.recyclerview = recyclerview;
    this.searchBtn = searchBtn;
    this.searchMapBottom = searchMapBottom;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and bind receives the right
    // view. With attachToParent true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_search_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapListBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block while id still holds the failing ID, skipping the
    // rest. Lookups run in alphabetical ID order, so with map_xs_txt and statusbar both absent the
    // error names map_xs_txt.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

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

      id = R.id.map_sh_btn;
      LinearLayout mapShBtn = rootView.findViewById(id);
      if (mapShBtn == null) {
        break missingId;
      }

      id = R.id.map_sh_txt;
      TextView mapShTxt = rootView.findViewById(id);
      if (mapShTxt == null) {
        break missingId;
      }

      id = R.id.map_xs_btn;
      LinearLayout mapXsBtn = rootView.findViewById(id);
      if (mapXsBtn == null) {
        break missingId;
      }

      id = R.id.map_xs_txt;
      TextView mapXsTxt = rootView.findViewById(id);
      if (mapXsTxt == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RelativeLayout searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_map_bottom;
      LinearLayout searchMapBottom = rootView.findViewById(id);
      if (searchMapBottom == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // All thirteen views were found; the cast to LinearLayout requires the layout's top element
      // to be one.
      return new ActivitySearchMapListBinding((LinearLayout) rootView, bmapView, homeSearch, ivBack,
          ivBackLl, mapShBtn, mapShTxt, mapXsBtn, mapXsTxt, moreBtn, recyclerview, searchBtn,
          searchMapBottom, statusbar);
    }
    // Reached only through a break. The numeric ID is converted to its resource name so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
