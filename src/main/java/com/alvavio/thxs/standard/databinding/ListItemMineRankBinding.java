/*
 * Holds typed references to the list_item_mine_rank layout: a LinearLayout root and seven child
 * views. One child is a RoundedImageView, two are ImageViews and four are TextViews. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the children by id in a fixed
 * order and passes them to the private constructor. When any child is absent, bind throws and
 * reports that child's resource name instead of returning a binding.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemMineRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RoundedImageView rankHead;

  @NonNull
  public final ImageView rankHeadBg;

  @NonNull
  public final ImageView rankHeadBotton;

  @NonNull
  public final TextView rankMc;

  @NonNull
  public final TextView rankMoney;

  @NonNull
  public final TextView rankName;

  /**
   * Only bind calls this, after confirming that each of the seven children was found.
   */
  private ListItemMineRankBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull RoundedImageView rankHead, @NonNull ImageView rankHeadBg,
      @NonNull ImageView rankHeadBotton, @NonNull TextView rankMc, @NonNull TextView rankMoney,
      @NonNull TextView rankName) {
    this.rootView = rootView;
    this.line = line;
    this.rankHead = rankHead;
    this.rankHeadBg = rankHeadBg;
    this.rankHeadBotton = rankHeadBotton;
    this.rankMc = rankMc;
    this.rankMoney = rankMoney;
    this.rankName = rankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ListItemMineRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are ignored and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching, if requested,
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.list_item_mine_rank, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMineRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Ids are tried in the order line, rank_head, rank_head_bg, rank_head_botton, rank_mc,
    // rank_money, rank_name, so rank_name is reported only when the six before it were all found.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rank_head;
      // The result is cast to RoundedImageView on assignment, so a view of another type under
      // rank_head throws ClassCastException rather than being reported as missing.
      RoundedImageView rankHead = rootView.findViewById(id);
      if (rankHead == null) {
        break missingId;
      }

      id = R.id.rank_head_bg;
      ImageView rankHeadBg = rootView.findViewById(id);
      if (rankHeadBg == null) {
        break missingId;
      }

      id = R.id.rank_head_botton;
      ImageView rankHeadBotton = rootView.findViewById(id);
      if (rankHeadBotton == null) {
        break missingId;
      }

      id = R.id.rank_mc;
      TextView rankMc = rootView.findViewById(id);
      if (rankMc == null) {
        break missingId;
      }

      id = R.id.rank_money;
      TextView rankMoney = rootView.findViewById(id);
      if (rankMoney == null) {
        break missingId;
      }

      id = R.id.rank_name;
      TextView rankName = rootView.findViewById(id);
      if (rankName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemMineRankBinding((LinearLayout) rootView, line, rankHead, rankHeadBg,
          rankHeadBotton, rankMc, rankMoney, rankName);
    }
    // Converts the failing numeric id into a "<package>:id/<entry>" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
