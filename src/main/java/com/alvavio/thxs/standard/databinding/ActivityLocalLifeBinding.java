/*
 * Binds the activity_local_life layout, whose root is a CoordinatorLayout. It keeps final
 * references to an image, a banner, two groups of a TextView, an ImageView and a RelativeLayout, a
 * loading layout, a refresh layout and two RecyclerViews. inflate inflates the layout and passes
 * its root to bind. bind checks the twelve ids in a fixed order and throws on the first one that
 * is missing. Callers reach every view through the public fields, and the root through getRoot.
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

public final class ActivityLocalLifeBinding implements ViewBinding {
  /**
   * CoordinatorLayout root, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView adImg;

  /**
   * The view under banner_normal must be an MZBannerView or a subclass, or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MZBannerView bannerNormal;

  /**
   * The one and two groups have the same shape; each has a TextView, an ImageView and a
   * RelativeLayout looked up under matching ids.
   */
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
   * Two RecyclerViews share one type, so swapping recyclerview and recyclerview_local_head in the
   * constructor call would still compile.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewLocalHead;

  /**
   * Parameter order must match the argument order in bind, where several neighbours share a type
   * such as ImageView or RelativeLayout.
   */
  private ActivityLocalLifeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView adImg,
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

  /**
   * Narrows the return type to CoordinatorLayout, so code that needs that class can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLifeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Example: if every other view exists but recyclerview_local_head is absent, eleven lookups
      // succeed before the last check breaks out and the error names that id.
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
      // The views under loading_layout and mrefresh must be the com.alvavio.base.refreshlayout
      // classes or their subclasses. Otherwise this throws ClassCastException instead of the
      // missing-view error.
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

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // twelve children were found.
      return new ActivityLocalLifeBinding((CoordinatorLayout) rootView, adImg, bannerNormal,
          bigChannelOne, bigChannelOneImg, bigChannelOneLl, bigChannelTwo, bigChannelTwoImg,
          bigChannelTwoLl, loadingLayout, mrefresh, recyclerview, recyclerviewLocalHead);
    }
    // The failing id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
