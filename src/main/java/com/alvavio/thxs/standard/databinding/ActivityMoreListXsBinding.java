/*
 * Wraps a layout with a ConstraintLayout root and exposes two TextViews and a ViewPager from it.
 * The inflate overloads build the tree and pass its root to bind, which looks up search_one_tv,
 * search_two_tv and vp_home in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;

public final class ActivityMoreListXsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchOneTv;

  @NonNull
  public final TextView searchTwoTv;

  /**
   * vpHome is the androidx ViewPager, not ViewPager2, so its pages come from a PagerAdapter that
   * the caller sets; this binding sets none.
   */
  @NonNull
  public final ViewPager vpHome;

  private ActivityMoreListXsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchOneTv, @NonNull TextView searchTwoTv, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.searchOneTv = searchOneTv;
    this.searchTwoTv = searchTwoTv;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreListXsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreListXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_list_xs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreListXsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // If vp_home is absent, both text lookups succeed, the block is left with id equal to
    // R.id.vp_home, and that name goes into the exception.
    missingId: {
      id = R.id.search_one_tv;
      TextView searchOneTv = rootView.findViewById(id);
      if (searchOneTv == null) {
        break missingId;
      }

      id = R.id.search_two_tv;
      TextView searchTwoTv = rootView.findViewById(id);
      if (searchTwoTv == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ActivityMoreListXsBinding((ConstraintLayout) rootView, searchOneTv, searchTwoTv,
          vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
