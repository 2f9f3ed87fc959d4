/*
 * Binds MessageConversationActivity's views and handlers from the inflated layout. Each required
 * id is looked up under a source view, cast to its field type and stored on the activity, and
 * every view that carries a listener is also kept here. Two views route touches to the activity's
 * onTouch, and nine clickable views all route to its single onViewClicked through debouncing
 * listeners. unbind reverses this: it clears every activity field and detaches every listener, and
 * it may run only once per binding.
 */
package com.alvavio.thxs.standard.message.details.mvp.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.ConversationInputPanel;
import com.alvavio.thxs.standard.message.messageutil.InputAwareLayout;

import io.github.leibnik.chatimageview.ChatImageView;

public class MessageConversationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MessageConversationActivity target;

  /**
   * Each view that carries a listener is kept in a field like this one, so unbind can detach its
   * listener. Six of them (iv_back_ll, btn_right, hedaer_down_rl, icon_up_ll, close_tip_btn and
   * more_dot) are held only here, because the activity has no field for them.
   */
  private View mrecycleviewView;

  private View contentLayoutView;

  private View hbBtnView;

  private View jxzXsView;

  private View itemLlView;

  private View ivBackLlView;

  private View btnRightView;

  private View hedaerDownRlView;

  private View iconUpLlView;

  private View closeTipBtnView;

  private View moreDotView;

  /**
   * Searches the whole window by using the decor view as the root. The activity's content must
   * already be set, or the required ids are not found and binding throws.
   */
  public MessageConversationActivity_ViewBinding(MessageConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit source view. A missing required id or a view of the wrong type makes
   * the Utils lookup throw, so a layout change that drops or retypes one of these ids fails here,
   * at bind time.
   */
  public MessageConversationActivity_ViewBinding(final MessageConversationActivity target,
      View source) {
    this.target = target;

    // A plain field binding: the view is found, cast and assigned with no listener, so unbind only
    // needs to null it.
    target.hedaer_down_ll = Utils.findRequiredViewAsType(source, R.id.hedaer_down_ll, "field 'hedaer_down_ll'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_right_attention = Utils.findRequiredViewAsType(source, R.id.tv_right_attention, "field 'tv_right_attention'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing-view error says what
    // depends on the view.
    view = Utils.findRequiredView(source, R.id.mrecycleview, "field 'mrecycleview' and method 'onTouch'");
    target.mrecycleview = Utils.castView(view, R.id.mrecycleview, "field 'mrecycleview'", RecyclerView.class);
    mrecycleviewView = view;
    // The result of target.onTouch is returned unchanged, so the activity decides whether the
    // event is consumed. Returning true there keeps the RecyclerView's own touch handling from
    // seeing that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
    target.inputPanelFrameLayout = Utils.findRequiredViewAsType(source, R.id.inputPanelFrameLayout, "field 'inputPanelFrameLayout'", ConversationInputPanel.class);
    target.multiMessageActionContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiMessageActionContainerLinearLayout, "field 'multiMessageActionContainerLinearLayout'", LinearLayout.class);
    // contentLayout shares the same onTouch handler. If the activity treats the two views
    // differently, it has to tell them apart by the view argument.
    view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onTouch'");
    target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    contentLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", InputAwareLayout.class);
    target.msg_header_ll = Utils.findRequiredViewAsType(source, R.id.msg_header_ll, "field 'msg_header_ll'", LinearLayout.class);
    target.title_header = Utils.findRequiredViewAsType(source, R.id.title_header, "field 'title_header'", RelativeLayout.class);
    target.getMoney = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'getMoney'", TextView.class);
    target.runing_xs_num = Utils.findRequiredViewAsType(source, R.id.runing_xs_num, "field 'runing_xs_num'", TextView.class);
    target.labelRecyclerview = Utils.findRequiredViewAsType(source, R.id.label_recyclerview, "field 'labelRecyclerview'", RecyclerView.class);
    target.ddhb = Utils.findRequiredViewAsType(source, R.id.ddhb, "field 'ddhb'", TextView.class);
    target.syme = Utils.findRequiredViewAsType(source, R.id.syme, "field 'syme'", TextView.class);
    // hb_btn is both stored on the activity and clickable. Every click binding here calls the same
    // onViewClicked, which therefore has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.hb_btn, "field 'hbBtn' and method 'onViewClicked'");
    target.hbBtn = Utils.castView(view, R.id.hb_btn, "field 'hbBtn'", RelativeLayout.class);
    hbBtnView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run. Rapid repeated taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxz_xs, "field 'jxzXs' and method 'onViewClicked'");
    target.jxzXs = Utils.castView(view, R.id.jxz_xs, "field 'jxzXs'", RelativeLayout.class);
    jxzXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ChatImageView.class);
    target.itemImgBg = Utils.findRequiredViewAsType(source, R.id.item_img_bg, "field 'itemImgBg'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.bqTxtOne = Utils.findRequiredViewAsType(source, R.id.bq_txt_one, "field 'bqTxtOne'", TextView.class);
    target.bqTxtTwo = Utils.findRequiredViewAsType(source, R.id.bq_txt_two, "field 'bqTxtTwo'", TextView.class);
    target.bqTxtThree = Utils.findRequiredViewAsType(source, R.id.bq_txt_three, "field 'bqTxtThree'", TextView.class);
    target.bqLl = Utils.findRequiredViewAsType(source, R.id.bq_ll, "field 'bqLl'", LinearLayout.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.zgkl = Utils.findRequiredViewAsType(source, R.id.zgkl, "field 'zgkl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemLl' and method 'onViewClicked'");
    target.itemLl = Utils.castView(view, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tip_ll = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tip_ll'", LinearLayout.class);
    // A binding with only a method: the view gets a click handler but no activity field, so
    // ivBackLlView is the only reference unbind has to it.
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
    // hedaer_down_rl is a different id from hedaer_down_ll bound earlier. Only the ll view is
    // stored on the activity, and only the rl view is clickable.
    view = Utils.findRequiredView(source, R.id.hedaer_down_rl, "method 'onViewClicked'");
    hedaerDownRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_up_ll, "method 'onViewClicked'");
    iconUpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tip_btn, "method 'onViewClicked'");
    closeTipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_dot, "method 'onViewClicked'");
    moreDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageConversationActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above still holds if a later step
    // throws.
    this.target = null;

    // Nulling these fields drops the activity's references into the view hierarchy. Any activity
    // code that runs after unbind must not assume they are set.
    target.hedaer_down_ll = null;
    target.iv_back = null;
    target.title = null;
    target.tv_right_attention = null;
    target.mrecycleview = null;
    target.mrefresh = null;
    target.inputPanelFrameLayout = null;
    target.multiMessageActionContainerLinearLayout = null;
    target.contentLayout = null;
    target.rootLinearLayout = null;
    target.msg_header_ll = null;
    target.title_header = null;
    target.getMoney = null;
    target.runing_xs_num = null;
    target.labelRecyclerview = null;
    target.ddhb = null;
    target.syme = null;
    target.hbBtn = null;
    target.jxzXs = null;
    target.itemImg = null;
    target.itemImgBg = null;
    target.itemTitle = null;
    target.bqTxtOne = null;
    target.bqTxtTwo = null;
    target.bqTxtThree = null;
    target.bqLl = null;
    target.personNum = null;
    target.zgkl = null;
    target.itemLl = null;
    target.tip_ll = null;

    // Each listener captured the final target in the constructor. A view that outlives the binding
    // would otherwise keep the activity reachable and could still call onTouch or onViewClicked.
    mrecycleviewView.setOnTouchListener(null);
    mrecycleviewView = null;
    contentLayoutView.setOnTouchListener(null);
    contentLayoutView = null;
    hbBtnView.setOnClickListener(null);
    hbBtnView = null;
    jxzXsView.setOnClickListener(null);
    jxzXsView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    hedaerDownRlView.setOnClickListener(null);
    hedaerDownRlView = null;
    iconUpLlView.setOnClickListener(null);
    iconUpLlView = null;
    closeTipBtnView.setOnClickListener(null);
    closeTipBtnView = null;
    moreDotView.setOnClickListener(null);
    moreDotView = null;
  }
}
