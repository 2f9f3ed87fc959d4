/*
 * Holds typed references to ten views of the dialog_word_to_details layout, under a LinearLayout
 * root. They include a RelativeLayout, a RoundedImageView from the makeramen library, and several
 * ImageViews and TextViews. inflate reads the layout and calls bind, which checks the ten ids one
 * at a time in alphabetical order before calling the private constructor. The first missing id
 * stops the search and is named in a NullPointerException. Otherwise the returned binding holds
 * final, non-null fields and nothing else.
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

public final class DialogWordToDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout dialogLinearlayout;

  @NonNull
  public final TextView goToDetails;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final RelativeLayout imageRl;

  @NonNull
  public final ImageView itemImgBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView wordImage;

  /**
   * Arguments arrive in the same alphabetical order as the lookups in bind, so a reordering there
   * must be matched here. Several parameters share a type, so a swap would still compile.
   */
  private DialogWordToDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull LinearLayout dialogLinearlayout,
      @NonNull TextView goToDetails, @NonNull LinearLayout imageLl,
      @NonNull RelativeLayout imageRl, @NonNull ImageView itemImgBg, @NonNull TextView title,
      @NonNull RoundedImageView userHead, @NonNull TextView userName,
      @NonNull ImageView wordImage) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogLinearlayout = dialogLinearlayout;
    this.goToDetails = goToDetails;
    this.imageLl = imageLl;
    this.imageRl = imageRl;
    this.itemImgBg = itemImgBg;
    this.title = title;
    this.userHead = userHead;
    this.userName = userName;
    this.wordImage = wordImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordToDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordToDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. With attachToRoot
    // true the inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_word_to_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordToDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_linearlayout;
      LinearLayout dialogLinearlayout = rootView.findViewById(id);
      if (dialogLinearlayout == null) {
        break missingId;
      }

      id = R.id.go_to_details;
      TextView goToDetails = rootView.findViewById(id);
      if (goToDetails == null) {
        break missingId;
      }

      id = R.id.image_ll;
      LinearLayout imageLl = rootView.findViewById(id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageRl = rootView.findViewById(id);
      if (imageRl == null) {
        break missingId;
      }

      id = R.id.item_img_bg;
      ImageView itemImgBg = rootView.findViewById(id);
      if (itemImgBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_head;
      // findViewById is generic, so this assignment checks the type. A view with this id that is
      // not a RoundedImageView throws ClassCastException rather than yielding null.
      RoundedImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.word_image;
      ImageView wordImage = rootView.findViewById(id);
      if (wordImage == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null views. A layout that lacks even
      // one of them, say word_image, never gets here and throws below instead.
      return new DialogWordToDetailsBinding((LinearLayout) rootView, closeDialog,
          dialogLinearlayout, goToDetails, imageLl, imageRl, itemImgBg, title, userHead, userName,
          wordImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
