/*
 * Gives typed, final access to the views of one row built from the
 * list_item_dd_windows_list_layout layout. inflate creates the row, optionally adds it to a
 * parent, then calls bind. bind looks up seventeen child views by id in a fixed order, and the
 * private constructor runs only when none is missing. The first view not found ends the search
 * with a NullPointerException naming that id, so a built binding holds no null view.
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

public final class ListItemDdWindowsListLayoutBinding implements ViewBinding {
  /**
   * The same object that was inflated or passed to bind, stored as a RelativeLayout and returned
   * by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are final, and only the private constructor assigns them; bind calls it
   * once all lookups have succeeded.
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

  /**
   * Declared as RoundedImageView; the view found for the state id in bind must be of that class,
   * or the assignment there throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView state;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView yhj;

  private ListItemDdWindowsListLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ListItemDdWindowsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached; the
    // caller adds the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDdWindowsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // attach step is done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_dd_windows_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDdWindowsListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup leaves this labeled block by break and skips the return, so control reaches
    // the throw only after a view is missing.
    missingId: {
      id = R.id.botton_rl;
      // Searches rootView and its descendants; the order of these lookups decides which id is
      // reported when several views are missing.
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ListItemDdWindowsListLayoutBinding((RelativeLayout) rootView, bottonRl, distance,
          gift, itemImg, itemImgRl, itemTitle, ll, maxFen, personNum, rewardTotalFen, rightMoney,
          shareFen, sjLl, sjTv, state, storeName, yhj);
    }
    // id is left at the value set just before the failing lookup. Example: with item_img present
    // but item_img_rl absent, the fifth lookup returns null, id holds the item_img_rl id, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
