/*
 * Binds the list_item_home_list layout, whose root is a RelativeLayout, to fifteen public view
 * fields made up of text, image and container views. Both inflate overloads inflate the layout
 * without attaching it, attach it on request, and delegate to bind. bind looks up fourteen child
 * ids one after another and reuses the root for the remaining field, ll. Any missing child aborts
 * binding with a NullPointerException naming that id, so an instance exists only when every field
 * is resolved.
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

public final class ListItemHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bqLl;

  @NonNull
  public final TextView bqTxtOne;

  @NonNull
  public final TextView bqTxtThree;

  @NonNull
  public final TextView bqTxtTwo;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final TextView itemTitle;

  /**
   * ll is not found by id; it is the root view, so ll and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ImageView orverGetImg;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final LinearLayout personNumLl;

  @NonNull
  public final TextView rewardTotalFen;

  @NonNull
  public final LinearLayout rewardTotalFenLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareLlFen;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ListItemHomeListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bqLl,
      @NonNull TextView bqTxtOne, @NonNull TextView bqTxtThree, @NonNull TextView bqTxtTwo,
      @NonNull ImageView itemImg, @NonNull ImageView itemImgBg, @NonNull TextView itemTitle,
      @NonNull RelativeLayout ll, @NonNull ImageView orverGetImg, @NonNull TextView personNum,
      @NonNull LinearLayout personNumLl, @NonNull TextView rewardTotalFen,
      @NonNull LinearLayout rewardTotalFenLl, @NonNull LinearLayout shareLl,
      @NonNull TextView shareLlFen) {
    this.rootView = rootView;
    this.bqLl = bqLl;
    this.bqTxtOne = bqTxtOne;
    this.bqTxtThree = bqTxtThree;
    this.bqTxtTwo = bqTxtTwo;
    this.itemImg = itemImg;
    this.itemImgBg = itemImgBg;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.orverGetImg = orverGetImg;
    this.personNum = personNum;
    this.personNumLl = personNumLl;
    this.rewardTotalFen = rewardTotalFen;
    this.rewardTotalFenLl = rewardTotalFenLl;
    this.shareLl = shareLl;
    this.shareLlFen = shareLlFen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object stored in ll.
    return rootView;
  }

  @NonNull
  public static ListItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; parent only provides layout
    // params here, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order written, so bq_txt_three is checked before bq_txt_two. When
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.bq_ll;
      LinearLayout bqLl = rootView.findViewById(id);
      if (bqLl == null) {
        break missingId;
      }

      id = R.id.bq_txt_one;
      TextView bqTxtOne = rootView.findViewById(id);
      if (bqTxtOne == null) {
        break missingId;
      }

      id = R.id.bq_txt_three;
      TextView bqTxtThree = rootView.findViewById(id);
      if (bqTxtThree == null) {
        break missingId;
      }

      id = R.id.bq_txt_two;
      TextView bqTxtTwo = rootView.findViewById(id);
      if (bqTxtTwo == null) {
        break missingId;
      }

      id = R.id.item_img;
      // findViewById infers its return type from the variable, so if the layout had a different
      // view type under this id the assignment would throw ClassCastException rather than break
      // out.
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_bg;
      ImageView itemImgBg = rootView.findViewById(id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // There is no id check for ll because it reuses the root. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.orver_get_img;
      ImageView orverGetImg = rootView.findViewById(id);
      if (orverGetImg == null) {
        break missingId;
      }

      id = R.id.person_num;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.person_num_ll;
      LinearLayout personNumLl = rootView.findViewById(id);
      if (personNumLl == null) {
        break missingId;
      }

      id = R.id.reward_total_fen;
      TextView rewardTotalFen = rootView.findViewById(id);
      if (rewardTotalFen == null) {
        break missingId;
      }

      id = R.id.reward_total_fen_ll;
      LinearLayout rewardTotalFenLl = rootView.findViewById(id);
      if (rewardTotalFenLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_ll_fen;
      TextView shareLlFen = rootView.findViewById(id);
      if (shareLlFen == null) {
        break missingId;
      }

      // This point is reached only if all fourteen lookups returned views.
      return new ListItemHomeListBinding((RelativeLayout) rootView, bqLl, bqTxtOne, bqTxtThree,
          bqTxtTwo, itemImg, itemImgBg, itemTitle, ll, orverGetImg, personNum, personNumLl,
          rewardTotalFen, rewardTotalFenLl, shareLl, shareLlFen);
    }
    // Resolves the id left in id by the failing check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
