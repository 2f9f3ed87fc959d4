/*
 * Connects IdentySureActivity's @BindView fields and its back-row click to views in the activity's
 * layout. ButterKnife.bind(this) in onCreate reaches the one-argument constructor, so the layout
 * must already be set by then. unbind reverses every assignment made in the constructor.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class IdentySureActivity_ViewBinding implements Unbinder {
  private IdentySureActivity target;

  private View backView;

  public IdentySureActivity_ViewBinding(IdentySureActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public IdentySureActivity_ViewBinding(final IdentySureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. The
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.identyName = Utils.findRequiredViewAsType(source, R.id.identy_name, "field 'identyName'", TextView.class);
    target.identySex = Utils.findRequiredViewAsType(source, R.id.identy_sex, "field 'identySex'", TextView.class);
    target.identyCountry = Utils.findRequiredViewAsType(source, R.id.identy_country, "field 'identyCountry'", TextView.class);
    target.identyStyle = Utils.findRequiredViewAsType(source, R.id.identy_style, "field 'identyStyle'", TextView.class);
    target.identyNumber = Utils.findRequiredViewAsType(source, R.id.identy_number, "field 'identyNumber'", TextView.class);
    target.identyDate = Utils.findRequiredViewAsType(source, R.id.identy_date, "field 'identyDate'", TextView.class);
    target.identyPic = Utils.findRequiredViewAsType(source, R.id.identy_pic, "field 'identyPic'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdentySureActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.identyName = null;
    target.identySex = null;
    target.identyCountry = null;
    target.identyStyle = null;
    target.identyNumber = null;
    target.identyDate = null;
    target.identyPic = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
