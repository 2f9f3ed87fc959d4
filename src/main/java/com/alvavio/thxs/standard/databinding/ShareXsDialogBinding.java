/*
 * Inflates or binds the share_xs_dialog layout and exposes its RelativeLayout root together with
 * ten child references. Those are two RecyclerViews, six TextViews, a LinearLayout, and shareRoot.
 * Both inflate overloads end in bind, which walks the IDs in a fixed order and stops at the first
 * one it cannot find. shareRoot is not looked up but is the root itself, so it and getRoot()
 * always return the same view. The private constructor is only reached after every lookup has
 * succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ShareXsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final LinearLayout hintTwo;

  @NonNull
  public final RecyclerView labelRecyclerview;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView otherRecyclerview;

  @NonNull
  public final TextView shareMoney;

  /**
   * Filled by casting rootView in bind, not by a lookup, so it is the same RelativeLayout that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout shareRoot;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  private ShareXsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView hintOne, @NonNull LinearLayout hintTwo,
      @NonNull RecyclerView labelRecyclerview, @NonNull TextView line,
      @NonNull RecyclerView otherRecyclerview, @NonNull TextView shareMoney,
      @NonNull RelativeLayout shareRoot, @NonNull TextView titleLeft,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.labelRecyclerview = labelRecyclerview;
    this.line = line;
    this.otherRecyclerview = otherRecyclerview;
    this.shareMoney = shareMoney;
    this.shareRoot = shareRoot;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareXsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareXsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; parent is still used for layout
    // params, and the explicit addView below runs only when attachToParent is true with a non-null
    // parent.
    View root = inflater.inflate(R.layout.share_xs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareXsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookup order is cancel, hint_one, hint_two, label_recyclerview, line, other_recyclerview,
    // share_money, then title_left and title_right; the first null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hint_one;
      TextView hintOne = rootView.findViewById(id);
      if (hintOne == null) {
        break missingId;
      }

      id = R.id.hint_two;
      // hint_two must be a LinearLayout in the layout, unlike hint_one, which is bound as a
      // TextView.
      LinearLayout hintTwo = rootView.findViewById(id);
      if (hintTwo == null) {
        break missingId;
      }

      id = R.id.label_recyclerview;
      RecyclerView labelRecyclerview = rootView.findViewById(id);
      if (labelRecyclerview == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_recyclerview;
      RecyclerView otherRecyclerview = rootView.findViewById(id);
      if (otherRecyclerview == null) {
        break missingId;
      }

      id = R.id.share_money;
      TextView shareMoney = rootView.findViewById(id);
      if (shareMoney == null) {
        break missingId;
      }

      // No lookup and no break here: shareRoot comes from casting the root, so this step can only
      // fail by ClassCastException if the root is not a RelativeLayout.
      RelativeLayout shareRoot = (RelativeLayout) rootView;

      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      // All nine looked-up views are non-null by this point, and the same cast root is passed
      // twice, as rootView and as shareRoot.
      return new ShareXsDialogBinding((RelativeLayout) rootView, cancel, hintOne, hintTwo,
          labelRecyclerview, line, otherRecyclerview, shareMoney, shareRoot, titleLeft, titleRight);
    }
    // Example: if cancel through share_money are all found but title_left is missing, id is
    // R.id.title_left, title_right is never searched, and the message ends with a name such as
    // package:id/title_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
