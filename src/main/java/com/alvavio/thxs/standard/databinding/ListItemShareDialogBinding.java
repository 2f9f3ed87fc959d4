/*
 * Binds the list_item_share_dialog layout to an ImageView, a TextView and a LinearLayout named
 * shopBuyBtn, all under a LinearLayout root. inflate builds the tree and bind resolves the three
 * children by id. A fully populated instance is the only successful result; a missing child ends
 * in an exception instead.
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

public final class ListItemShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView labelTv;

  /**
   * Declared as a LinearLayout, so the view with this id in the layout must be one or the cast in
   * bind fails.
   */
  @NonNull
  public final LinearLayout shopBuyBtn;

  private ListItemShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView labelImage, @NonNull TextView labelTv, @NonNull LinearLayout shopBuyBtn) {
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
  public static ListItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the view comes back detached and its root layout_ attributes
    // are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit at any depth of the
   * tree.
   */
  @NonNull
  public static ListItemShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      return new ListItemShareDialogBinding((LinearLayout) rootView, labelImage, labelTv,
          shopBuyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
