/*
 * Connects LoginFirstAgeActivity's annotated fields and click handler to its layout views. The
 * constructor looks up the RecyclerView and the finish TextView and fails if a required id is
 * absent. It routes clicks on finish and back to onViewClicked through debouncing listeners.
 * unbind undoes this by nulling the fields and listeners, and may run only once per binding.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class LoginFirstAgeActivity_ViewBinding implements Unbinder {
  private LoginFirstAgeActivity target;

  private View finishView;

  private View backView;

  @UiThread
  public LoginFirstAgeActivity_ViewBinding(LoginFirstAgeActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFirstAgeActivity_ViewBinding(final LoginFirstAgeActivity target, View source) {
    this.target = target;

    View view;
    target.mrecycleview = Utils.findRequiredViewAsType(source, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    finishView = view;
    // Both views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFirstAgeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecycleview = null;
    target.finish = null;

    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
