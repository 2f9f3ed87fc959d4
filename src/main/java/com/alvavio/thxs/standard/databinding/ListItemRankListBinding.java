/*
 * Gives typed access to the list_item_rank_list layout: a LinearLayout root and eight children,
 * namely three RelativeLayouts, two ImageViews, two TextViews and a RoundedImageView. inflate
 * creates the root, attaches it if asked, and hands it to bind. bind looks each child up by ID in
 * a fixed order and builds the binding, or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ListItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rankImage;

  @NonNull
  public final RelativeLayout rankImageRl;

  @NonNull
  public final ImageView rankPmImg;

  @NonNull
  public final TextView rankPmTv;

  @NonNull
  public final RelativeLayout rankRel;

  @NonNull
  public final RelativeLayout rankRight;

  @NonNull
  public final TextView rankStoreName;

  @NonNull
  public final ImageView top;

  /**
   * Called only from bind once all eight lookups have succeeded; each field is final and set here
   * once.
   */
  private ListItemRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rankImage, @NonNull RelativeLayout rankImageRl,
      @NonNull ImageView rankPmImg, @NonNull TextView rankPmTv, @NonNull RelativeLayout rankRel,
      @NonNull RelativeLayout rankRight, @NonNull TextView rankStoreName, @NonNull ImageView top) {
    this.rootView = rootView;
    this.rankImage = rankImage;
    this.rankImageRl = rankImageRl;
    this.rankPmImg = rankPmImg;
    this.rankPmTv = rankPmTv;
    this.rankRel = rankRel;
    this.rankRight = rankRight;
    this.rankStoreName = rankStoreName;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ListItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters without attaching.
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rank_image;
      RoundedImageView rankImage = rootView.findViewById(id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rank_image_rl;
      RelativeLayout rankImageRl = rootView.findViewById(id);
      if (rankImageRl == null) {
        break missingId;
      }

      id = R.id.rank_pm_img;
      ImageView rankPmImg = rootView.findViewById(id);
      if (rankPmImg == null) {
        break missingId;
      }

      id = R.id.rank_pm_tv;
      TextView rankPmTv = rootView.findViewById(id);
      if (rankPmTv == null) {
        break missingId;
      }

      id = R.id.rank_rel;
      RelativeLayout rankRel = rootView.findViewById(id);
      if (rankRel == null) {
        break missingId;
      }

      id = R.id.rank_right;
      RelativeLayout rankRight = rootView.findViewById(id);
      if (rankRight == null) {
        break missingId;
      }

      id = R.id.rank_store_name;
      TextView rankStoreName = rootView.findViewById(id);
      if (rankStoreName == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all eight
      // children were already found.
      return new ListItemRankListBinding((LinearLayout) rootView, rankImage, rankImageRl, rankPmImg,
          rankPmTv, rankRel, rankRight, rankStoreName, top);
    }
    // id names the failed lookup. For example, if rank_pm_tv is missing, then rank_image,
    // rank_image_rl and rank_pm_img were found, and rank_rel onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
