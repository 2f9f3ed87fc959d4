/*
 * Gives typed access to the list_item_order_card layout, whose root is a RelativeLayout. bind
 * fills 22 public view fields: 21 come from findViewById on the root, and orderItemRl is the root
 * itself. inflate creates the root, attaches it to the parent only when asked, and passes it to
 * bind. bind then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first child it could not find. Fields are final and set once, so
 * a binding keeps the views found at bind time.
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

public final class ListItemOrderCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftAreadyNum;

  @NonNull
  public final TextView giftResideNum;

  @NonNull
  public final RelativeLayout giftRl;

  @NonNull
  public final ImageView iconEntimeBg;

  @NonNull
  public final ImageView iconPicReceive;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final ImageView more;

  /**
   * This view is not found by ID: bind sets it to the root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout orderItemRl;

  @NonNull
  public final TextView redAreadyNum;

  @NonNull
  public final ImageView redCodeBtn;

  @NonNull
  public final ImageView redIconPicReceive;

  @NonNull
  public final TextView redResideNum;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final RoundedImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView ticketCodeBtn;

  @NonNull
  public final ImageView ticketIconPicReceive;

  @NonNull
  public final TextView ticketResideNum;

  @NonNull
  public final RelativeLayout ticketRl;

  @NonNull
  public final TextView tickitAreadyNum;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow the field order, and many neighbours share a type, such as giftAreadyNum and
   * giftResideNum. A call with two TextViews swapped would still compile, so the argument order in
   * bind must match this list.
   */
  private ListItemOrderCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftAreadyNum, @NonNull TextView giftResideNum,
      @NonNull RelativeLayout giftRl, @NonNull ImageView iconEntimeBg,
      @NonNull ImageView iconPicReceive, @NonNull LinearLayout middle, @NonNull ImageView more,
      @NonNull RelativeLayout orderItemRl, @NonNull TextView redAreadyNum,
      @NonNull ImageView redCodeBtn, @NonNull ImageView redIconPicReceive,
      @NonNull TextView redResideNum, @NonNull RelativeLayout redRl,
      @NonNull RoundedImageView storeImg, @NonNull TextView storeName,
      @NonNull ImageView ticketCodeBtn, @NonNull ImageView ticketIconPicReceive,
      @NonNull TextView ticketResideNum, @NonNull RelativeLayout ticketRl,
      @NonNull TextView tickitAreadyNum, @NonNull LinearLayout timeLl, @NonNull TextView timeTv) {
    // Each parameter is assigned to the field of the same name. Nothing here checks for null; that
    // check is left to bind.
    this.rootView = rootView;
    this.giftAreadyNum = giftAreadyNum;
    this.giftResideNum = giftResideNum;
    this.giftRl = giftRl;
    this.iconEntimeBg = iconEntimeBg;
    this.iconPicReceive = iconPicReceive;
    this.middle = middle;
    this.more = more;
    this.orderItemRl = orderItemRl;
    this.redAreadyNum = redAreadyNum;
    this.redCodeBtn = redCodeBtn;
    this.redIconPicReceive = redIconPicReceive;
    this.redResideNum = redResideNum;
    this.redRl = redRl;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.ticketCodeBtn = ticketCodeBtn;
    this.ticketIconPicReceive = ticketIconPicReceive;
    this.ticketResideNum = ticketResideNum;
    this.ticketRl = ticketRl;
    this.tickitAreadyNum = tickitAreadyNum;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
  }

  /**
   * Declared to return RelativeLayout rather than View, so callers get the root's own type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach, while the parent still supplies
    // layout parameters. addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, with gift_rl absent,
      // both gift counts were found and no later view is looked up.
      id = R.id.gift_aready_num;
      TextView giftAreadyNum = rootView.findViewById(id);
      if (giftAreadyNum == null) {
        break missingId;
      }

      id = R.id.gift_reside_num;
      TextView giftResideNum = rootView.findViewById(id);
      if (giftResideNum == null) {
        break missingId;
      }

      id = R.id.gift_rl;
      RelativeLayout giftRl = rootView.findViewById(id);
      if (giftRl == null) {
        break missingId;
      }

      id = R.id.icon_entime_bg;
      ImageView iconEntimeBg = rootView.findViewById(id);
      if (iconEntimeBg == null) {
        break missingId;
      }

      id = R.id.icon_pic_receive;
      ImageView iconPicReceive = rootView.findViewById(id);
      if (iconPicReceive == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // Taken from the root instead of by ID, and id is left unchanged, so a later break still
      // reports the right view. The cast throws ClassCastException here if the root is not a
      // RelativeLayout, before the later lookups run.
      RelativeLayout orderItemRl = (RelativeLayout) rootView;

      id = R.id.red_aready_num;
      TextView redAreadyNum = rootView.findViewById(id);
      if (redAreadyNum == null) {
        break missingId;
      }

      id = R.id.red_code_btn;
      ImageView redCodeBtn = rootView.findViewById(id);
      if (redCodeBtn == null) {
        break missingId;
      }

      id = R.id.red_icon_pic_receive;
      ImageView redIconPicReceive = rootView.findViewById(id);
      if (redIconPicReceive == null) {
        break missingId;
      }

      id = R.id.red_reside_num;
      TextView redResideNum = rootView.findViewById(id);
      if (redResideNum == null) {
        break missingId;
      }

      id = R.id.red_rl;
      RelativeLayout redRl = rootView.findViewById(id);
      if (redRl == null) {
        break missingId;
      }

      id = R.id.store_img;
      RoundedImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.ticket_code_btn;
      ImageView ticketCodeBtn = rootView.findViewById(id);
      if (ticketCodeBtn == null) {
        break missingId;
      }

      id = R.id.ticket_icon_pic_receive;
      ImageView ticketIconPicReceive = rootView.findViewById(id);
      if (ticketIconPicReceive == null) {
        break missingId;
      }

      id = R.id.ticket_reside_num;
      TextView ticketResideNum = rootView.findViewById(id);
      if (ticketResideNum == null) {
        break missingId;
      }

      id = R.id.ticket_rl;
      RelativeLayout ticketRl = rootView.findViewById(id);
      if (ticketRl == null) {
        break missingId;
      }

      id = R.id.tickit_aready_num;
      TextView tickitAreadyNum = rootView.findViewById(id);
      if (tickitAreadyNum == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = rootView.findViewById(id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root is cast a second time for the
      // rootView argument.
      return new ListItemOrderCardBinding((RelativeLayout) rootView, giftAreadyNum, giftResideNum,
          giftRl, iconEntimeBg, iconPicReceive, middle, more, orderItemRl, redAreadyNum, redCodeBtn,
          redIconPicReceive, redResideNum, redRl, storeImg, storeName, ticketCodeBtn,
          ticketIconPicReceive, ticketResideNum, ticketRl, tickitAreadyNum, timeLl, timeTv);
    }
    // id is the last ID assigned before the break. For example, if time_tv is missing, every other
    // view was found and the message names time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
