/*
 * Binds the activity_red_pack_layout layout. Its eighteen required children include four views
 * whose names end in Red beside their plain counterparts, an SVGAImageView and two
 * ZQImageViewRoundOval instances. Whichever inflate overload runs, the new root ends up in bind.
 * bind resolves all eighteen ids in order and builds the binding only when every one is present;
 * the first absent id is reported by name in a NullPointerException. The fields are final, so a
 * binding always refers to the views it was built with.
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

import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ZQImageViewRoundOval;

public final class ActivityRedPackLayoutBinding implements ViewBinding {
  /**
   * Same object as the root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as SVGAImageView, so the view found under open_red_svga must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView openRedSvga;

  @NonNull
  public final ImageView picHead;

  @NonNull
  public final RelativeLayout picHeadLl;

  @NonNull
  public final RelativeLayout picHeadLlRed;

  @NonNull
  public final ImageView picStoreHead;

  @NonNull
  public final ImageView picStoreHeadRed;

  @NonNull
  public final LinearLayout redLl;

  @NonNull
  public final TextView redPackBtn;

  @NonNull
  public final TextView redPackBtnRed;

  @NonNull
  public final TextView redPackIntro;

  @NonNull
  public final TextView redPackMoney;

  @NonNull
  public final LinearLayout redPackTipBtn;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final ZQImageViewRoundOval storeImage;

  @NonNull
  public final ZQImageViewRoundOval storeImageRed;

  @NonNull
  public final TextView storeName;

  /**
   * Many parameters share a type, so a reordered argument in bind's constructor call would compile
   * and silently swap views. Keep this order in step with that call.
   */
  private ActivityRedPackLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView getMoney,
      @NonNull LinearLayout ll, @NonNull SVGAImageView openRedSvga, @NonNull ImageView picHead,
      @NonNull RelativeLayout picHeadLl, @NonNull RelativeLayout picHeadLlRed,
      @NonNull ImageView picStoreHead, @NonNull ImageView picStoreHeadRed,
      @NonNull LinearLayout redLl, @NonNull TextView redPackBtn, @NonNull TextView redPackBtnRed,
      @NonNull TextView redPackIntro, @NonNull TextView redPackMoney,
      @NonNull LinearLayout redPackTipBtn, @NonNull TextView storeDistance,
      @NonNull ZQImageViewRoundOval storeImage, @NonNull ZQImageViewRoundOval storeImageRed,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.getMoney = getMoney;
    this.ll = ll;
    this.openRedSvga = openRedSvga;
    this.picHead = picHead;
    this.picHeadLl = picHeadLl;
    this.picHeadLlRed = picHeadLlRed;
    this.picStoreHead = picStoreHead;
    this.picStoreHeadRed = picStoreHeadRed;
    this.redLl = redLl;
    this.redPackBtn = redPackBtn;
    this.redPackBtnRed = redPackBtnRed;
    this.redPackIntro = redPackIntro;
    this.redPackMoney = redPackMoney;
    this.redPackTipBtn = redPackTipBtn;
    this.storeDistance = storeDistance;
    this.storeImage = storeImage;
    this.storeImageRed = storeImageRed;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this method alone controls attachment through addView. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_red_pack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks in bind also apply to freshly inflated trees.
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the eighteen lookups, so breaking out reports exactly the
    // first missing one. For example, if only store_image_red is absent, sixteen lookups succeed,
    // id holds R.id.store_image_red, and store_name is never searched.
    missingId: {
      id = R.id.get_money;
      TextView getMoney = rootView.findViewById(id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.open_red_svga;
      // findViewById searches the whole subtree below rootView, so these ids may sit at any depth,
      // not only as direct children.
      SVGAImageView openRedSvga = rootView.findViewById(id);
      if (openRedSvga == null) {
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

      id = R.id.pic_head_ll_red;
      RelativeLayout picHeadLlRed = rootView.findViewById(id);
      if (picHeadLlRed == null) {
        break missingId;
      }

      id = R.id.pic_store_head;
      ImageView picStoreHead = rootView.findViewById(id);
      if (picStoreHead == null) {
        break missingId;
      }

      id = R.id.pic_store_head_red;
      ImageView picStoreHeadRed = rootView.findViewById(id);
      if (picStoreHeadRed == null) {
        break missingId;
      }

      id = R.id.red_ll;
      LinearLayout redLl = rootView.findViewById(id);
      if (redLl == null) {
        break missingId;
      }

      id = R.id.red_pack_btn;
      TextView redPackBtn = rootView.findViewById(id);
      if (redPackBtn == null) {
        break missingId;
      }

      id = R.id.red_pack_btn_red;
      TextView redPackBtnRed = rootView.findViewById(id);
      if (redPackBtnRed == null) {
        break missingId;
      }

      id = R.id.red_pack_intro;
      TextView redPackIntro = rootView.findViewById(id);
      if (redPackIntro == null) {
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

      id = R.id.store_distance;
      TextView storeDistance = rootView.findViewById(id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_image;
      ZQImageViewRoundOval storeImage = rootView.findViewById(id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.store_image_red;
      ZQImageViewRoundOval storeImageRed = rootView.findViewById(id);
      if (storeImageRed == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRedPackLayoutBinding((LinearLayout) rootView, getMoney, ll, openRedSvga,
          picHead, picHeadLl, picHeadLlRed, picStoreHead, picStoreHeadRed, redLl, redPackBtn,
          redPackBtnRed, redPackIntro, redPackMoney, redPackTipBtn, storeDistance, storeImage,
          storeImageRed, storeName);
    }
    // Reached only through a break. getResourceName yields the package:id/entry form of the
    // failing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
