/*
 * Holds typed references to the views of the list_item_message_send layout: a LinearLayout root
 * and twelve child views in public fields. The inflate overloads create the tree and then call
 * bind. bind resolves each child by id in a fixed order and builds the instance through the
 * private constructor only when every lookup succeeds. If any lookup fails, bind throws instead of
 * returning a partly filled binding. After construction the fields never change and always point
 * at views inside the root held in rootView.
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

public final class ListItemMessageSendBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final RelativeLayout itemImgLl;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView msgTimeLineTv;

  @NonNull
  public final RoundedImageView portraitImageView;

  @NonNull
  public final TextView rewardTotalFen;

  @NonNull
  public final ImageView stickerImageView;

  @NonNull
  public final RelativeLayout stickerImageViewLl;

  @NonNull
  public final ImageView stickerImageViewPlayBtn;

  /**
   * Reachable only from bind, which guarantees that each argument was found and is non-null.
   */
  private ListItemMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView itemImg, @NonNull ImageView itemImgBg,
      @NonNull RelativeLayout itemImgLl, @NonNull TextView itemTitle, @NonNull RelativeLayout ll,
      @NonNull TextView msgTimeLineTv, @NonNull RoundedImageView portraitImageView,
      @NonNull TextView rewardTotalFen, @NonNull ImageView stickerImageView,
      @NonNull RelativeLayout stickerImageViewLl, @NonNull ImageView stickerImageViewPlayBtn) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.itemImg = itemImg;
    this.itemImgBg = itemImgBg;
    this.itemImgLl = itemImgLl;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.msgTimeLineTv = msgTimeLineTv;
    this.portraitImageView = portraitImageView;
    this.rewardTotalFen = rewardTotalFen;
    this.stickerImageView = stickerImageView;
    this.stickerImageViewLl = stickerImageViewLl;
    this.stickerImageViewPlayBtn = stickerImageViewPlayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout that bind was called with, using the narrower return type
    // allowed for the ViewBinding override.
    return rootView;
  }

  @NonNull
  public static ListItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root loses the layout parameters a container would supply
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; with true
    // the inflater would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.list_item_message_send, parent, false);
    // A true attachToParent needs a non-null parent; otherwise the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind then throws, the inflated view stays in parent.
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup jumps past the return to the throw after this labeled block, leaving id
    // set to the resource id that was not found.
    missingId: {
      id = R.id.contentTextView;
      // The search covers rootView and everything below it, not just its direct children.
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_bg;
      ImageView itemImgBg = rootView.findViewById(id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.item_img_ll;
      RelativeLayout itemImgLl = rootView.findViewById(id);
      if (itemImgLl == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.msg_time_line_tv;
      TextView msgTimeLineTv = rootView.findViewById(id);
      if (msgTimeLineTv == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      RoundedImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.reward_total_fen;
      TextView rewardTotalFen = rootView.findViewById(id);
      if (rewardTotalFen == null) {
        break missingId;
      }

      id = R.id.stickerImageView;
      ImageView stickerImageView = rootView.findViewById(id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.stickerImageView_ll;
      RelativeLayout stickerImageViewLl = rootView.findViewById(id);
      if (stickerImageViewLl == null) {
        break missingId;
      }

      id = R.id.stickerImageView_play_btn;
      ImageView stickerImageViewPlayBtn = rootView.findViewById(id);
      if (stickerImageViewPlayBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child view was found.
      return new ListItemMessageSendBinding((LinearLayout) rootView, contentTextView, itemImg,
          itemImgBg, itemImgLl, itemTitle, ll, msgTimeLineTv, portraitImageView, rewardTotalFen,
          stickerImageView, stickerImageViewLl, stickerImageViewPlayBtn);
    }
    // Builds a readable name such as "<package>:id/reward_total_fen" from the numeric id so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not as a resource or state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
