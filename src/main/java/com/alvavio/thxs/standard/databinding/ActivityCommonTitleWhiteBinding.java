/*
 * Gives typed access to the activity_common_title_white layout, whose root must be a
 * RelativeLayout and is itself exposed as titleLayout. inflate creates the tree and hands it to
 * bind. bind looks up seven child ids in order and takes titleLayout straight from the root
 * without a lookup. It throws a NullPointerException naming the first missing child.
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

public final class ActivityCommonTitleWhiteBinding implements ViewBinding {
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
  public final TextView title;

  /**
   * Never null and never checked for absence in bind, because it is the root view cast to
   * RelativeLayout rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNoBg;

  private ActivityCommonTitleWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRight, @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl,
      @NonNull ImageView ivRight, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRight, @NonNull TextView tvRightNoBg) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.ivRight = ivRight;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvRight = tvRight;
    this.tvRightNoBg = tvRightNoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind then also
    // uses as titleLayout.
    View root = inflater.inflate(R.layout.activity_common_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTitleWhiteBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that was not found.
    int id;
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
      LinearLayout ivBackLl = rootView.findViewById(id);
      if (ivBackLl == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself serves as titleLayout, so it is cast rather than looked up and id is not
      // updated. A root that is not a RelativeLayout throws a ClassCastException here, after the
      // first five lookups succeed and before tv_right is searched.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_no_bg;
      TextView tvRightNoBg = rootView.findViewById(id);
      if (tvRightNoBg == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as titleLayout.
      return new ActivityCommonTitleWhiteBinding((RelativeLayout) rootView, btnRight, ivBack,
          ivBackLl, ivRight, title, titleLayout, tvRight, tvRightNoBg);
    }
    // id holds the first child lookup that returned null, such as R.id.tv_right when every earlier
    // view exists; getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
