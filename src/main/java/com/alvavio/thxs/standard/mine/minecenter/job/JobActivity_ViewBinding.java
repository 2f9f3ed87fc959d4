/*
 * Connects JobActivity's annotated fields and click handler to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id and fails if one is
 * missing or of the wrong type. Clicks on the back area and on the right button both go through
 * debouncing listeners to onViewClicked. The two clickable views are kept so that unbind can
 * detach their listeners.
 */
package com.alvavio.thxs.standard.mine.minecenter.job;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;

public class JobActivity_ViewBinding implements Unbinder {
  private JobActivity target;

  private View ivBackLlView;

  private View btnRightView;

  public JobActivity_ViewBinding(JobActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JobActivity_ViewBinding(final JobActivity target, View source) {
    this.target = target;

    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.web_title = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'web_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.mrecycleview = null;
    target.loadingLayout = null;
    target.web_title = null;

    // Detaching the listeners drops their references to the activity held through the final target
    // parameter.
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
