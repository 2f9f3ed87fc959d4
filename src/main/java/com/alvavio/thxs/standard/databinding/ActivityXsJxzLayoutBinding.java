/*
 * Binds a list layout made of a loading layout, a recycler view, a refresh layout and a title text
 * view under a LinearLayout root. inflate builds the tree from the layout and sends the root to
 * bind. bind resolves the four children by id and builds the instance only if all are present;
 * otherwise it throws naming the first missing id.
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

public final class ActivityXsJxzLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final TextView runTitle;

  private ActivityXsJxzLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview,
      @NonNull SmartRefreshLayout mrefresh, @NonNull TextView runTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.runTitle = runTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXsJxzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXsJxzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the addView below does,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_xs_jxz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXsJxzLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order is loading_layout, mrecycleview, mrefresh, run_title. If, for example, only
      // mrefresh and run_title are missing, the message names mrefresh.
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
      // A view with id mrefresh of a type other than SmartRefreshLayout throws ClassCastException
      // here, not the missing-view exception.
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.run_title;
      TextView runTitle = rootView.findViewById(id);
      if (runTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new ActivityXsJxzLayoutBinding((LinearLayout) rootView, loadingLayout, mrecycleview,
          mrefresh, runTitle);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
