/*
 * Connects AllLableActivity's recyclerview and title fields to the views with those ids and sends
 * taps on iv_back_ll to onViewClicked. The two-argument constructor does every lookup at once, and
 * the findRequired calls throw if a view is missing or has the wrong type. unbind undoes all of it
 * and may run only once per binding.
 */
package com.alvavio.thxs.standard.home.channel.allLable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

/**
 * Binds the label list and the title, and closes the screen on a tap on the back button.
 */
public class AllLableActivity_ViewBinding implements Unbinder {
  private AllLableActivity target;

  /**
   * Kept so unbind can take the click listener off again.
   */
  private View view2131296912View;

  public AllLableActivity_ViewBinding(AllLableActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AllLableActivity_ViewBinding(final AllLableActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    view2131296912View = view;
    // The debouncing listener makes quick repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllLableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing the activity twice.
    this.target = null;

    target.recyclerview = null;
    target.title = null;

    view2131296912View.setOnClickListener(null);
    view2131296912View = null;
  }
}
