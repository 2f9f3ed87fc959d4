/*
 * Binds the footprint screen layout: a date label with left and right containers, a loading
 * layout, a recycler view, a refresh layout and a sticky header layout. inflate creates the tree
 * and hands the root to bind. bind resolves all seven children by id in field order and throws on
 * the first one absent, naming its resource. Several of the types come from the project's own
 * refreshlayout and groupedadapter packages, so each id must point to a view of exactly that
 * class.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.groupedadapter.widget.StickyHeaderLayout;

public final class ActivityXsFootmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footData;

  @NonNull
  public final LinearLayout footDataLeft;

  @NonNull
  public final LinearLayout footDataRight;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private ActivityXsFootmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView footData,
      @NonNull LinearLayout footDataLeft, @NonNull LinearLayout footDataRight,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview,
      @NonNull SmartRefreshLayout mrefresh, @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.footData = footData;
    this.footDataLeft = footDataLeft;
    this.footDataRight = footDataRight;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsFootmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsFootmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. A true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_xs_footmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsFootmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order fixes which id the exception reports when more than one view is missing,
      // starting with foot_data.
      id = R.id.foot_data;
      TextView footData = rootView.findViewById(id);
      if (footData == null) {
        break missingId;
      }

      id = R.id.foot_data_left;
      LinearLayout footDataLeft = rootView.findViewById(id);
      if (footDataLeft == null) {
        break missingId;
      }

      id = R.id.foot_data_right;
      LinearLayout footDataRight = rootView.findViewById(id);
      if (footDataRight == null) {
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
      // The cast to SmartRefreshLayout happens at this assignment. A view with this id of another
      // class throws ClassCastException instead of reaching the missing-id path.
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      // sticky_layout is resolved last, so it is reported only when all six earlier views were
      // found.
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityXsFootmarkBinding((LinearLayout) rootView, footData, footDataLeft,
          footDataRight, loadingLayout, mrecycleview, mrefresh, stickyLayout);
    }
    // The id holds the failed lookup's value and becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
