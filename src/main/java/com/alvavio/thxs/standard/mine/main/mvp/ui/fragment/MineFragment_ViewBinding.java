/*
 * Connects MineFragment to its layout. The constructor looks up each required id in the given root
 * and casts views into the fragment's fields. For each click target it keeps the view in a private
 * field and installs a debounced listener that forwards to onViewClicked. unbind undoes all of
 * this at once by nulling the fragment's fields and removing every listener. It may run only once,
 * after the constructor has finished.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.LCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the 21 view fields and wires 16 click targets to onViewClicked of MineFragment.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private MineFragment target;

  /**
   * Kept apart from target.mineHeadImg because unbind clears the fragment field before it detaches
   * this view's listener.
   */
  private View mineHeadImgView;

  /**
   * navi_rl has no fragment field, so this reference is the only handle unbind has on its
   * listener; the same holds for the other click targets without a field.
   */
  private View naviRlView;

  private View mineHeadGgView;

  private View noPassedLlView;

  private View checkingLlView;

  private View wxRlView;

  private View zfbRlView;

  private View waitSendLlView;

  private View passedLlView;

  private View mineTaskMoreView;

  private View mineAccountLlView;

  private View mineTodayTaskLlView;

  private View mineTodayMoneyLlView;

  private View mineQcCodeView;

  private View loginRegistView;

  private View copyIdBtnView;

  /**
   * source is the fragment's inflated root; every id is required in it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The anonymous listeners below capture the final constructor parameter, not this field.
    // Clearing this field in unbind therefore does not disable them, which is why unbind also
    // removes each listener.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type. A layout change therefore fails at bind time instead of leaving
    // a null field.
    target.recyclerviewMine = Utils.findRequiredViewAsType(source, R.id.recyclerview_mine, "field 'recyclerviewMine'", RecyclerView.class);
    target.recyclerviewStore = Utils.findRequiredViewAsType(source, R.id.recyclerview_store, "field 'recyclerviewStore'", RecyclerView.class);
    // The field username is bound from the id worker_name, so search by id, not field name, when
    // editing the layout.
    target.username = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'username'", TextView.class);
    target.mine_line_padding = Utils.findRequiredViewAsType(source, R.id.mine_line_padding, "field 'mine_line_padding'", TextView.class);
    target.user_id_ll = Utils.findRequiredViewAsType(source, R.id.user_id_ll, "field 'user_id_ll'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.hint_svga = Utils.findRequiredViewAsType(source, R.id.hint_svga, "field 'hint_svga'", SVGAImageView.class);
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
    target.login_hint = Utils.findRequiredViewAsType(source, R.id.login_hint, "field 'login_hint'", TextView.class);
    // usersign comes from the id worker_factory, another place where the field and id names
    // differ.
    target.usersign = Utils.findRequiredViewAsType(source, R.id.worker_factory, "field 'usersign'", TextView.class);
    target.mineAccount = Utils.findRequiredViewAsType(source, R.id.mine_account, "field 'mineAccount'", TextView.class);
    target.mineTodayMoney = Utils.findRequiredViewAsType(source, R.id.mine_today_money, "field 'mineTodayMoney'", TextView.class);
    target.mineTodayTask = Utils.findRequiredViewAsType(source, R.id.mine_today_task, "field 'mineTodayTask'", TextView.class);
    target.botton_up_ll = Utils.findRequiredViewAsType(source, R.id.botton_up_ll, "field 'botton_up_ll'", LinearLayout.class);
    target.botton_down_ll = Utils.findRequiredViewAsType(source, R.id.botton_down_ll, "field 'botton_down_ll'", LinearLayout.class);
    target.head_rl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'head_rl'", RelativeLayout.class);
    target.mine_lcardview = Utils.findRequiredViewAsType(source, R.id.mine_lcardview, "field 'mine_lcardview'", LCardView.class);
    // One local is reused for every click target, so each view is copied into its private field
    // before the next lookup overwrites it.
    View view;
    // Fetched as a plain View first because it serves both a field and a listener, and the
    // description names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.mine_head_img, "field 'mineHeadImg' and method 'onViewClicked'");
    target.mineHeadImg = Utils.castView(view, R.id.mine_head_img, "field 'mineHeadImg'", RoundedImageView.class);
    mineHeadImgView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's posted re-enable has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every target passes the clicked view p0 to the same method, so onViewClicked has to tell
        // the targets apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Only a click target: no fragment field is assigned for this id.
    view = Utils.findRequiredView(source, R.id.navi_rl, "method 'onViewClicked'");
    naviRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mine_head_img, this id is both a field and a click target, so castView checks it as a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.mine_head_gg, "field 'mine_head_gg' and method 'onViewClicked'");
    target.mine_head_gg = Utils.castView(view, R.id.mine_head_gg, "field 'mine_head_gg'", LinearLayout.class);
    mineHeadGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_passed_ll, "method 'onViewClicked'");
    noPassedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checking_ll, "method 'onViewClicked'");
    checkingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_rl, "method 'onViewClicked'");
    wxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_rl, "method 'onViewClicked'");
    zfbRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_send_ll, "method 'onViewClicked'");
    waitSendLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passed_ll, "method 'onViewClicked'");
    passedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_task_more, "method 'onViewClicked'");
    mineTaskMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_account_ll, "method 'onViewClicked'");
    mineAccountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_today_task_ll, "method 'onViewClicked'");
    mineTodayTaskLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_today_money_ll, "method 'onViewClicked'");
    mineTodayMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_qc_code is both an ImageView field and a click target; a different widget type in the
    // layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.mine_qc_code, "field 'mine_qc_code' and method 'onViewClicked'");
    target.mine_qc_code = Utils.castView(view, R.id.mine_qc_code, "field 'mine_qc_code'", ImageView.class);
    mineQcCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_regist, "field 'login_regist' and method 'onViewClicked'");
    target.login_regist = Utils.castView(view, R.id.login_regist, "field 'login_regist'", TextView.class);
    loginRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target, and the sixteenth; each one stored here has a matching listener removal
    // in unbind.
    view = Utils.findRequiredView(source, R.id.copy_id_btn, "method 'onViewClicked'");
    copyIdBtnView = view;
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
    // Copies the field to a local and clears it before any other work, so a second call sees null
    // at the check and throws instead of clearing twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment is independent, so the order differs from the constructor without effect. A
    // field added to the constructor needs a matching line here.
    target.recyclerviewMine = null;
    target.recyclerviewStore = null;
    target.username = null;
    target.mine_line_padding = null;
    target.mineHeadImg = null;
    target.user_id_ll = null;
    target.img = null;
    target.hint_svga = null;
    target.user_id = null;
    target.mine_qc_code = null;
    target.login_regist = null;
    target.login_hint = null;
    target.usersign = null;
    target.mineAccount = null;
    target.mineTodayMoney = null;
    target.mineTodayTask = null;
    target.botton_up_ll = null;
    target.mine_head_gg = null;
    target.botton_down_ll = null;
    target.head_rl = null;
    target.mine_lcardview = null;

    // Each listener is removed before the reference is dropped, so the view no longer points back
    // at the fragment through the anonymous listener.
    mineHeadImgView.setOnClickListener(null);
    mineHeadImgView = null;
    naviRlView.setOnClickListener(null);
    naviRlView = null;
    mineHeadGgView.setOnClickListener(null);
    mineHeadGgView = null;
    noPassedLlView.setOnClickListener(null);
    noPassedLlView = null;
    checkingLlView.setOnClickListener(null);
    checkingLlView = null;
    wxRlView.setOnClickListener(null);
    wxRlView = null;
    zfbRlView.setOnClickListener(null);
    zfbRlView = null;
    waitSendLlView.setOnClickListener(null);
    waitSendLlView = null;
    passedLlView.setOnClickListener(null);
    passedLlView = null;
    mineTaskMoreView.setOnClickListener(null);
    mineTaskMoreView = null;
    mineAccountLlView.setOnClickListener(null);
    mineAccountLlView = null;
    mineTodayTaskLlView.setOnClickListener(null);
    mineTodayTaskLlView = null;
    mineTodayMoneyLlView.setOnClickListener(null);
    mineTodayMoneyLlView = null;
    mineQcCodeView.setOnClickListener(null);
    mineQcCodeView = null;
    loginRegistView.setOnClickListener(null);
    loginRegistView = null;
    // The private view references end null, leaving this binding holding neither the fragment nor
    // its views.
    copyIdBtnView.setOnClickListener(null);
    copyIdBtnView = null;
  }
}
