/*
 * Binds the list_item_mine_share_money layout, whose root is a RelativeLayout, to four child
 * views: money, time, userHead and userName. The inflate overloads build the tree and call bind.
 * bind checks the four ids in that order and constructs the binding only if each is present.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemMineShareMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  private ListItemMineShareMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView money,
      @NonNull TextView time, @NonNull RoundedImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.money = money;
    this.time = time;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, not a LinearLayout as in layouts with a different
    // root type.
    return rootView;
  }

  @NonNull
  public static ListItemMineShareMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are discarded and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMineShareMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.list_item_mine_share_money, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMineShareMoneyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the throw below with id set to that view's resource id; if money,
    // time and user_head are found but user_name is not, the message names user_name.
    missingId: {
      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The assignment casts the found view to RoundedImageView, so a different view type under
      // user_head throws ClassCastException rather than being reported as missing.
      RoundedImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ListItemMineShareMoneyBinding((RelativeLayout) rootView, money, time, userHead,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
