package com.alvavio.thxs.standard.mine.attention;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

/**
 * Binds the 4 view fields and wires 1 click target to onViewClicked of MineAttentionActivity.
 */
public class MineAttentionActivity_ViewBinding implements Unbinder {
  private MineAttentionActivity target;

  private View backView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public MineAttentionActivity_ViewBinding(MineAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAttentionActivity_ViewBinding(final MineAttentionActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    MineAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.title = null;
    target.mrecycleview = null;
    target.mrefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
