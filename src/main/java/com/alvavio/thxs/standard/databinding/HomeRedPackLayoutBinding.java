/*
 * Binds the home_red_pack_layout layout: a LinearLayout root with a BannerLayout from the app's
 * store.homered.banner package, a RelativeLayout and two ImageViews, each found by id. inflate
 * creates the tree and hands it to bind; bind looks up bannerlayout, gotomoney, left_btn and
 * rigt_btn_red in that order and throws at the first one missing, so a returned binding always has
 * all four. Its public fields share ids with HomeRedPackLayoutBannerBinding except the banner,
 * which here is R.id.bannerlayout.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.store.homered.banner.BannerLayout;

public final class HomeRedPackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerlayout;

  @NonNull
  public final RelativeLayout gotomoney;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rigtBtnRed;

  private HomeRedPackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerlayout, @NonNull RelativeLayout gotomoney,
      @NonNull ImageView leftBtn, @NonNull ImageView rigtBtnRed) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.gotomoney = gotomoney;
    this.leftBtn = leftBtn;
    this.rigtBtnRed = rigtBtnRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRedPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRedPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, only when attachToParent is true, and then a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.home_red_pack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRedPackLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bannerlayout;
      BannerLayout bannerlayout = rootView.findViewById(id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.gotomoney;
      RelativeLayout gotomoney = rootView.findViewById(id);
      if (gotomoney == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rigt_btn_red;
      ImageView rigtBtnRed = rootView.findViewById(id);
      if (rigtBtnRed == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new HomeRedPackLayoutBinding((LinearLayout) rootView, bannerlayout, gotomoney,
          leftBtn, rigtBtnRed);
    }
    // Example: if bannerlayout and gotomoney are found but left_btn is not, id is R.id.left_btn
    // and the exception names it; rigt_btn_red is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
