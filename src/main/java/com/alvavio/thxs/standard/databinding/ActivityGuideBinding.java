/*
 * Holds the two required views of activity_guide under a RelativeLayout root: a LinearLayout ll
 * and a ViewPager vp_activity. Either inflate overload builds the tree and calls bind. bind finds
 * ll and then vp_activity, and throws a NullPointerException naming whichever is missing first.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Uses the androidx ViewPager class; if the view under vp_activity is of another pager class,
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager vpActivity;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull ViewPager vpActivity) {
    this.rootView = rootView;
    this.ll = ll;
    this.vpActivity = vpActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.vp_activity;
      ViewPager vpActivity = rootView.findViewById(id);
      if (vpActivity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type makes this throw
      // even after both views were found.
      return new ActivityGuideBinding((RelativeLayout) rootView, ll, vpActivity);
    }
    // Resolves the name of the id written just before the break, either ll or vp_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
