/*
 * Binds the list_item_attention layout, whose root is a RelativeLayout, to a typed object. bind
 * finds four children by id: two TextViews, a RoundedImageView and another TextView. It throws on
 * the first one absent. A fifth field, attentionRl, is the root itself and needs no lookup.
 * inflate builds the tree and delegates to bind, and the result holds only these references.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionBtn;

  @NonNull
  public final TextView attentionDes;

  @NonNull
  public final RoundedImageView attentionImg;

  @NonNull
  public final TextView attentionName;

  /**
   * Same object as rootView and getRoot(), so changes through either one affect the same view.
   */
  @NonNull
  public final RelativeLayout attentionRl;

  private ListItemAttentionBinding(@NonNull RelativeLayout rootView, @NonNull TextView attentionBtn,
      @NonNull TextView attentionDes, @NonNull RoundedImageView attentionImg,
      @NonNull TextView attentionName, @NonNull RelativeLayout attentionRl) {
    this.rootView = rootView;
    this.attentionBtn = attentionBtn;
    this.attentionDes = attentionDes;
    this.attentionImg = attentionImg;
    this.attentionName = attentionName;
    this.attentionRl = attentionRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the RelativeLayout that bind casts twice. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn, des, img, name. attention_img must resolve to a RoundedImageView, or the
    // assignment throws ClassCastException instead of the missing-view exception.
    missingId: {
      id = R.id.attention_btn;
      TextView attentionBtn = rootView.findViewById(id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.attention_des;
      TextView attentionDes = rootView.findViewById(id);
      if (attentionDes == null) {
        break missingId;
      }

      id = R.id.attention_img;
      RoundedImageView attentionImg = rootView.findViewById(id);
      if (attentionImg == null) {
        break missingId;
      }

      id = R.id.attention_name;
      TextView attentionName = rootView.findViewById(id);
      if (attentionName == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot break out and leaves id unchanged.
      RelativeLayout attentionRl = (RelativeLayout) rootView;

      return new ListItemAttentionBinding((RelativeLayout) rootView, attentionBtn, attentionDes,
          attentionImg, attentionName, attentionRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
