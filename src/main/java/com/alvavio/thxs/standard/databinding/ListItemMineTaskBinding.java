/*
 * Holds typed references to the list_item_mine_task layout: a RelativeLayout root and eight public
 * view fields. Seven of those views are found by id. The eighth, ll, is the root view itself. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves the children in order
 * and passes them with the root to the private constructor. As a result, ll and getRoot() refer to
 * the same RelativeLayout.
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

import com.alvavio.thxs.standard.R;

public final class ListItemMineTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cloudMoneyTitle;

  @NonNull
  public final TextView cloudMoneyTotle;

  /**
   * The same object as rootView, so changes made through ll also apply to the view returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView mineState;

  @NonNull
  public final TextView mineStateBtn;

  @NonNull
  public final LinearLayout mineStateBtnLl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final LinearLayout rightState;

  /**
   * Only bind calls this, passing the root both as rootView and as ll.
   */
  private ListItemMineTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cloudMoneyTitle, @NonNull TextView cloudMoneyTotle,
      @NonNull RelativeLayout ll, @NonNull TextView mineState, @NonNull TextView mineStateBtn,
      @NonNull LinearLayout mineStateBtnLl, @NonNull LinearLayout rightLl,
      @NonNull LinearLayout rightState) {
    this.rootView = rootView;
    this.cloudMoneyTitle = cloudMoneyTitle;
    this.cloudMoneyTotle = cloudMoneyTotle;
    this.ll = ll;
    this.mineState = mineState;
    this.mineStateBtn = mineStateBtn;
    this.mineStateBtnLl = mineStateBtnLl;
    this.rightLl = rightLl;
    this.rightState = rightState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's own root; the inflater would
    // otherwise return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.list_item_mine_task, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMineTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks to the throw after this block with id holding the resource id that
    // was not found.
    missingId: {
      id = R.id.cloud_money_title;
      TextView cloudMoneyTitle = rootView.findViewById(id);
      if (cloudMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cloud_money_totle;
      TextView cloudMoneyTotle = rootView.findViewById(id);
      if (cloudMoneyTotle == null) {
        break missingId;
      }

      // The root layout itself carries the ll id.
      RelativeLayout ll = (RelativeLayout) rootView;

      // Lookups resume after the root cast; if rootView is not a RelativeLayout, that cast throws
      // ClassCastException before mine_state or any later id is checked.
      id = R.id.mine_state;
      TextView mineState = rootView.findViewById(id);
      if (mineState == null) {
        break missingId;
      }

      id = R.id.mine_state_btn;
      TextView mineStateBtn = rootView.findViewById(id);
      if (mineStateBtn == null) {
        break missingId;
      }

      id = R.id.mine_state_btn_ll;
      LinearLayout mineStateBtnLl = rootView.findViewById(id);
      if (mineStateBtnLl == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_state;
      LinearLayout rightState = rootView.findViewById(id);
      if (rightState == null) {
        break missingId;
      }

      // rootView is cast again here, so the value passed for rootView and the value passed for ll
      // are one object.
      return new ListItemMineTaskBinding((RelativeLayout) rootView, cloudMoneyTitle,
          cloudMoneyTotle, ll, mineState, mineStateBtn, mineStateBtnLl, rightLl, rightState);
    }
    // Produces a "<package>:id/<entry>" name, e.g. "<package>:id/right_state" when only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
