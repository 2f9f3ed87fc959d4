/*
 * Binds the activity_message_header layout, rooted at a RelativeLayout, to twenty-three typed
 * fields. inflate creates the view tree and passes it to bind. bind searches twenty-two ids under
 * the root in a fixed order and fills titleHeader with the root itself. Only when every lookup
 * succeeds does bind call the private constructor, whose parameters follow the field order. The
 * first absent view stops the search and raises a NullPointerException naming that view's
 * resource, so callers never receive a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

import io.github.leibnik.chatimageview.ChatImageView;

public final class ActivityMessageHeaderBinding implements ViewBinding {
  /**
   * The same object as titleHeader, kept private and returned by getRoot.
   */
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
  public final TextView ddhb;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final RelativeLayout hbBtn;

  @NonNull
  public final TextView headTvLine;

  @NonNull
  public final ImageView iconUp;

  @NonNull
  public final LinearLayout iconUpLl;

  /**
   * The field is typed as ChatImageView, so the view with id item_img must be that class or a
   * subclass. Otherwise the generic findViewById result fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final ChatImageView itemImg;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout jxzXs;

  @NonNull
  public final RecyclerView labelRecyclerview;

  @NonNull
  public final LinearLayout msgHeader;

  @NonNull
  public final LinearLayout msgHeaderLl;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView runingXsNum;

  @NonNull
  public final TextView syme;

  /**
   * This view is not found by id; bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout titleHeader;

  @NonNull
  public final TextView zgkl;

  /**
   * Receives the root twice, as rootView and as titleHeader. bind must pass the arguments position
   * for position in this order, because many share a type such as TextView or LinearLayout and a
   * swap would still compile.
   */
  private ActivityMessageHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bqLl,
      @NonNull TextView bqTxtOne, @NonNull TextView bqTxtThree, @NonNull TextView bqTxtTwo,
      @NonNull TextView ddhb, @NonNull TextView getMoney, @NonNull RelativeLayout hbBtn,
      @NonNull TextView headTvLine, @NonNull ImageView iconUp, @NonNull LinearLayout iconUpLl,
      @NonNull ChatImageView itemImg, @NonNull ImageView itemImgBg, @NonNull LinearLayout itemLl,
      @NonNull TextView itemTitle, @NonNull RelativeLayout jxzXs,
      @NonNull RecyclerView labelRecyclerview, @NonNull LinearLayout msgHeader,
      @NonNull LinearLayout msgHeaderLl, @NonNull TextView personNum,
      @NonNull TextView runingXsNum, @NonNull TextView syme, @NonNull RelativeLayout titleHeader,
      @NonNull TextView zgkl) {
    this.rootView = rootView;
    this.bqLl = bqLl;
    this.bqTxtOne = bqTxtOne;
    this.bqTxtThree = bqTxtThree;
    this.bqTxtTwo = bqTxtTwo;
    this.ddhb = ddhb;
    this.getMoney = getMoney;
    this.hbBtn = hbBtn;
    this.headTvLine = headTvLine;
    this.iconUp = iconUp;
    this.iconUpLl = iconUpLl;
    this.itemImg = itemImg;
    this.itemImgBg = itemImgBg;
    this.itemLl = itemLl;
    this.itemTitle = itemTitle;
    this.jxzXs = jxzXs;
    this.labelRecyclerview = labelRecyclerview;
    this.msgHeader = msgHeader;
    this.msgHeaderLl = msgHeaderLl;
    this.personNum = personNum;
    this.runingXsNum = runingXsNum;
    this.syme = syme;
    this.titleHeader = titleHeader;
    this.zgkl = zgkl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root while still
    // taking layout params from parent. Attaching is done separately, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id names exactly the
    // absent view. For example, if item_img were missing, the ten views before it would already be
    // found, the rest would be skipped, and the exception would name item_img.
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

      id = R.id.ddhb;
      TextView ddhb = rootView.findViewById(id);
      if (ddhb == null) {
        break missingId;
      }

      id = R.id.get_money;
      TextView getMoney = rootView.findViewById(id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.hb_btn;
      RelativeLayout hbBtn = rootView.findViewById(id);
      if (hbBtn == null) {
        break missingId;
      }

      id = R.id.head_tv_line;
      TextView headTvLine = rootView.findViewById(id);
      if (headTvLine == null) {
        break missingId;
      }

      // R.id.icon_up is also used by the conversation layout. findViewById searches only under
      // this root, so the match comes from this layout's tree.
      id = R.id.icon_up;
      ImageView iconUp = rootView.findViewById(id);
      if (iconUp == null) {
        break missingId;
      }

      id = R.id.icon_up_ll;
      LinearLayout iconUpLl = rootView.findViewById(id);
      if (iconUpLl == null) {
        break missingId;
      }

      id = R.id.item_img;
      ChatImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_bg;
      ImageView itemImgBg = rootView.findViewById(id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.jxz_xs;
      RelativeLayout jxzXs = rootView.findViewById(id);
      if (jxzXs == null) {
        break missingId;
      }

      id = R.id.label_recyclerview;
      RecyclerView labelRecyclerview = rootView.findViewById(id);
      if (labelRecyclerview == null) {
        break missingId;
      }

      id = R.id.msg_header;
      LinearLayout msgHeader = rootView.findViewById(id);
      if (msgHeader == null) {
        break missingId;
      }

      id = R.id.msg_header_ll;
      LinearLayout msgHeaderLl = rootView.findViewById(id);
      if (msgHeaderLl == null) {
        break missingId;
      }

      id = R.id.person_num;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.runing_xs_num;
      TextView runingXsNum = rootView.findViewById(id);
      if (runingXsNum == null) {
        break missingId;
      }

      id = R.id.syme;
      TextView syme = rootView.findViewById(id);
      if (syme == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, before zgkl is checked.
      RelativeLayout titleHeader = (RelativeLayout) rootView;

      id = R.id.zgkl;
      TextView zgkl = rootView.findViewById(id);
      if (zgkl == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and titleHeader hold one and the same
      // view.
      return new ActivityMessageHeaderBinding((RelativeLayout) rootView, bqLl, bqTxtOne,
          bqTxtThree, bqTxtTwo, ddhb, getMoney, hbBtn, headTvLine, iconUp, iconUpLl, itemImg,
          itemImgBg, itemLl, itemTitle, jxzXs, labelRecyclerview, msgHeader, msgHeaderLl, personNum,
          runingXsNum, syme, titleHeader, zgkl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Code that wants to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
