/*
 * Looks up MainActivity's bottom navigation bar and home pager from the decor view and stores them
 * on its fields. It binds no clicks; unbind() only nulls the two fields and throws if called
 * twice.
 */
package com.alvavio.thxs.standard.main;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alvavio.base.weight.NoDragViewPager;
import com.alvavio.thxs.standard.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

/**
 * Binds the fields and click handlers of MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The decor view is the root, so the activity's layout must be set before this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so both views are
    // non-null after construction.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", NoDragViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.vpHome = null;
  }
}
