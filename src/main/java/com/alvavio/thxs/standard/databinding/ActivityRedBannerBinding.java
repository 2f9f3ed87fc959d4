/*
 * Gives typed access to the twelve required child views of the activity_red_banner layout through
 * final public fields: two LinearLayouts, two RelativeLayouts, three ImageViews and five
 * TextViews. inflate creates the tree unattached and hands the root to bind. bind resolves each id
 * in the same order as the fields, and the private constructor stores them only after all twelve
 * are found. A binding is built in one step, and its fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityRedBannerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns this same
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView lqdsf;

  @NonNull
  public final ImageView picHead;

  @NonNull
  public final RelativeLayout picHeadLl;

  @NonNull
  public final ImageView picStoreHead;

  @NonNull
  public final TextView redPackMoney;

  @NonNull
  public final LinearLayout redPackTipBtn;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView syme;

  @NonNull
  public final LinearLayout topMc;

  /**
   * Private, so only bind calls it, after every argument has been checked for null.
   */
  private ActivityRedBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRl, @NonNull TextView lqdsf, @NonNull ImageView picHead,
      @NonNull RelativeLayout picHeadLl, @NonNull ImageView picStoreHead,
      @NonNull TextView redPackMoney, @NonNull LinearLayout redPackTipBtn,
      @NonNull TextView storeDistance, @NonNull ImageView storeImg, @NonNull TextView storeName,
      @NonNull TextView syme, @NonNull LinearLayout topMc) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.lqdsf = lqdsf;
    this.picHead = picHead;
    this.picHeadLl = picHeadLl;
    this.picStoreHead = picStoreHead;
    this.redPackMoney = redPackMoney;
    this.redPackTipBtn = redPackTipBtn;
    this.storeDistance = storeDistance;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.syme = syme;
    this.topMc = topMc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attachment depends only on attachToParent. A
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_red_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was missing. If only
    // top_mc is absent, all eleven earlier lookups succeed and the message names top_mc.
    missingId: {
      id = R.id.item_rl;
      RelativeLayout itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.lqdsf;
      TextView lqdsf = rootView.findViewById(id);
      if (lqdsf == null) {
        break missingId;
      }

      id = R.id.pic_head;
      ImageView picHead = rootView.findViewById(id);
      if (picHead == null) {
        break missingId;
      }

      id = R.id.pic_head_ll;
      RelativeLayout picHeadLl = rootView.findViewById(id);
      if (picHeadLl == null) {
        break missingId;
      }

      id = R.id.pic_store_head;
      ImageView picStoreHead = rootView.findViewById(id);
      if (picStoreHead == null) {
        break missingId;
      }

      id = R.id.red_pack_money;
      TextView redPackMoney = rootView.findViewById(id);
      if (redPackMoney == null) {
        break missingId;
      }

      id = R.id.red_pack_tip_btn;
      // A view with this id that is not a LinearLayout fails the cast at this assignment with
      // ClassCastException, rather than being reported as missing.
      LinearLayout redPackTipBtn = rootView.findViewById(id);
      if (redPackTipBtn == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = rootView.findViewById(id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.syme;
      TextView syme = rootView.findViewById(id);
      if (syme == null) {
        break missingId;
      }

      id = R.id.top_mc;
      LinearLayout topMc = rootView.findViewById(id);
      if (topMc == null) {
        break missingId;
      }

      return new ActivityRedBannerBinding((LinearLayout) rootView, itemRl, lqdsf, picHead,
          picHeadLl, picStoreHead, redPackMoney, redPackTipBtn, storeDistance, storeImg, storeName,
          syme, topMc);
    }
    // getResourceName converts the int id into its package:id/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
