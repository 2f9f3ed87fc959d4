/*
 * Binds the home_red_pack_layout_banner layout: a LinearLayout root plus four views found by id,
 * an MZBannerViewNoStart banner, a RelativeLayout and two ImageViews. inflate produces the tree
 * and passes it to bind, which checks banner, gotomoney, left_btn and rigt_btn_red in that order
 * and throws on the first absent one. HomeRedPackLayoutBinding also looks up the gotomoney,
 * left_btn and rigt_btn_red ids; each binding searches only its own root, and the two differ in
 * the banner's id and view type.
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
import com.zhouwei.mzbanner.MZBannerViewNoStart;

public final class HomeRedPackLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerViewNoStart banner;

  @NonNull
  public final RelativeLayout gotomoney;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rigtBtnRed;

  private HomeRedPackLayoutBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerViewNoStart banner, @NonNull RelativeLayout gotomoney,
      @NonNull ImageView leftBtn, @NonNull ImageView rigtBtnRed) {
    this.rootView = rootView;
    this.banner = banner;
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
  public static HomeRedPackLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRedPackLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_red_pack_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRedPackLayoutBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner;
      // The assignment casts the found view to MZBannerViewNoStart, so a view of another type
      // under R.id.banner throws ClassCastException here rather than breaking to the missing-id
      // error.
      MZBannerViewNoStart banner = rootView.findViewById(id);
      if (banner == null) {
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

      return new HomeRedPackLayoutBannerBinding((LinearLayout) rootView, banner, gotomoney,
          leftBtn, rigtBtnRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
