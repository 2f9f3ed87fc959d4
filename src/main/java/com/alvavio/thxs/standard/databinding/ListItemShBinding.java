/*
 * Binds the list_item_sh layout to public final fields: three TextViews, a RoundedImageView and an
 * inner LinearLayout, all under a LinearLayout root. Callers either go through inflate, which
 * hands the new root to bind, or call bind on a tree they already have. bind looks the five
 * children up in a fixed order and builds the instance only if all are present.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemShBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shDistance;

  /**
   * findViewById's generic result is cast to RoundedImageView on assignment in bind, so a view
   * with this id of another type fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView shHeadImg;

  @NonNull
  public final TextView shLine;

  @NonNull
  public final LinearLayout shLl;

  @NonNull
  public final TextView shTxt;

  private ListItemShBinding(@NonNull LinearLayout rootView, @NonNull TextView shDistance,
      @NonNull RoundedImageView shHeadImg, @NonNull TextView shLine, @NonNull LinearLayout shLl,
      @NonNull TextView shTxt) {
    this.rootView = rootView;
    this.shDistance = shDistance;
    this.shHeadImg = shHeadImg;
    this.shLine = shLine;
    this.shLl = shLl;
    this.shTxt = shTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for LayoutParams; attaching is left to the branch below, so the
    // returned view is always the layout's root.
    View root = inflater.inflate(R.layout.list_item_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so when several views are missing the message names the
    // first. For example, with sh_distance found and sh_head_img absent, id is left at
    // R.id.sh_head_img and the break skips the remaining three lookups.
    missingId: {
      id = R.id.sh_distance;
      TextView shDistance = rootView.findViewById(id);
      if (shDistance == null) {
        break missingId;
      }

      id = R.id.sh_head_img;
      RoundedImageView shHeadImg = rootView.findViewById(id);
      if (shHeadImg == null) {
        break missingId;
      }

      id = R.id.sh_line;
      TextView shLine = rootView.findViewById(id);
      if (shLine == null) {
        break missingId;
      }

      id = R.id.sh_ll;
      LinearLayout shLl = rootView.findViewById(id);
      if (shLl == null) {
        break missingId;
      }

      id = R.id.sh_txt;
      TextView shTxt = rootView.findViewById(id);
      if (shTxt == null) {
        break missingId;
      }

      return new ListItemShBinding((LinearLayout) rootView, shDistance, shHeadImg, shLine, shLl,
          shTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
