/*
 * Gives typed access to the views of the activity_brand_publish layout, whose root must be a
 * CoordinatorLayout. The inflate overloads build the tree from that resource and pass its root to
 * bind. bind looks up eleven child views by id in a fixed order and hands them, with the root, to
 * the private constructor. If any id is not found, bind throws a NullPointerException naming the
 * first such id, so a returned binding never holds a null view.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityBrandPublishBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final MZBannerView bannerNormal;

  @NonNull
  public final TextView bigChannelOne;

  @NonNull
  public final ImageView bigChannelOneImg;

  @NonNull
  public final RelativeLayout bigChannelOneLl;

  @NonNull
  public final TextView bigChannelTwo;

  @NonNull
  public final ImageView bigChannelTwoImg;

  @NonNull
  public final RelativeLayout bigChannelTwoLl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityBrandPublishBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView adImg, @NonNull MZBannerView bannerNormal, @NonNull TextView bigChannelOne,
      @NonNull ImageView bigChannelOneImg, @NonNull RelativeLayout bigChannelOneLl,
      @NonNull TextView bigChannelTwo, @NonNull ImageView bigChannelTwoImg,
      @NonNull RelativeLayout bigChannelTwoLl, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout mrefresh, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.bannerNormal = bannerNormal;
    this.bigChannelOne = bigChannelOne;
    this.bigChannelOneImg = bigChannelOneImg;
    this.bigChannelOneLl = bigChannelOneLl;
    this.bigChannelTwo = bigChannelTwo;
    this.bigChannelTwoImg = bigChannelTwoImg;
    this.bigChannelTwoLl = bigChannelTwoLl;
    this.loadingLayout = loadingLayout;
    this.mrefresh = mrefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() to the screen itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the layout root rather than the parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_brand_publish, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandPublishBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
    // Lookups run in the order written, and a null result breaks out of this labelled block, so
    // later views are never searched and only one miss is reported. For example, with
    // banner_normal absent, control leaves right after R.id.banner_normal is set, before
    // big_channel_one is searched.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.banner_normal;
      MZBannerView bannerNormal = rootView.findViewById(id);
      if (bannerNormal == null) {
        break missingId;
      }

      id = R.id.big_channel_one;
      TextView bigChannelOne = rootView.findViewById(id);
      if (bigChannelOne == null) {
        break missingId;
      }

      id = R.id.big_channel_one_img;
      ImageView bigChannelOneImg = rootView.findViewById(id);
      if (bigChannelOneImg == null) {
        break missingId;
      }

      id = R.id.big_channel_one_ll;
      RelativeLayout bigChannelOneLl = rootView.findViewById(id);
      if (bigChannelOneLl == null) {
        break missingId;
      }

      id = R.id.big_channel_two;
      TextView bigChannelTwo = rootView.findViewById(id);
      if (bigChannelTwo == null) {
        break missingId;
      }

      id = R.id.big_channel_two_img;
      ImageView bigChannelTwoImg = rootView.findViewById(id);
      if (bigChannelTwoImg == null) {
        break missingId;
      }

      id = R.id.big_channel_two_ll;
      RelativeLayout bigChannelTwoLl = rootView.findViewById(id);
      if (bigChannelTwoLl == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws a ClassCastException when the layout root is not a CoordinatorLayout, even if all
      // eleven children were found.
      return new ActivityBrandPublishBinding((CoordinatorLayout) rootView, adImg, bannerNormal,
          bigChannelOne, bigChannelOneImg, bigChannelOneLl, bigChannelTwo, bigChannelTwoImg,
          bigChannelTwoLl, loadingLayout, mrefresh, recyclerview);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/banner_normal for the case above; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
