/*
 * Connects UserRankActivity's view fields and its back-button click to views found under a source
 * view, using ButterKnife's helpers, and later undoes this. The one-argument constructor uses the
 * window's decor view as the source, so it is meant to run after the content view is set. unbind
 * clears every bound field and the back listener and can succeed only once.
 */
package com.alvavio.thxs.standard.mine.money.rank;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public class UserRankActivity_ViewBinding implements Unbinder {
  private UserRankActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the back view.
   */
  private View view7f090056;

  public UserRankActivity_ViewBinding(UserRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRankActivity_ViewBinding(final UserRankActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The message names the field it was
    // looking for.
    target.mine_head = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'mine_head'", RoundedImageView.class);
    target.mine_ranking = Utils.findRequiredViewAsType(source, R.id.mine_ranking, "field 'mine_ranking'", TextView.class);
    target.mine_rank_point = Utils.findRequiredViewAsType(source, R.id.mine_rank_point, "field 'mine_rank_point'", TextView.class);
    target.mine_total_money = Utils.findRequiredViewAsType(source, R.id.mine_total_money, "field 'mine_total_money'", TextView.class);
    target.rank_recycle = Utils.findRequiredViewAsType(source, R.id.rank_recycle, "field 'rank_recycle'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090056 = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserRankActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_head = null;
    target.mine_ranking = null;
    target.mine_rank_point = null;
    target.mine_total_money = null;
    target.rank_recycle = null;

    view7f090056.setOnClickListener(null);
    view7f090056 = null;
  }
}
