/*
 * Binds the list_item_tx_money layout to a money TextView, a RelativeLayout, an ImageView and a
 * LinearLayout under a LinearLayout root. Callers either inflate the layout or pass an existing
 * tree to bind; both paths reach bind, which checks the four ids one after another. A successful
 * bind returns an instance whose fields are final and non-null. A failed bind throws before any
 * instance exists.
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

public final class ListItemTxMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout wxStyle;

  /**
   * Found by the wx_style_pic id anywhere in the tree; bind does not require it to sit inside
   * wxStyle.
   */
  @NonNull
  public final ImageView wxStylePic;

  @NonNull
  public final LinearLayout wxStylePicRight;

  private ListItemTxMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull RelativeLayout wxStyle, @NonNull ImageView wxStylePic,
      @NonNull LinearLayout wxStylePicRight) {
    this.rootView = rootView;
    this.money = money;
    this.wxStyle = wxStyle;
    this.wxStylePic = wxStylePic;
    this.wxStylePicRight = wxStylePicRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTxMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTxMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the return value is the inflated root, not parent;
    // attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.list_item_tx_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTxMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.wx_style;
      RelativeLayout wxStyle = rootView.findViewById(id);
      if (wxStyle == null) {
        break missingId;
      }

      id = R.id.wx_style_pic;
      ImageView wxStylePic = rootView.findViewById(id);
      if (wxStylePic == null) {
        break missingId;
      }

      id = R.id.wx_style_pic_right;
      LinearLayout wxStylePicRight = rootView.findViewById(id);
      if (wxStylePicRight == null) {
        break missingId;
      }

      return new ListItemTxMoneyBinding((LinearLayout) rootView, money, wxStyle, wxStylePic,
          wxStylePicRight);
    }
    // Builds the message from the id that was current at the break, so it names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
