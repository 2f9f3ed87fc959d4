/*
 * Binds the list_item_store_image layout to a count TextView, an ImageView and a RelativeLayout
 * under a LinearLayout root. Creation always goes through bind, either directly or after inflate,
 * and bind checks the three ids in turn before calling the private constructor. The fields are
 * final and set once, so the instance reflects the tree as it was when bound.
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

public final class ListItemStoreImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final ImageView labelImage;

  /**
   * Shares the shop_buy_btn id with the share dialog binding but is typed RelativeLayout here; the
   * type must match this layout's view.
   */
  @NonNull
  public final RelativeLayout shopBuyBtn;

  private ListItemStoreImageBinding(@NonNull LinearLayout rootView, @NonNull TextView imageNum,
      @NonNull ImageView labelImage, @NonNull RelativeLayout shopBuyBtn) {
    this.rootView = rootView;
    this.imageNum = imageNum;
    this.labelImage = labelImage;
    this.shopBuyBtn = shopBuyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view equal to the
    // layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_store_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_num;
      TextView imageNum = rootView.findViewById(id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.label_image;
      ImageView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.shop_buy_btn;
      RelativeLayout shopBuyBtn = rootView.findViewById(id);
      if (shopBuyBtn == null) {
        break missingId;
      }

      return new ListItemStoreImageBinding((LinearLayout) rootView, imageNum, labelImage,
          shopBuyBtn);
    }
    // The message carries the resource name of the first absent id in lookup order; for example, a
    // missing image_num aborts before label_image is even searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
