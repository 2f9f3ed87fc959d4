/*
 * Inflates or binds the title_common_yellow_layout layout and holds its RelativeLayout root and
 * ten typed children. Those include ImageViews, TextViews, a LinearLayout, the RelativeLayout
 * btnRight and titleLayout. Both inflate overloads end in bind, which searches nine IDs in a fixed
 * order and stops at the first one missing. titleLayout is the root itself, obtained by cast, so
 * it matches getRoot(). Because all nine lookups are required, the layout must keep every one of
 * these IDs, or bind throws.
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

public final class TitleCommonYellowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView storeHead;

  @NonNull
  public final TextView title;

  /**
   * Set from the root by cast in bind, so it is the same object as rootView and never fails a
   * lookup.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightAttention;

  @NonNull
  public final TextView tvRightNoBg;

  private TitleCommonYellowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRight, @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl,
      @NonNull ImageView ivRight, @NonNull ImageView storeHead, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvRight,
      @NonNull TextView tvRightAttention, @NonNull TextView tvRightNoBg) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.ivRight = ivRight;
    this.storeHead = storeHead;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvRight = tvRight;
    this.tvRightAttention = tvRightAttention;
    this.tvRightNoBg = tvRightNoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonYellowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonYellowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attachment happens in the addView below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.title_common_yellow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonYellowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Order is btn_right, iv_back, iv_back_ll, iv_right, store_head, title, then tv_right,
    // tv_right_attention, tv_right_no_bg; each break leaves id on the failing view and skips
    // everything after it.
    missingId: {
      id = R.id.btn_right;
      RelativeLayout btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_ll;
      // iv_back_ll must be a LinearLayout, while iv_back is bound as an ImageView.
      LinearLayout ivBackLl = rootView.findViewById(id);
      if (ivBackLl == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.store_head;
      ImageView storeHead = rootView.findViewById(id);
      if (storeHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Inserted between title and tv_right without a lookup, so this step cannot break out of the
      // block; it throws ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_attention;
      TextView tvRightAttention = rootView.findViewById(id);
      if (tvRightAttention == null) {
        break missingId;
      }

      id = R.id.tv_right_no_bg;
      TextView tvRightNoBg = rootView.findViewById(id);
      if (tvRightNoBg == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as titleLayout, and all nine looked-up
      // views are non-null here.
      return new TitleCommonYellowLayoutBinding((RelativeLayout) rootView, btnRight, ivBack,
          ivBackLl, ivRight, storeHead, title, titleLayout, tvRight, tvRightAttention, tvRightNoBg);
    }
    // Example: with everything up to tv_right found but tv_right_attention missing, id is
    // R.id.tv_right_attention, tv_right_no_bg is not searched, and the message ends in a name such
    // as package:id/tv_right_attention.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
