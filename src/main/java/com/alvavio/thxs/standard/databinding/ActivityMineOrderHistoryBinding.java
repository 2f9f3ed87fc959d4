/*
 * Binds the activity_mine_order_history layout: a LinearLayout root with two LinearLayouts, four
 * TextViews, a LoadingLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads build
 * the tree and pass its root to bind. bind looks up the nine views by ID, throws on the first one
 * absent, and otherwise hands them to the private constructor. Every field is final, so the
 * binding never changes after construction.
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

public final class ActivityMineOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs as spelled: endtime_ll sits beside entime_line and
   * entime_tv, and used_ll beside user_line and user_tv.
   */
  @NonNull
  public final LinearLayout endtimeLl;

  @NonNull
  public final TextView entimeLine;

  @NonNull
  public final TextView entimeTv;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final LinearLayout usedLl;

  @NonNull
  public final TextView userLine;

  @NonNull
  public final TextView userTv;

  /**
   * Argument order in bind must match this parameter list; entimeLine, entimeTv, userLine and
   * userTv share a type, so a swap would compile silently.
   */
  private ActivityMineOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endtimeLl, @NonNull TextView entimeLine, @NonNull TextView entimeTv,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview,
      @NonNull SmartRefreshLayout mrefresh, @NonNull LinearLayout usedLl,
      @NonNull TextView userLine, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.endtimeLl = endtimeLl;
    this.entimeLine = entimeLine;
    this.entimeTv = entimeTv;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.usedLl = usedLl;
    this.userLine = userLine;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first miss in this order; with loading_layout and mrefresh both absent,
    // the message names loading_layout.
    missingId: {
      id = R.id.endtime_ll;
      LinearLayout endtimeLl = rootView.findViewById(id);
      if (endtimeLl == null) {
        break missingId;
      }

      id = R.id.entime_line;
      TextView entimeLine = rootView.findViewById(id);
      if (entimeLine == null) {
        break missingId;
      }

      id = R.id.entime_tv;
      TextView entimeTv = rootView.findViewById(id);
      if (entimeTv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // LoadingLayout and SmartRefreshLayout come from com.alvavio.base.refreshlayout. The layout
      // must use those classes, or the implicit cast throws ClassCastException.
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

      id = R.id.used_ll;
      LinearLayout usedLl = rootView.findViewById(id);
      if (usedLl == null) {
        break missingId;
      }

      id = R.id.user_line;
      TextView userLine = rootView.findViewById(id);
      if (userLine == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = rootView.findViewById(id);
      if (userTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityMineOrderHistoryBinding((LinearLayout) rootView, endtimeLl, entimeLine,
          entimeTv, loadingLayout, mrecycleview, mrefresh, usedLl, userLine, userTv);
    }
    // Turns the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
