/*
 * Looks up the RecyclerView of LoginFirstAgeGroupActivity and routes back-button clicks to its
 * no-argument onViewClicked. unbind() nulls the list field, detaches the back listener and throws
 * if called twice.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alvavio.thxs.standard.R;

/**
 * Binds the fields and click handlers of LoginFirstAgeGroupActivity.
 */
public class LoginFirstAgeGroupActivity_ViewBinding implements Unbinder {
  private LoginFirstAgeGroupActivity target;

  /**
   * The back view is stored only here, for unbind; the activity has no field for it.
   */
  private View backClick;

  public LoginFirstAgeGroupActivity_ViewBinding(LoginFirstAgeGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginFirstAgeGroupActivity_ViewBinding(final LoginFirstAgeGroupActivity target, View source) {
    this.target = target;

    View view;
    // Must be a RecyclerView; a view of another type under this id makes the lookup throw.
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFirstAgeGroupActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecycleview = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
