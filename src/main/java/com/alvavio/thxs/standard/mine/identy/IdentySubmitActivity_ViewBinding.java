/*
 * Binds the activity's views and click handling for ButterKnife.bind. The constructor looks up
 * each required id under the source view, casts it and stores it in the activity's package-visible
 * fields, throwing if a view is missing or has the wrong type. Each of the eight clickable views,
 * matching the ids in onViewClicked's annotation, gets a debouncing listener that forwards to
 * onViewClicked and is kept here so unbind can detach it. unbind nulls every bound field and
 * listener and throws on a second call.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.DeteleEditText;

public class IdentySubmitActivity_ViewBinding implements Unbinder {
  private IdentySubmitActivity target;

  private View identySexView;

  private View identyStyleView;

  private View identyDateView;

  private View ivBackLlView;

  private View btnRightView;

  private View sfzZmRlView;

  private View sfzFmRlView;

  private View tvSubmitView;

  /**
   * Searches from the window's decor view, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public IdentySubmitActivity_ViewBinding(IdentySubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentySubmitActivity_ViewBinding(final IdentySubmitActivity target, View source) {
    this.target = target;

    // The lookup and the cast happen in one call; the description string names the field in the
    // error if the view is missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.identyName = Utils.findRequiredViewAsType(source, R.id.identy_name, "field 'identyName'", DeteleEditText.class);
    // One local is reused: each clickable view is found untyped, cast into its activity field
    // where it has one, then saved to its own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.identy_sex, "field 'identySex' and method 'onViewClicked'");
    target.identySex = Utils.castView(view, R.id.identy_sex, "field 'identySex'", TextView.class);
    identySexView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, so a quick double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identyCountry = Utils.findRequiredViewAsType(source, R.id.identy_country, "field 'identyCountry'", DeteleEditText.class);
    view = Utils.findRequiredView(source, R.id.identy_style, "field 'identyStyle' and method 'onViewClicked'");
    target.identyStyle = Utils.castView(view, R.id.identy_style, "field 'identyStyle'", TextView.class);
    identyStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identyNumber = Utils.findRequiredViewAsType(source, R.id.identy_number, "field 'identyNumber'", DeteleEditText.class);
    view = Utils.findRequiredView(source, R.id.identy_date, "field 'identyDate' and method 'onViewClicked'");
    target.identyDate = Utils.castView(view, R.id.identy_date, "field 'identyDate'", TextView.class);
    identyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sfzZmImg = Utils.findRequiredViewAsType(source, R.id.sfz_zm_img, "field 'sfzZmImg'", ImageView.class);
    target.sfzFmImg = Utils.findRequiredViewAsType(source, R.id.sfz_fm_img, "field 'sfzFmImg'", ImageView.class);
    // These ids have no activity field; the view is kept only so unbind can remove its listener.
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
    view = Utils.findRequiredView(source, R.id.sfz_zm_rl, "method 'onViewClicked'");
    sfzZmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_fm_rl, "method 'onViewClicked'");
    sfzFmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentySubmitActivity target = this.target;
    // A second call finds target already cleared and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the guard above catches every later call.
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.identyName = null;
    target.identySex = null;
    target.identyCountry = null;
    target.identyStyle = null;
    target.identyNumber = null;
    target.identyDate = null;
    target.sfzZmImg = null;
    target.sfzFmImg = null;

    // Removing the listeners drops the views' references to these listeners, which hold the
    // activity.
    identySexView.setOnClickListener(null);
    identySexView = null;
    identyStyleView.setOnClickListener(null);
    identyStyleView = null;
    identyDateView.setOnClickListener(null);
    identyDateView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    sfzZmRlView.setOnClickListener(null);
    sfzZmRlView = null;
    sfzFmRlView.setOnClickListener(null);
    sfzFmRlView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
