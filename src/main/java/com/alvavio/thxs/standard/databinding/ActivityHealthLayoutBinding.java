/*
 * Holds the twelve child views of activity_health_layout, plus its RelativeLayout root, in one
 * object so callers can use fields instead of repeated lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind finds each child by ID and stops at the first one that is
 * absent. If all are found, it hands them to the private constructor. The binding keeps only these
 * final references, so it stays tied to the tree it was built from.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityHealthLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout healthHead;

  @NonNull
  public final RecyclerView healthStoreRecycleview;

  @NonNull
  public final RecyclerView newRecycleview;

  @NonNull
  public final TextView nowTlz;

  @NonNull
  public final TextView nowTlzStore;

  @NonNull
  public final ImageView redHeart;

  @NonNull
  public final View statusbar;

  @NonNull
  public final RecyclerView toatalRecycleview;

  @NonNull
  public final RecyclerView todayTaskRecycleview;

  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final LinearLayout zsLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHealthLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headImg,
      @NonNull LinearLayout healthHead, @NonNull RecyclerView healthStoreRecycleview,
      @NonNull RecyclerView newRecycleview, @NonNull TextView nowTlz,
      @NonNull TextView nowTlzStore, @NonNull ImageView redHeart, @NonNull View statusbar,
      @NonNull RecyclerView toatalRecycleview, @NonNull RecyclerView todayTaskRecycleview,
      @NonNull LinearLayout totalLl, @NonNull LinearLayout zsLl) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.healthHead = healthHead;
    this.healthStoreRecycleview = healthStoreRecycleview;
    this.newRecycleview = newRecycleview;
    this.nowTlz = nowTlz;
    this.nowTlzStore = nowTlzStore;
    this.redHeart = redHeart;
    this.statusbar = statusbar;
    this.toatalRecycleview = toatalRecycleview;
    this.todayTaskRecycleview = todayTaskRecycleview;
    this.totalLl = totalLl;
    this.zsLl = zsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root element's layout_ attributes into
    // layout params; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type but still returns the layout's own root. Attaching here would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_health_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so when a null result breaks out of this block,
    // id still names the view that was missing. Only the first absent view, in this fixed order,
    // is reported.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.health_head;
      LinearLayout healthHead = rootView.findViewById(id);
      if (healthHead == null) {
        break missingId;
      }

      id = R.id.health_store_recycleview;
      RecyclerView healthStoreRecycleview = rootView.findViewById(id);
      if (healthStoreRecycleview == null) {
        break missingId;
      }

      id = R.id.new_recycleview;
      RecyclerView newRecycleview = rootView.findViewById(id);
      if (newRecycleview == null) {
        break missingId;
      }

      id = R.id.now_tlz;
      TextView nowTlz = rootView.findViewById(id);
      if (nowTlz == null) {
        break missingId;
      }

      id = R.id.now_tlz_store;
      TextView nowTlzStore = rootView.findViewById(id);
      if (nowTlzStore == null) {
        break missingId;
      }

      id = R.id.red_heart;
      ImageView redHeart = rootView.findViewById(id);
      if (redHeart == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.toatal_recycleview;
      RecyclerView toatalRecycleview = rootView.findViewById(id);
      if (toatalRecycleview == null) {
        break missingId;
      }

      id = R.id.today_task_recycleview;
      RecyclerView todayTaskRecycleview = rootView.findViewById(id);
      if (todayTaskRecycleview == null) {
        break missingId;
      }

      id = R.id.total_ll;
      LinearLayout totalLl = rootView.findViewById(id);
      if (totalLl == null) {
        break missingId;
      }

      id = R.id.zs_ll;
      LinearLayout zsLl = rootView.findViewById(id);
      if (zsLl == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHealthLayoutBinding((RelativeLayout) rootView, headImg, healthHead,
          healthStoreRecycleview, newRecycleview, nowTlz, nowTlzStore, redHeart, statusbar,
          toatalRecycleview, todayTaskRecycleview, totalLl, zsLl);
    }
    // If head_img and health_head are found but health_store_recycleview is not, id holds that
    // RecyclerView's ID. getResourceName turns it into a package:id/health_store_recycleview style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
