/*
 * Inflates the circlemeterview_activity layout, or wraps a tree built from it. It holds typed
 * references to the LinearLayout root, a banner view, three CircleMeterView children and one
 * CircleMeterProgressView. Callers get an instance only through inflate or bind; inflate delegates
 * to bind, which finds all five children and fails on the first one that is absent.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CircleMeterProgressView;
import com.alvavio.thxs.standard.common.view.CircleMeterView;
import com.zhouwei.mzbanner.MZBannerView;

public final class CirclemeterviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as MZBannerView, so the view with ID banner_normal in the XML must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MZBannerView bannerNormal;

  @NonNull
  public final CircleMeterView circleMeteViewLayout;

  @NonNull
  public final CircleMeterView circleMeteViewLayout1;

  @NonNull
  public final CircleMeterView circleMeteViewLayout2;

  /**
   * Unlike the three fields above, this one is a CircleMeterProgressView. The lookup for
   * circle_mete_view_layout3 in bind relies on the XML declaring that type.
   */
  @NonNull
  public final CircleMeterProgressView circleMeteViewLayout3;

  private CirclemeterviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView bannerNormal, @NonNull CircleMeterView circleMeteViewLayout,
      @NonNull CircleMeterView circleMeteViewLayout1,
      @NonNull CircleMeterView circleMeteViewLayout2,
      @NonNull CircleMeterProgressView circleMeteViewLayout3) {
    this.rootView = rootView;
    this.bannerNormal = bannerNormal;
    this.circleMeteViewLayout = circleMeteViewLayout;
    this.circleMeteViewLayout1 = circleMeteViewLayout1;
    this.circleMeteViewLayout2 = circleMeteViewLayout2;
    this.circleMeteViewLayout3 = circleMeteViewLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirclemeterviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclemeterviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circlemeterview_activity, parent, false);
    // The root is attached by hand after a detached inflate, so a true flag with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirclemeterviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order, and each miss jumps past the return. For example, if
    // banner_normal and circle_mete_view_layout exist but circle_mete_view_layout1 does not, id is
    // set to circle_mete_view_layout1. The last two views are then never searched, and the
    // exception names only that ID.
    missingId: {
      MZBannerView bannerNormal = rootView.findViewById(R.id.banner_normal);
      if (bannerNormal == null) {
        id = R.id.banner_normal;
        break missingId;
      }
      CircleMeterView circleMeteViewLayout = rootView.findViewById(R.id.circle_mete_view_layout);
      if (circleMeteViewLayout == null) {
        id = R.id.circle_mete_view_layout;
        break missingId;
      }
      CircleMeterView circleMeteViewLayout1 = rootView.findViewById(R.id.circle_mete_view_layout1);
      if (circleMeteViewLayout1 == null) {
        id = R.id.circle_mete_view_layout1;
        break missingId;
      }
      CircleMeterView circleMeteViewLayout2 = rootView.findViewById(R.id.circle_mete_view_layout2);
      if (circleMeteViewLayout2 == null) {
        id = R.id.circle_mete_view_layout2;
        break missingId;
      }
      CircleMeterProgressView circleMeteViewLayout3 = rootView.findViewById(R.id.circle_mete_view_layout3);
      if (circleMeteViewLayout3 == null) {
        id = R.id.circle_mete_view_layout3;
        break missingId;
      }
      return new CirclemeterviewActivityBinding((LinearLayout) rootView, bannerNormal,
          circleMeteViewLayout, circleMeteViewLayout1, circleMeteViewLayout2,
          circleMeteViewLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
