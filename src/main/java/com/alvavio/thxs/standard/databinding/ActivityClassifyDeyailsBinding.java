/*
 * Gives typed access to twelve views of the activity_classify_deyails layout, which is rooted at a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind resolves each id in turn
 * and creates the binding only when every one is found. The first absent id ends the search with a
 * NullPointerException naming it. All fields are final and assigned once in the private
 * constructor.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public final class ActivityClassifyDeyailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flOneLl;

  @NonNull
  public final TextView flOneTv;

  @NonNull
  public final LinearLayout flTwoLl;

  @NonNull
  public final TextView flTwoTv;

  @NonNull
  public final EditText homeSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final LinearLayout searchBtn;

  /**
   * Typed as plain View, so a view of any class carrying the statusbar id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View statusbar;

  /**
   * Called only from bind, after all twelve lookups have succeeded.
   */
  private ActivityClassifyDeyailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flOneLl, @NonNull TextView flOneTv, @NonNull LinearLayout flTwoLl,
      @NonNull TextView flTwoTv, @NonNull EditText homeSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivBackLl, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView mrecycleview, @NonNull SmartRefreshLayout mrefresh,
      @NonNull LinearLayout searchBtn, @NonNull View statusbar) {
    this.rootView = rootView;
    this.flOneLl = flOneLl;
    this.flOneTv = flOneTv;
    this.flTwoLl = flTwoLl;
    this.flTwoTv = flTwoTv;
    this.homeSearch = homeSearch;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.searchBtn = searchBtn;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyDeyailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyDeyailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, is returned and bound;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_classify_deyails, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyDeyailsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // Lookups run in the order written and stop at the first null. For example, with both
    // fl_one_ll and mrecycleview missing, only fl_one_ll is reported, because id never moves past
    // it.
    missingId: {
      id = R.id.fl_one_ll;
      LinearLayout flOneLl = rootView.findViewById(id);
      if (flOneLl == null) {
        break missingId;
      }

      id = R.id.fl_one_tv;
      TextView flOneTv = rootView.findViewById(id);
      if (flOneTv == null) {
        break missingId;
      }

      id = R.id.fl_two_ll;
      LinearLayout flTwoLl = rootView.findViewById(id);
      if (flTwoLl == null) {
        break missingId;
      }

      id = R.id.fl_two_tv;
      TextView flTwoTv = rootView.findViewById(id);
      if (flTwoTv == null) {
        break missingId;
      }

      id = R.id.home_search;
      // Assigning the generic findViewById result casts it, so a home_search view that is not an
      // EditText throws a ClassCastException instead of the missing-view error.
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

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.search_btn;
      LinearLayout searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twelve ids resolved.
      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      return new ActivityClassifyDeyailsBinding((LinearLayout) rootView, flOneLl, flOneTv, flTwoLl,
          flTwoTv, homeSearch, ivBack, ivBackLl, loadingLayout, mrecycleview, mrefresh, searchBtn,
          statusbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and it
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
