/*
 * Binds the activity_mine_cloud_money layout, rooted at a LinearLayout, to two RecyclerViews, a
 * LoadingLayout and a SmartRefreshLayout. inflate builds the tree and hands it to bind. bind
 * searches for gc_recyclerview, loading_layout, mrecycleview and mrefresh under the root in that
 * order. It stops at the first absent view with a NullPointerException naming it, so a returned
 * binding has all four fields set.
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

public final class ActivityMineCloudMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gcRecyclerview;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * The id mrecycleview is shared with the other bindings. Each search runs only under this root,
   * so it finds this layout's list, which is looked up separately from gcRecyclerview.
   */
  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  private ActivityMineCloudMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gcRecyclerview, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView mrecycleview, @NonNull SmartRefreshLayout mrefresh) {
    this.rootView = rootView;
    this.gcRecyclerview = gcRecyclerview;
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
  public static ActivityMineCloudMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCloudMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. The root is attached below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_cloud_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCloudMoneyBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    // id is overwritten before each search, so on break it holds the one id that was not found.
    // For example, with mrefresh absent, the first three views are found and the exception names
    // mrefresh.
    missingId: {
      id = R.id.gc_recyclerview;
      RecyclerView gcRecyclerview = rootView.findViewById(id);
      if (gcRecyclerview == null) {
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

      // The root must be a LinearLayout for this cast to succeed, or a ClassCastException is
      // thrown here instead.
      return new ActivityMineCloudMoneyBinding((LinearLayout) rootView, gcRecyclerview,
          loadingLayout, mrecycleview, mrefresh);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
