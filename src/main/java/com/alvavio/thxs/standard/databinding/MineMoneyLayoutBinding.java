/*
 * Binds the mine_money_layout screen. inflate builds the LinearLayout-rooted tree unattached and
 * adds it to the parent only on request, and bind resolves twelve child views by id into public
 * final fields. Those views are image and text views, a LoadingLayout, a SmartRefreshLayout and
 * two RecyclerViews. All twelve lookups must succeed or no binding is returned. The fields are set
 * once in the constructor and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class MineMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final ImageView getMoreXs;

  /**
   * findViewById is generic, so a view under R.id.loading_layout that is not this project's
   * LoadingLayout fails with ClassCastException at assignment rather than returning null.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView mineMoney;

  @NonNull
  public final TextView moreRank;

  /**
   * The two RecyclerViews differ only by id (mrecycleview and mrecycleview_hor). This binding sets
   * no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final RecyclerView mrecycleviewHor;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final TextView txBtn;

  private MineMoneyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
      @NonNull TextView allMoney, @NonNull ImageView getMoreXs,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView mineMoney, @NonNull TextView moreRank,
      @NonNull RecyclerView mrecycleview, @NonNull RecyclerView mrecycleviewHor,
      @NonNull SmartRefreshLayout mrefresh, @NonNull TextView record, @NonNull TextView todayMoney,
      @NonNull TextView txBtn) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.allMoney = allMoney;
    this.getMoreXs = getMoreXs;
    this.loadingLayout = loadingLayout;
    this.mineMoney = mineMoney;
    this.moreRank = moreRank;
    this.mrecycleview = mrecycleview;
    this.mrecycleviewHor = mrecycleviewHor;
    this.mrefresh = mrefresh;
    this.record = record;
    this.todayMoney = todayMoney;
    this.txBtn = txBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not applied, because LayoutInflater
    // creates layout params only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits until after inflation. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMoneyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the constructor's parameter order and the first null ends the block. For
    // example, if ad_img and tx_btn were both absent, the message names only ad_img.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.all_money;
      TextView allMoney = rootView.findViewById(id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.get_more_xs;
      ImageView getMoreXs = rootView.findViewById(id);
      if (getMoreXs == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mine_money;
      TextView mineMoney = rootView.findViewById(id);
      if (mineMoney == null) {
        break missingId;
      }

      id = R.id.more_rank;
      TextView moreRank = rootView.findViewById(id);
      if (moreRank == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so each id may sit at any depth,
      // and only the first match found is kept.
      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.mrecycleview_hor;
      RecyclerView mrecycleviewHor = rootView.findViewById(id);
      if (mrecycleviewHor == null) {
        break missingId;
      }

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.today_money;
      TextView todayMoney = rootView.findViewById(id);
      if (todayMoney == null) {
        break missingId;
      }

      id = R.id.tx_btn;
      TextView txBtn = rootView.findViewById(id);
      if (txBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // every child was found.
      return new MineMoneyLayoutBinding((LinearLayout) rootView, adImg, allMoney, getMoreXs,
          loadingLayout, mineMoney, moreRank, mrecycleview, mrecycleviewHor, mrefresh, record,
          todayMoney, txBtn);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
