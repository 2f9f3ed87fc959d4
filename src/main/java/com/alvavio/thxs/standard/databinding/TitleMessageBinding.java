/*
 * Keeps typed references to the views of the title_message layout: a RelativeLayout root holding
 * two LinearLayouts, three ImageViews and two TextViews. Both inflate methods end in bind, which
 * looks up each child by ID once and stores it in a final field, so callers read fields instead of
 * searching again. bind stops at the first child it cannot find and throws with that resource's
 * name, and it needs the root itself to be a RelativeLayout.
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

public final class TitleMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final ImageView moreDot;

  @NonNull
  public final ImageView storeHead;

  @NonNull
  public final TextView title;

  /**
   * Same object as the root view; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRightAttention;

  private TitleMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl, @NonNull ImageView moreDot,
      @NonNull ImageView storeHead, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRightAttention) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.moreDot = moreDot;
    this.storeHead = storeHead;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvRightAttention = tvRightAttention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params from
   * it and is added by hand only when asked; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static TitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming exactly the missing view; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_ll;
      LinearLayout ivBackLl = rootView.findViewById(id);
      if (ivBackLl == null) {
        break missingId;
      }

      id = R.id.more_dot;
      ImageView moreDot = rootView.findViewById(id);
      if (moreDot == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error below.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_right_attention;
      TextView tvRightAttention = rootView.findViewById(id);
      if (tvRightAttention == null) {
        break missingId;
      }

      return new TitleMessageBinding((RelativeLayout) rootView, btnRight, ivBack, ivBackLl, moreDot,
          storeHead, title, titleLayout, tvRightAttention);
    }
    // Reached only through a break; the resource name makes the exception say which ID the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
