/*
 * Binds the list_item_store_vedio layout to a RoundedImageView and a RelativeLayout inside a
 * LinearLayout root. inflate produces the tree and delegates to bind, which finds both children by
 * id. bind either returns the filled instance or throws, naming the first id it could not find.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemStoreVedioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic findViewById result is cast to RoundedImageView on assignment in bind, so the
   * layout's view with this id must be of that type.
   */
  @NonNull
  public final RoundedImageView labelImage;

  @NonNull
  public final RelativeLayout shopBuyBtn;

  private ListItemStoreVedioBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView labelImage, @NonNull RelativeLayout shopBuyBtn) {
    this.rootView = rootView;
    this.labelImage = labelImage;
    this.shopBuyBtn = shopBuyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout root even when a parent is given; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_item_store_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreVedioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label_image;
      RoundedImageView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.shop_buy_btn;
      RelativeLayout shopBuyBtn = rootView.findViewById(id);
      if (shopBuyBtn == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view exception.
      return new ListItemStoreVedioBinding((LinearLayout) rootView, labelImage, shopBuyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
