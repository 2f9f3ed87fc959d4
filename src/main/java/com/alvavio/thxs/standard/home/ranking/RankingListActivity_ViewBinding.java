/*
 * Binds RankingListActivity's annotated fields to views. Clicks on the three tabs and the back
 * area go to its onViewClicked(View), each through a debounced listener. Those four views are also
 * held here so unbind can clear the activity's fields and then remove the listeners; unbind works
 * only once.
 */
package com.alvavio.thxs.standard.home.ranking;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  private View phbOneView;

  private View phbTwoView;

  private View phbThreeView;

  private View backLlView;

  /**
   * Activity form: it searches from the window's decor view, so the content view must already be
   * set when this runs, as onCreate does before binding.
   */
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    target.bar_rel = Utils.findRequiredViewAsType(source, R.id.bar_rel, "field 'bar_rel'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each tab view is stored in an activity field and also given a listener. A missing id, or a
    // view that is not a TextView, throws an IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.phb_one_tv, "field 'phbOneTv' and method 'onViewClicked'");
    target.phbOneTv = Utils.castView(view, R.id.phb_one_tv, "field 'phbOneTv'", TextView.class);
    phbOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phb_two_tv, "field 'phbTwoTv' and method 'onViewClicked'");
    target.phbTwoTv = Utils.castView(view, R.id.phb_two_tv, "field 'phbTwoTv'", TextView.class);
    phbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phb_three_tv, "field 'phbThreeTv' and method 'onViewClicked'");
    target.phbThreeTv = Utils.castView(view, R.id.phb_three_tv, "field 'phbThreeTv'", TextView.class);
    phbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    // iv_back_ll gets a listener but no activity field, so only this binding holds it for later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // A cleared target means unbind has already run; calling it again throws rather than failing
    // later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_rel = null;
    target.title = null;
    target.phbOneTv = null;
    target.phbTwoTv = null;
    target.phbThreeTv = null;
    target.vpHome = null;

    // Listeners are removed after the fields are cleared, using this object's own references, and
    // unbind then drops those references too.
    phbOneView.setOnClickListener(null);
    phbOneView = null;
    phbTwoView.setOnClickListener(null);
    phbTwoView = null;
    phbThreeView.setOnClickListener(null);
    phbThreeView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
