/*
 * Binds the ranking_activity_layout layout, a LinearLayout root holding three TextViews and a
 * ViewPager. inflate builds the tree unattached and adds it to a parent only on request. bind then
 * resolves all four children by id, and if any is missing no binding is returned. The fields are
 * set once in the constructor and never change.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class RankingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phbOneTv;

  @NonNull
  public final TextView phbThreeTv;

  @NonNull
  public final TextView phbTwoTv;

  @NonNull
  public final ViewPager vpHome;

  private RankingActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView phbOneTv,
      @NonNull TextView phbThreeTv, @NonNull TextView phbTwoTv, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.phbOneTv = phbOneTv;
    this.phbThreeTv = phbThreeTv;
    this.phbTwoTv = phbTwoTv;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, because layout params
    // come only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, and attaching happens afterwards.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ranking_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run one, three, two, then vp_home, matching the constructor's parameter order. If
    // phb_three_tv and phb_two_tv were both absent, the message names only phb_three_tv.
    missingId: {
      id = R.id.phb_one_tv;
      TextView phbOneTv = rootView.findViewById(id);
      if (phbOneTv == null) {
        break missingId;
      }

      id = R.id.phb_three_tv;
      TextView phbThreeTv = rootView.findViewById(id);
      if (phbThreeTv == null) {
        break missingId;
      }

      id = R.id.phb_two_tv;
      TextView phbTwoTv = rootView.findViewById(id);
      if (phbTwoTv == null) {
        break missingId;
      }

      // A view under R.id.vp_home that is not a ViewPager throws ClassCastException at assignment
      // rather than breaking out.
      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The constructor receives the views in one, three, two order, so keep the argument order
      // matched to the parameters when editing.
      return new RankingActivityLayoutBinding((LinearLayout) rootView, phbOneTv, phbThreeTv,
          phbTwoTv, vpHome);
    }
    // id still holds the failing lookup, which getResourceName renders as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
