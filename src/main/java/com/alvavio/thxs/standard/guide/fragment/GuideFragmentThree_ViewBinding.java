/*
 * Attaches a debouncing click listener to the go_to_main view inside source, and the listener
 * calls GuideFragmentThree.onViewClicked. The view is kept so that unbind can remove the listener
 * and clear both references.
 */
package com.alvavio.thxs.standard.guide.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class GuideFragmentThree_ViewBinding implements Unbinder {
  private GuideFragmentThree target;

  private View view2131296743;

  public GuideFragmentThree_ViewBinding(final GuideFragmentThree target, View source) {
    this.target = target;

    View view;
    // Throws if source has no go_to_main view; the text names the bound method for that error.
    view = Utils.findRequiredView(source, R.id.go_to_main, "method 'onViewClicked'");
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296743.setOnClickListener(null);
    view2131296743 = null;
  }
}
