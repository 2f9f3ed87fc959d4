/*
 * Binds the list_item_hunter_income layout, whose root is a RelativeLayout, to six view fields,
 * one of them a RoundedImageView from the makeramen library. The inflate overloads inflate the
 * layout without attaching it, attach it when asked, and pass the root to bind. bind checks six
 * ids in a fixed order and throws a NullPointerException naming the first missing one, so the
 * private constructor only ever sees non-null views.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemHunterIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  private ListItemHunterIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView introduce, @NonNull TextView money, @NonNull LinearLayout rightLl,
      @NonNull TextView time, @NonNull RoundedImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.introduce = introduce;
    this.money = money;
    this.rightLl = rightLl;
    this.time = time;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHunterIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHunterIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent, if given, only supplies layout params, and
    // addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_hunter_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHunterIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so the break leaves the missing id behind. The
    // checks stop at the first failure: if money and user_name are both absent, only money is
    // named.
    missingId: {
      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The assignment casts the found view to RoundedImageView, so a different view type under
      // user_head throws ClassCastException rather than reaching the missing-view path.
      RoundedImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ListItemHunterIncomeBinding((RelativeLayout) rootView, introduce, money, rightLl,
          time, userHead, userName);
    }
    // getResourceName converts the id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
