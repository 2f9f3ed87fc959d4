/*
 * Inflates the common_white_title layout, or wraps a tree built from it. It holds typed references
 * to the LinearLayout root and seven children: the back and right images, btnRight, ivBackLl,
 * statusbar, the title text and titleLayout. Both inflate overloads end in bind, which finds each
 * child and throws on the first one that is absent.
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

public final class CommonWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by its own ID iv_back_ll, separately from ivBack. bind does not check how the two are
   * nested.
   */
  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is a plain View type, so any widget with ID statusbar satisfies bind.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private CommonWhiteTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRight, @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl,
      @NonNull ImageView ivRight, @NonNull View statusbar, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.ivRight = ivRight;
    this.statusbar = statusbar;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_white_title, parent, false);
    // The root is added by hand after a detached inflate, which requires a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWhiteTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are seven lookups in field order, and each one bails out on null. For example, if
    // btn_right, iv_back and iv_back_ll are found but iv_right is missing, id becomes iv_right.
    // statusbar, title and title_layout are then never searched, and the exception names only
    // iv_right.
    missingId: {
      RelativeLayout btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        id = R.id.btn_right;
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      LinearLayout ivBackLl = rootView.findViewById(R.id.iv_back_ll);
      if (ivBackLl == null) {
        id = R.id.iv_back_ll;
        break missingId;
      }
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }
      View statusbar = rootView.findViewById(R.id.statusbar);
      if (statusbar == null) {
        id = R.id.statusbar;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }
      return new CommonWhiteTitleBinding((LinearLayout) rootView, btnRight, ivBack, ivBackLl,
          ivRight, statusbar, title, titleLayout);
    }
    // Converts the recorded numeric ID to its resource name so the NullPointerException message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
