package com.alvavio.thxs.standard.mine.accountsafe.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the 5 view fields and wires 2 click targets to onViewClicked of ModifyPassWordActivity.
 */
public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  private View ivBackLlView;

  private View tvRightView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldPassTv = Utils.findRequiredViewAsType(source, R.id.old_pass_tv, "field 'oldPassTv'", EditText.class);
    target.newPassTv = Utils.findRequiredViewAsType(source, R.id.new_pass_tv, "field 'newPassTv'", EditText.class);
    target.newPassTvAgain = Utils.findRequiredViewAsType(source, R.id.new_pass_tv_again, "field 'newPassTvAgain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    ModifyPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.oldPassTv = null;
    target.newPassTv = null;
    target.newPassTvAgain = null;

    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
