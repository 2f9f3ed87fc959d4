/*
 * Binds the list_item_cloud_money layout to a typed object. Its LinearLayout root holds four
 * TextViews, a RecyclerView and two more LinearLayouts. inflate builds the tree and passes the
 * root to bind. bind finds six children by id and takes ll directly from the root. It throws
 * naming the first missing id, otherwise storing everything in public final fields. The binding
 * sets no text, adapter or layout manager; it only collects the references.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemCloudMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudMoneyTermOne;

  @NonNull
  public final TextView cloudMoneyTitle;

  @NonNull
  public final TextView cloudMoneyTotle;

  @NonNull
  public final TextView gotoMoney;

  /**
   * Found by id only; an adapter and layout manager must be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView lableRecycleview;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final LinearLayout rightState;

  private ListItemCloudMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudMoneyTermOne, @NonNull TextView cloudMoneyTitle,
      @NonNull TextView cloudMoneyTotle, @NonNull TextView gotoMoney,
      @NonNull RecyclerView lableRecycleview, @NonNull LinearLayout ll,
      @NonNull LinearLayout rightLl, @NonNull LinearLayout rightState) {
    this.rootView = rootView;
    this.cloudMoneyTermOne = cloudMoneyTermOne;
    this.cloudMoneyTitle = cloudMoneyTitle;
    this.cloudMoneyTotle = cloudMoneyTotle;
    this.gotoMoney = gotoMoney;
    this.lableRecycleview = lableRecycleview;
    this.ll = ll;
    this.rightLl = rightLl;
    this.rightState = rightState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCloudMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCloudMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the LinearLayout itself, which bind casts for both rootView
    // and ll. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_cloud_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCloudMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run term_one, title, totle, goto_money, lable_recycleview, right_ll, right_state. If
    // both right_ll and right_state are absent, the message names R.id.right_ll.
    missingId: {
      id = R.id.cloud_money_term_one;
      TextView cloudMoneyTermOne = rootView.findViewById(id);
      if (cloudMoneyTermOne == null) {
        break missingId;
      }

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

      id = R.id.goto_money;
      TextView gotoMoney = rootView.findViewById(id);
      if (gotoMoney == null) {
        break missingId;
      }

      id = R.id.lable_recycleview;
      RecyclerView lableRecycleview = rootView.findViewById(id);
      if (lableRecycleview == null) {
        break missingId;
      }

      // No lookup means id keeps R.id.lable_recycleview here. Each later step reassigns id before
      // searching, so a failure at right_ll still reports right_ll.
      LinearLayout ll = (LinearLayout) rootView;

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

      // The root must be a LinearLayout, since it is cast here as well as for ll.
      return new ListItemCloudMoneyBinding((LinearLayout) rootView, cloudMoneyTermOne,
          cloudMoneyTitle, cloudMoneyTotle, gotoMoney, lableRecycleview, ll, rightLl, rightState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
