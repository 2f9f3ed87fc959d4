/*
 * Wraps the activity_red_banner_mz layout, exposing twelve required children as final fields
 * beside the LinearLayout root; one of them is typed as ZQImageViewRoundOval. Every instance is
 * created through bind, either directly or from an inflate overload. bind looks up the ids in a
 * fixed order, stops at the first missing one and throws, so a returned binding never holds a null
 * field.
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
import com.alvavio.thxs.standard.common.view.ZQImageViewRoundOval;

public final class ActivityRedBannerMzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lqdsf;

  @NonNull
  public final ImageView picStoreHead;

  @NonNull
  public final TextView redPackMoney;

  @NonNull
  public final LinearLayout redPackTipBtn;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView storeDistance;

  /**
   * Declared with the ZQImageViewRoundOval type, so bind requires the view with this id to be that
   * class or a subclass.
   */
  @NonNull
  public final ZQImageViewRoundOval storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView syme;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout topMc;

  @NonNull
  public final TextView zgkd;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private ActivityRedBannerMzBinding(@NonNull LinearLayout rootView, @NonNull TextView lqdsf,
      @NonNull ImageView picStoreHead, @NonNull TextView redPackMoney,
      @NonNull LinearLayout redPackTipBtn, @NonNull RelativeLayout rl,
      @NonNull TextView storeDistance, @NonNull ZQImageViewRoundOval storeImg,
      @NonNull TextView storeName, @NonNull TextView syme, @NonNull TextView tips,
      @NonNull LinearLayout topMc, @NonNull TextView zgkd) {
    this.rootView = rootView;
    this.lqdsf = lqdsf;
    this.picStoreHead = picStoreHead;
    this.redPackMoney = redPackMoney;
    this.redPackTipBtn = redPackTipBtn;
    this.rl = rl;
    this.storeDistance = storeDistance;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.syme = syme;
    this.tips = tips;
    this.topMc = topMc;
    this.zgkd = zgkd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBannerMzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBannerMzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the optional addView below attaches it. When attachToParent
    // is true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.activity_red_banner_mz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBannerMzBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break carries the failing id out of the
    // block. For example, with rl missing, lqdsf through red_pack_tip_btn are found, id equals
    // R.id.rl, and the remaining seven lookups never run.
    missingId: {
      id = R.id.lqdsf;
      TextView lqdsf = rootView.findViewById(id);
      if (lqdsf == null) {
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
      LinearLayout redPackTipBtn = rootView.findViewById(id);
      if (redPackTipBtn == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = rootView.findViewById(id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_img;
      // If this id belongs to a view of another class, the assignment throws ClassCastException
      // instead of reaching the missing-id path.
      ZQImageViewRoundOval storeImg = rootView.findViewById(id);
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

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_mc;
      LinearLayout topMc = rootView.findViewById(id);
      if (topMc == null) {
        break missingId;
      }

      id = R.id.zgkd;
      TextView zgkd = rootView.findViewById(id);
      if (zgkd == null) {
        break missingId;
      }

      // A ClassCastException here means the root given to bind was not a LinearLayout.
      return new ActivityRedBannerMzBinding((LinearLayout) rootView, lqdsf, picStoreHead, redPackMoney,
          redPackTipBtn, rl, storeDistance, storeImg, storeName, syme, tips, topMc, zgkd);
    }
    // Reached only through a break; the message carries the id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
