/*
 * Connects MineMoneyActivity to its inflated layout: the constructor looks up each bound view by
 * id, stores it in the activity's fields, and routes taps on six views to onViewClicked. The
 * one-argument constructor uses the window's decor view as the search root, so the content view
 * must already be set. Views that take clicks are also kept in this class's own fields so that
 * unbind can detach their listeners. unbind clears every activity field and listener and may be
 * called only once.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class MineMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MineMoneyActivity target;

  /**
   * Each click-bound view is kept so unbind can remove its listener even after the activity's
   * fields are cleared.
   */
  private View adImgView;

  private View ivBackLlView;

  private View txBtnView;

  private View recordView;

  private View getMoreXsView;

  private View moreRankView;

  public MineMoneyActivity_ViewBinding(MineMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineMoneyActivity_ViewBinding(final MineMoneyActivity target, View source) {
    this.target = target;

    // A required view missing from the layout, or of a different type, makes the lookup throw, so
    // layout and fields must keep matching ids and types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mine_Money = Utils.findRequiredViewAsType(source, R.id.mine_money, "field 'mine_Money'", TextView.class);
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    View view;
    // ad_img is both stored in the adImg field and given a click listener, so the lookup is split
    // into a find and a cast.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onViewClicked'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    adImgView = view;
    // Debouncing listeners suppress rapid repeated taps before forwarding to onViewClicked with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrecycleviewHor = Utils.findRequiredViewAsType(source, R.id.mrecycleview_hor, "field 'mrecycleviewHor'", RecyclerView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.mine_head = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mine_head'", RoundedImageView.class);
    target.mine_ranking = Utils.findRequiredViewAsType(source, R.id.mine_ranking, "field 'mine_ranking'", TextView.class);
    target.mine_rank_point = Utils.findRequiredViewAsType(source, R.id.mine_rank_point, "field 'mine_rank_point'", TextView.class);
    target.mine_total_money = Utils.findRequiredViewAsType(source, R.id.mine_total_money, "field 'mine_total_money'", TextView.class);
    target.rank_recycle = Utils.findRequiredViewAsType(source, R.id.rank_recycle, "field 'rank_recycle'", RecyclerView.class);
    // These views are bound only for clicks, so they are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_btn, "method 'onViewClicked'");
    txBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_more_xs, "method 'onViewClicked'");
    getMoreXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rank, "method 'onViewClicked'");
    moreRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineMoneyActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mine_Money = null;
    target.todayMoney = null;
    target.allMoney = null;
    target.adImg = null;
    target.mrecycleviewHor = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.mrefresh = null;
    target.mine_head = null;
    target.mine_ranking = null;
    target.mine_rank_point = null;
    target.mine_total_money = null;
    target.rank_recycle = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity held by the
    // views.
    adImgView.setOnClickListener(null);
    adImgView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    txBtnView.setOnClickListener(null);
    txBtnView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    getMoreXsView.setOnClickListener(null);
    getMoreXsView = null;
    moreRankView.setOnClickListener(null);
    moreRankView = null;
  }
}
