/*
 * Binds the activity_shop_buy layout to twelve typed view fields. The root is a CoordinatorLayout,
 * unlike the LinearLayout roots of the other bindings. The views include an MZBannerView, two
 * RelativeLayout groups each holding a TextView and an ImageView, a LoadingLayout, a
 * SmartRefreshLayout and two RecyclerViews. Inflation goes through inflate, which hands the layout
 * root to bind. bind checks each id under that root and either returns a complete instance or
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityShopBuyBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, which is why getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView adImg;

  /**
   * MZBannerView comes from the com.zhouwei.mzbanner library, and bind requires it like any other
   * view.
   */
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

  /**
   * Two RecyclerViews are told apart only by their ids, recyclerview and recyclerview_local_head.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewLocalHead;

  /**
   * Takes thirteen views, the root plus twelve children, in the same order as the fields.
   */
  private ActivityShopBuyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView adImg,
      @NonNull MZBannerView bannerNormal, @NonNull TextView bigChannelOne,
      @NonNull ImageView bigChannelOneImg, @NonNull RelativeLayout bigChannelOneLl,
      @NonNull TextView bigChannelTwo, @NonNull ImageView bigChannelTwoImg,
      @NonNull RelativeLayout bigChannelTwoLl, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout mrefresh, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewLocalHead) {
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
    this.recyclerviewLocalHead = recyclerviewLocalHead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_shop_buy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBuyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the exception can report the first view that was
    // missing.
    int id;
    // The labelled block lets a single break from any of the twelve checks skip the constructor
    // call.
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

      // loading_layout and mrefresh are also ids in activity_share_money. Each lookup searches
      // only under this rootView, so those views belong to this layout.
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

      id = R.id.recyclerview_local_head;
      RecyclerView recyclerviewLocalHead = rootView.findViewById(id);
      if (recyclerviewLocalHead == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityShopBuyBinding((CoordinatorLayout) rootView, adImg, bannerNormal,
          bigChannelOne, bigChannelOneImg, bigChannelOneLl, bigChannelTwo, bigChannelTwoImg,
          bigChannelTwoLl, loadingLayout, mrefresh, recyclerview, recyclerviewLocalHead);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
