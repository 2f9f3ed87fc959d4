/*
 * Binds the list_item_label layout, which has a LinearLayout root, to three required child views:
 * an image, a text view and a LinearLayout. The inflate overloads inflate the layout unattached,
 * add it to parent when asked, and pass the root to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first missing one, so every field of a returned binding
 * is set.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout shopBuyBtn;

  private ListItemLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView labelImage,
      @NonNull TextView labelTv, @NonNull LinearLayout shopBuyBtn) {
    this.rootView = rootView;
    this.labelImage = labelImage;
    this.labelTv = labelTv;
    this.shopBuyBtn = shopBuyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is false; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so the break leaves the failing id in it; if label_tv and
    // shop_buy_btn are both missing, label_tv is named.
    missingId: {
      id = R.id.label_image;
      ImageView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.shop_buy_btn;
      LinearLayout shopBuyBtn = rootView.findViewById(id);
      if (shopBuyBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemLabelBinding((LinearLayout) rootView, labelImage, labelTv, shopBuyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
