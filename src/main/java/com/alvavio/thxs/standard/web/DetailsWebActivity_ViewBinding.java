/*
 * Looks up the activity's views by id under a root view, stores them in the activity's fields and
 * routes clicks on the back and right buttons to onViewClicked. unbind reverses all of it and may
 * run only once. After unbind the activity's view fields are null.
 */
package com.alvavio.thxs.standard.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ProgressWebView;

/**
 * Binds the fields and click handlers of DetailsWebActivity.
 */
public class DetailsWebActivity_ViewBinding implements Unbinder {
  private DetailsWebActivity target;

  private View ivBackLlClick;

  private View webRightBtnClick;

  public DetailsWebActivity_ViewBinding(DetailsWebActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsWebActivity_ViewBinding(final DetailsWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout change shows up when binding runs.
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "field 'ivBackLl' and method 'onViewClicked'");
    target.ivBackLl = Utils.castView(view, R.id.iv_back_ll, "field 'ivBackLl'", LinearLayout.class);
    ivBackLlClick = view;
    // Both buttons call the same onViewClicked, which has to tell them apart by the clicked view
    // p0. The debouncing listener collapses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.shareMoneyTxt = Utils.findRequiredViewAsType(source, R.id.share_money_txt, "field 'shareMoneyTxt'", TextView.class);
    target.rightShareTxtLl = Utils.findRequiredViewAsType(source, R.id.right_share_txt_ll, "field 'rightShareTxtLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.web_right_btn, "field 'webRightBtn' and method 'onViewClicked'");
    target.webRightBtn = Utils.castView(view, R.id.web_right_btn, "field 'webRightBtn'", LinearLayout.class);
    webRightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    DetailsWebActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLl = null;
    target.webTitle = null;
    target.ivRight = null;
    target.shareMoneyTxt = null;
    target.rightShareTxtLl = null;
    target.webRightBtn = null;
    target.webLl = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    ivBackLlClick.setOnClickListener(null);
    ivBackLlClick = null;
    webRightBtnClick.setOnClickListener(null);
    webRightBtnClick = null;
  }
}
