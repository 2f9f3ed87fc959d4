/*
 * Binds the activity_share_money layout, whose root is a LinearLayout, to ten typed view fields.
 * These include text views, their LinearLayout containers, two image buttons, a LoadingLayout, a
 * SmartRefreshLayout, a NestedScrollView and a RecyclerView. The inflate methods create the view
 * tree, and bind resolves each id under the given root in declaration order. bind either returns a
 * fully populated instance or throws, so no field is ever left null. Once built, an instance keeps
 * the same view references, since every field is final.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public final class ActivityShareMoneyBinding implements ViewBinding {
  /**
   * Final and set only by the constructor, so getRoot always returns the view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView introduceBtn;

  @NonNull
  public final ImageView inviteBtn;

  @NonNull
  public final TextView invitePerNum;

  @NonNull
  public final LinearLayout invitePerNumLl;

  @NonNull
  public final TextView inviteTotalMoney;

  @NonNull
  public final LinearLayout inviteTotalMoneyLl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerviewMineShare;

  /**
   * Private, so callers must go through bind and its checks to get an instance.
   */
  private ActivityShareMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView introduceBtn,
      @NonNull ImageView inviteBtn, @NonNull TextView invitePerNum,
      @NonNull LinearLayout invitePerNumLl, @NonNull TextView inviteTotalMoney,
      @NonNull LinearLayout inviteTotalMoneyLl, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout mrefresh, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recyclerviewMineShare) {
    this.rootView = rootView;
    this.introduceBtn = introduceBtn;
    this.inviteBtn = inviteBtn;
    this.invitePerNum = invitePerNum;
    this.invitePerNumLl = invitePerNumLl;
    this.inviteTotalMoney = inviteTotalMoney;
    this.inviteTotalMoneyLl = inviteTotalMoneyLl;
    this.loadingLayout = loadingLayout;
    this.mrefresh = mrefresh;
    this.nestedScrollview = nestedScrollview;
    this.recyclerviewMineShare = recyclerviewMineShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not placed in any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build LayoutParams from it, but
    // it returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_share_money, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means the root stays the top of the bound tree even when
      // it joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMoneyBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the last id
    // tried.
    int id;
    // Each lookup follows the same pattern of setting id, calling findViewById and breaking on
    // null. The first null ends the search.
    missingId: {
      id = R.id.introduce_btn;
      ImageView introduceBtn = rootView.findViewById(id);
      if (introduceBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      ImageView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_per_num;
      TextView invitePerNum = rootView.findViewById(id);
      if (invitePerNum == null) {
        break missingId;
      }

      id = R.id.invite_per_num_ll;
      LinearLayout invitePerNumLl = rootView.findViewById(id);
      if (invitePerNumLl == null) {
        break missingId;
      }

      id = R.id.invite_total_money;
      TextView inviteTotalMoney = rootView.findViewById(id);
      if (inviteTotalMoney == null) {
        break missingId;
      }

      id = R.id.invite_total_money_ll;
      LinearLayout inviteTotalMoneyLl = rootView.findViewById(id);
      if (inviteTotalMoneyLl == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // LoadingLayout and SmartRefreshLayout come from the com.alvavio.base.refreshlayout package,
      // and findViewById infers them from the declared type.
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_mine_share;
      RecyclerView recyclerviewMineShare = rootView.findViewById(id);
      if (recyclerviewMineShare == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // ten lookups succeed.
      return new ActivityShareMoneyBinding((LinearLayout) rootView, introduceBtn, inviteBtn,
          invitePerNum, invitePerNumLl, inviteTotalMoney, inviteTotalMoneyLl, loadingLayout,
          mrefresh, nestedScrollview, recyclerviewMineShare);
    }
    // If both invite_btn and mrefresh are missing, the message names invite_btn, because it is
    // checked second and mrefresh eighth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
