/*
 * Holds typed references to every view of one list row so callers reach them without repeated
 * lookups. Both inflate overloads build the row from the list_item_dd_list_layout layout and pass
 * its root to bind. bind finds seventeen child views by id in a fixed order and calls the private
 * constructor only when all of them are found. The first missing view stops the search and ends in
 * a NullPointerException that names its id, so a binding never holds a null view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemDdListLayoutBinding implements ViewBinding {
  /**
   * The row's top view, cast to RelativeLayout in bind; getRoot hands back this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, which only bind
   * reaches after every lookup returned non-null.
   */
  @NonNull
  public final LinearLayout bottonRl;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView gift;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RelativeLayout itemImgRl;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView maxFen;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView rewardTotalFen;

  @NonNull
  public final RelativeLayout rightMoney;

  @NonNull
  public final TextView shareFen;

  @NonNull
  public final LinearLayout sjLl;

  @NonNull
  public final TextView sjTv;

  @NonNull
  public final RoundedImageView state;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView yhj;

  private ListItemDdListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottonRl, @NonNull TextView distance, @NonNull TextView gift,
      @NonNull ImageView itemImg, @NonNull RelativeLayout itemImgRl, @NonNull TextView itemTitle,
      @NonNull LinearLayout ll, @NonNull TextView maxFen, @NonNull TextView personNum,
      @NonNull TextView rewardTotalFen, @NonNull RelativeLayout rightMoney,
      @NonNull TextView shareFen, @NonNull LinearLayout sjLl, @NonNull TextView sjTv,
      @NonNull RoundedImageView state, @NonNull TextView storeName, @NonNull TextView yhj) {
    this.rootView = rootView;
    this.bottonRl = bottonRl;
    this.distance = distance;
    this.gift = gift;
    this.itemImg = itemImg;
    this.itemImgRl = itemImgRl;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.maxFen = maxFen;
    this.personNum = personNum;
    this.rewardTotalFen = rewardTotalFen;
    this.rightMoney = rightMoney;
    this.shareFen = shareFen;
    this.sjLl = sjLl;
    this.sjTv = sjTv;
    this.state = state;
    this.storeName = storeName;
    this.yhj = yhj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDdListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are dropped and the row stays unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDdListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without adding
    // it. Attaching, when asked, is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dd_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the row already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemDdListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below; only when all lookups
    // succeed does the return inside it run.
    missingId: {
      id = R.id.botton_rl;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type. A view of another class under this id therefore throws ClassCastException instead of
      // taking the missing-id path.
      LinearLayout bottonRl = rootView.findViewById(id);
      if (bottonRl == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_rl;
      RelativeLayout itemImgRl = rootView.findViewById(id);
      if (itemImgRl == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.max_fen;
      TextView maxFen = rootView.findViewById(id);
      if (maxFen == null) {
        break missingId;
      }

      id = R.id.person_num;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.reward_total_fen;
      TextView rewardTotalFen = rootView.findViewById(id);
      if (rewardTotalFen == null) {
        break missingId;
      }

      id = R.id.right_money;
      RelativeLayout rightMoney = rootView.findViewById(id);
      if (rightMoney == null) {
        break missingId;
      }

      id = R.id.share_fen;
      TextView shareFen = rootView.findViewById(id);
      if (shareFen == null) {
        break missingId;
      }

      id = R.id.sj_ll;
      LinearLayout sjLl = rootView.findViewById(id);
      if (sjLl == null) {
        break missingId;
      }

      id = R.id.sj_tv;
      TextView sjTv = rootView.findViewById(id);
      if (sjTv == null) {
        break missingId;
      }

      id = R.id.state;
      RoundedImageView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.yhj;
      TextView yhj = rootView.findViewById(id);
      if (yhj == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new ListItemDdListLayoutBinding((RelativeLayout) rootView, bottonRl, distance, gift,
          itemImg, itemImgRl, itemTitle, ll, maxFen, personNum, rewardTotalFen, rightMoney,
          shareFen, sjLl, sjTv, state, storeName, yhj);
    }
    // id still holds the first id whose lookup returned null. Example: if gift is absent,
    // botton_rl and distance are found, id becomes the gift id, that lookup returns null, and the
    // message ends with the full resource name of the gift id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
