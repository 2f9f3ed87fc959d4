/*
 * Fills and clears the five @BindView fields of CircleMeterViewActivity for ButterKnife. The
 * constructor looks up each view by ID in a source view and assigns it to the activity; unbind
 * nulls the same fields and can run only once.
 */
package com.alvavio.thxs.standard.demo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CircleMeterProgressView;
import com.alvavio.thxs.standard.common.view.CircleMeterView;
import com.zhouwei.mzbanner.MZBannerView;

public class CircleMeterViewActivity_ViewBinding implements Unbinder {
  private CircleMeterViewActivity target;

  @UiThread
  public CircleMeterViewActivity_ViewBinding(CircleMeterViewActivity target) {
    // Uses the window's decor view as the search root, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMeterViewActivity_ViewBinding(CircleMeterViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.circleMeteViewLayout = Utils.findRequiredViewAsType(source, R.id.circle_mete_view_layout, "field 'circleMeteViewLayout'", CircleMeterView.class);
    target.circleMeteViewLayout1 = Utils.findRequiredViewAsType(source, R.id.circle_mete_view_layout1, "field 'circleMeteViewLayout1'", CircleMeterView.class);
    target.circleMeteViewLayout2 = Utils.findRequiredViewAsType(source, R.id.circle_mete_view_layout2, "field 'circleMeteViewLayout2'", CircleMeterView.class);
    target.circleMeteViewLayout3 = Utils.findRequiredViewAsType(source, R.id.circle_mete_view_layout3, "field 'circleMeteViewLayout3'", CircleMeterProgressView.class);
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'mMZBanner'", MZBannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircleMeterViewActivity target = this.target;
    // target is cleared first, so a second unbind hits this check and throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleMeteViewLayout = null;
    target.circleMeteViewLayout1 = null;
    target.circleMeteViewLayout2 = null;
    target.circleMeteViewLayout3 = null;
    target.mMZBanner = null;
  }
}
