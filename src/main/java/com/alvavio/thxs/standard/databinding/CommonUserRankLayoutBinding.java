/*
 * Inflates the common_user_rank_layout layout, or wraps a tree built from it. It holds typed
 * references to the LinearLayout root, a RoundedImageView, three TextViews and a RecyclerView.
 * inflate delegates to bind, which looks up each of the five children in turn and builds the
 * binding only when all are present.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class CommonUserRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mineHead;

  @NonNull
  public final TextView mineRankPoint;

  @NonNull
  public final TextView mineRanking;

  @NonNull
  public final TextView mineTotalMoney;

  /**
   * Only the RecyclerView reference is held here. Its adapter and layout manager are not set by
   * this class and are left for the caller.
   */
  @NonNull
  public final RecyclerView rankRecycle;

  private CommonUserRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mineHead, @NonNull TextView mineRankPoint,
      @NonNull TextView mineRanking, @NonNull TextView mineTotalMoney,
      @NonNull RecyclerView rankRecycle) {
    this.rootView = rootView;
    this.mineHead = mineHead;
    this.mineRankPoint = mineRankPoint;
    this.mineRanking = mineRanking;
    this.mineTotalMoney = mineTotalMoney;
    this.rankRecycle = rankRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUserRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that stands alone, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_user_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserRankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order of the fields, and the first null sets id to that view's ID and
    // breaks out. For example, if mine_head and mine_rank_point are found but mine_ranking is
    // missing, mine_total_money and rank_recycle are never searched and the exception names
    // mine_ranking.
    missingId: {
      RoundedImageView mineHead = rootView.findViewById(R.id.mine_head);
      if (mineHead == null) {
        id = R.id.mine_head;
        break missingId;
      }
      TextView mineRankPoint = rootView.findViewById(R.id.mine_rank_point);
      if (mineRankPoint == null) {
        id = R.id.mine_rank_point;
        break missingId;
      }
      TextView mineRanking = rootView.findViewById(R.id.mine_ranking);
      if (mineRanking == null) {
        id = R.id.mine_ranking;
        break missingId;
      }
      TextView mineTotalMoney = rootView.findViewById(R.id.mine_total_money);
      if (mineTotalMoney == null) {
        id = R.id.mine_total_money;
        break missingId;
      }
      RecyclerView rankRecycle = rootView.findViewById(R.id.rank_recycle);
      if (rankRecycle == null) {
        id = R.id.rank_recycle;
        break missingId;
      }
      return new CommonUserRankLayoutBinding((LinearLayout) rootView, mineHead, mineRankPoint,
          mineRanking, mineTotalMoney, rankRecycle);
    }
    // getResourceName gives the full name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
