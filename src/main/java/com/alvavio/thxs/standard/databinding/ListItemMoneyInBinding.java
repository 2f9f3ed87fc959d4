/*
 * Gives typed access to the children of the list_item_money_in layout, whose root is a
 * LinearLayout. A caller either inflates the layout, which hands the new root to bind, or calls
 * bind on a root it already has. bind finds seven child views by ID and passes them, with the
 * root, to the private constructor. Fields are final and set once, so a binding keeps the views
 * found when bind ran.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemMoneyInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView inFromImg;

  @NonNull
  public final TextView inFromName;

  @NonNull
  public final TextView inMoney;

  @NonNull
  public final TextView inName;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout right;

  private ListItemMoneyInBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView inFromImg, @NonNull TextView inFromName, @NonNull TextView inMoney,
      @NonNull TextView inName, @NonNull TextView inTime, @NonNull LinearLayout ll,
      @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.inFromImg = inFromImg;
    this.inFromName = inFromName;
    this.inMoney = inMoney;
    this.inName = inName;
    this.inTime = inTime;
    this.ll = ll;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters, and attaching
    // is left to the next step. When attachToParent is true the parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_money_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoneyInBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.in_from_img;
      RoundedImageView inFromImg = rootView.findViewById(id);
      if (inFromImg == null) {
        break missingId;
      }

      id = R.id.in_from_name;
      TextView inFromName = rootView.findViewById(id);
      if (inFromName == null) {
        break missingId;
      }

      id = R.id.in_money;
      TextView inMoney = rootView.findViewById(id);
      if (inMoney == null) {
        break missingId;
      }

      id = R.id.in_name;
      TextView inName = rootView.findViewById(id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = rootView.findViewById(id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all seven
      // children were found.
      return new ListItemMoneyInBinding((LinearLayout) rootView, inFromImg, inFromName, inMoney,
          inName, inTime, ll, right);
    }
    // This line is reached only by a break, and id still holds the view that was not found. For
    // example, if in_money is absent the message names it, and in_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
