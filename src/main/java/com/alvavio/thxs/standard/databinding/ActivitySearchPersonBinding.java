/*
 * Gives typed access to seventeen child views of the activity_search_person layout, whose root is
 * a CoordinatorLayout; among them are a banner view, a loading layout, a refresh layout and a
 * RecyclerView. inflate builds the view tree and hands its root to bind, and bind may also be
 * called on a tree inflated elsewhere. bind resolves the IDs one after another in alphabetical
 * order and constructs the binding only after all seventeen are found, so a returned instance
 * never has a null field. getRoot returns the CoordinatorLayout itself.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivitySearchPersonBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout before storing it here, so the layout's top
   * element must be one.
   */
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
  public final TextView bigChannelThree;

  @NonNull
  public final ImageView bigChannelThreeImg;

  @NonNull
  public final RelativeLayout bigChannelThreeLl;

  @NonNull
  public final TextView bigChannelTwo;

  @NonNull
  public final ImageView bigChannelTwoImg;

  @NonNull
  public final RelativeLayout bigChannelTwoLl;

  @NonNull
  public final RelativeLayout bootonGg;

  /**
   * Typed as the project's own LoadingLayout. The findViewById result is assigned to this type, so
   * a different class at loading_layout throws ClassCastException during bind.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout middleLl;

  /**
   * A project class from the refreshlayout package; bind treats it like any other child and only
   * stores the reference.
   */
  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView threeLine;

  private ActivitySearchPersonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView adImg, @NonNull MZBannerView bannerNormal,
      @NonNull TextView bigChannelOne, @NonNull ImageView bigChannelOneImg,
      @NonNull RelativeLayout bigChannelOneLl, @NonNull TextView bigChannelThree,
      @NonNull ImageView bigChannelThreeImg, @NonNull RelativeLayout bigChannelThreeLl,
      @NonNull TextView bigChannelTwo, @NonNull ImageView bigChannelTwoImg,
      @NonNull RelativeLayout bigChannelTwoLl, @NonNull RelativeLayout bootonGg,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout middleLl,
      @NonNull SmartRefreshLayout mrefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView threeLine) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.bannerNormal = bannerNormal;
    this.bigChannelOne = bigChannelOne;
    this.bigChannelOneImg = bigChannelOneImg;
    this.bigChannelOneLl = bigChannelOneLl;
    this.bigChannelThree = bigChannelThree;
    this.bigChannelThreeImg = bigChannelThreeImg;
    this.bigChannelThreeLl = bigChannelThreeLl;
    this.bigChannelTwo = bigChannelTwo;
    this.bigChannelTwoImg = bigChannelTwoImg;
    this.bigChannelTwoLl = bigChannelTwoLl;
    this.bootonGg = bootonGg;
    this.loadingLayout = loadingLayout;
    this.middleLl = middleLl;
    this.mrefresh = mrefresh;
    this.recyclerview = recyclerview;
    this.threeLine = threeLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, so the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the CoordinatorLayout itself rather
    // than parent. parent then only supplies layout params, and the separate addView requires it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPersonBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out with id still set to that ID. For a layout
    // missing only mrefresh, the fourteen checks before it pass and the exception names mrefresh.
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

      // The three big_channel groups are looked up as one, three, two, following alphabetical ID
      // order. This order only affects which ID is reported when several are missing.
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

      id = R.id.big_channel_three;
      TextView bigChannelThree = rootView.findViewById(id);
      if (bigChannelThree == null) {
        break missingId;
      }

      id = R.id.big_channel_three_img;
      ImageView bigChannelThreeImg = rootView.findViewById(id);
      if (bigChannelThreeImg == null) {
        break missingId;
      }

      id = R.id.big_channel_three_ll;
      RelativeLayout bigChannelThreeLl = rootView.findViewById(id);
      if (bigChannelThreeLl == null) {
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

      id = R.id.booton_gg;
      RelativeLayout bootonGg = rootView.findViewById(id);
      if (bootonGg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.middle_ll;
      LinearLayout middleLl = rootView.findViewById(id);
      if (middleLl == null) {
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

      id = R.id.three_line;
      TextView threeLine = rootView.findViewById(id);
      if (threeLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivitySearchPersonBinding((CoordinatorLayout) rootView, adImg, bannerNormal,
          bigChannelOne, bigChannelOneImg, bigChannelOneLl, bigChannelThree, bigChannelThreeImg,
          bigChannelThreeLl, bigChannelTwo, bigChannelTwoImg, bigChannelTwoLl, bootonGg,
          loadingLayout, middleLl, mrefresh, recyclerview, threeLine);
    }
    // getResourceName turns the integer ID into its full resource name, so the message points at
    // the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
