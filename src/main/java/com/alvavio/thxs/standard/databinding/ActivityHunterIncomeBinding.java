/*
 * Binds activity_hunter_income, a LinearLayout holding a LoadingLayout, a RecyclerView and a
 * SmartRefreshLayout. bind looks up all three by ID and either returns them in a binding or throws
 * a NullPointerException naming the first absent one.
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
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public final class ActivityHunterIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  private ActivityHunterIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview,
      @NonNull SmartRefreshLayout mrefresh) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHunterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHunterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type
    // but returns the root itself, which bind expects. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_hunter_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHunterIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loading_layout, mrecycleview, mrefresh, and id is set before each
    // one. A break therefore leaves id on the first missing view, and later views are not checked.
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

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityHunterIncomeBinding((LinearLayout) rootView, loadingLayout, mrecycleview,
          mrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
