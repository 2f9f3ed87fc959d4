/*
 * Binds the list_item_message_heder layout, which has a LinearLayout root, to two required child
 * views. The inflate overloads inflate the layout unattached, optionally add it to parent, and
 * call bind. bind checks both ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemMessageHederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name as ListItemLabelBinding.labelImage but is bound here as a
   * RoundedImageView, so the view under label_image in this layout must be of that type.
   */
  @NonNull
  public final RoundedImageView labelImage;

  @NonNull
  public final LinearLayout shopBuyBtn;

  private ListItemMessageHederBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView labelImage, @NonNull LinearLayout shopBuyBtn) {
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
  public static ListItemMessageHederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageHederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent supplies only layout params, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_message_heder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageHederBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked, so a break passes the missing id on; label_image is checked
    // first and wins when both are absent.
    missingId: {
      id = R.id.label_image;
      RoundedImageView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.shop_buy_btn;
      LinearLayout shopBuyBtn = rootView.findViewById(id);
      if (shopBuyBtn == null) {
        break missingId;
      }

      return new ListItemMessageHederBinding((LinearLayout) rootView, labelImage, shopBuyBtn);
    }
    // getResourceName turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
