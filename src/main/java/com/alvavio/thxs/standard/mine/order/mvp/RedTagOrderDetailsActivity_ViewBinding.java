/*
 * Binds the order-details screen's views to the activity's fields and routes five clickable views
 * to the activity's single onViewClicked handler. The constructor looks up every view under one
 * root, storing most in fields of the target and keeping the clickable ones in private fields
 * here. unbind reverses this: it clears the target's fields, detaches each listener and drops the
 * stored views. The binding has to be created after the activity's layout is in place, since any
 * required view that is missing makes construction throw, and unbind may run only once.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public class RedTagOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which also makes a second unbind call fail.
     */
    private RedTagOrderDetailsActivity target;

    /**
     * Holds a clicked view only so unbind can remove its listener; such views may have no field on
     * the activity.
     */
    private View view7f090290;
    private View view7f0904b0;
    private View view7f0903fe;
    private View view7f0904ef;

    /**
     * Searches the whole window, starting from the decor view, so every id in the content layout
     * is reachable.
     */
    public RedTagOrderDetailsActivity_ViewBinding(RedTagOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the stated class; the quoted
     * text names the field in that error.
     */
    public RedTagOrderDetailsActivity_ViewBinding(final RedTagOrderDetailsActivity target, View source) {
        this.target = target;

        target.bar_rel = Utils.findRequiredViewAsType(source, R.id.bar_rel, "field 'bar_rel'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.successHint = Utils.findRequiredViewAsType(source, R.id.success_hint, "field 'successHint'", TextView.class);
        target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
        target.giftTipTv = Utils.findRequiredViewAsType(source, R.id.gift_tip_tv, "field 'giftTipTv'", TextView.class);
        target.store_tip_time = Utils.findRequiredViewAsType(source, R.id.store_tip_time, "field 'store_tip_time'", TextView.class);
        target.store_tip_term = Utils.findRequiredViewAsType(source, R.id.store_tip_term, "field 'store_tip_term'", TextView.class);
        target.store_tip_content = Utils.findRequiredViewAsType(source, R.id.store_tip_content, "field 'store_tip_content'", TextView.class);
        target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", RoundedImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.redResideNum = Utils.findRequiredViewAsType(source, R.id.red_reside_num, "field 'redResideNum'", TextView.class);
        target.redAreadyNum = Utils.findRequiredViewAsType(source, R.id.red_aready_num, "field 'redAreadyNum'", TextView.class);
        target.redRl = Utils.findRequiredViewAsType(source, R.id.red_rl, "field 'redRl'", RelativeLayout.class);
        target.giftResideNum = Utils.findRequiredViewAsType(source, R.id.gift_reside_num, "field 'giftResideNum'", TextView.class);
        target.giftAreadyNum = Utils.findRequiredViewAsType(source, R.id.gift_aready_num, "field 'giftAreadyNum'", TextView.class);
        target.giftRl = Utils.findRequiredViewAsType(source, R.id.gift_rl, "field 'giftRl'", RelativeLayout.class);
        target.ticketResideNum = Utils.findRequiredViewAsType(source, R.id.ticket_reside_num, "field 'ticketResideNum'", TextView.class);
        target.tickitAreadyNum = Utils.findRequiredViewAsType(source, R.id.tickit_aready_num, "field 'tickitAreadyNum'", TextView.class);
        target.ticketRl = Utils.findRequiredViewAsType(source, R.id.ticket_rl, "field 'ticketRl'", RelativeLayout.class);
        target.red_icon_pic_receive = Utils.findRequiredViewAsType(source, R.id.red_icon_pic_receive, "field 'red_icon_pic_receive'", ImageView.class);
        target.ticket_icon_pic_receive = Utils.findRequiredViewAsType(source, R.id.ticket_icon_pic_receive, "field 'ticket_icon_pic_receive'", ImageView.class);
        // One lookup serves both the field and the click handler; castView then checks the type,
        // so a single view is not searched twice.
        View view = Utils.findRequiredView(source, R.id.red_code_btn, "field 'red_code_btn' and method 'onViewClicked'");
        target.red_code_btn = Utils.castView(view, R.id.red_code_btn, "field 'red_code_btn'", ImageView.class);
        // Kept so unbind can detach this view's listener after the activity field is cleared.
        view7f0903fe = view;
        // The debouncing listener drops a repeat click that arrives before the earlier one has
        // been handled, so rapid taps do not open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's final target parameter rather than this.target, so
                // clearing the field in unbind does not stop the listener; only removing it does.
                target.onViewClicked(p0);
            }
        });
        // Bound the same way as the red button: a field plus the shared click handler.
        view = Utils.findRequiredView(source, R.id.ticket_code_btn, "field 'ticket_code_btn' and method 'onViewClicked'");
        target.ticket_code_btn = Utils.castView(view, R.id.ticket_code_btn, "field 'ticket_code_btn'", ImageView.class);
        view7f0904ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iconPicReceive = Utils.findRequiredViewAsType(source, R.id.icon_pic_receive, "field 'iconPicReceive'", ImageView.class);
        target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.icon_entime_bg = Utils.findRequiredViewAsType(source, R.id.icon_entime_bg, "field 'icon_entime_bg'", ImageView.class);
        target.order_item_rl = Utils.findRequiredViewAsType(source, R.id.order_item_rl, "field 'order_item_rl'", RelativeLayout.class);
        target.storeDistans = Utils.findRequiredViewAsType(source, R.id.store_distans, "field 'storeDistans'", TextView.class);
        // This and the two lookups below need only the click handler, so the view is kept here and
        // never written to the activity.
        view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_address_ll, "method 'onViewClicked'");
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field it is stored in is declared after the constructor; Java allows this because
        // instance fields belong to the whole class.
        view = Utils.findRequiredView(source, R.id.store_phone_ll, "method 'onViewClicked'");
        view7f0904be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View view7f0904be;

    /**
     * Clears view references held by the activity and by this binding, so neither keeps the old
     * view tree alive after unbinding.
     */
    @Override
    public void unbind() {
        RedTagOrderDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding is marked unbound even if a later
        // step throws.
        this.target = null;

        target.bar_rel = null;
        target.title = null;
        target.successHint = null;
        target.storeAddress = null;
        target.giftTipTv = null;
        target.store_tip_time = null;
        target.store_tip_term = null;
        target.store_tip_content = null;
        target.storeImg = null;
        target.storeName = null;
        target.redResideNum = null;
        target.redAreadyNum = null;
        target.redRl = null;
        target.giftResideNum = null;
        target.giftAreadyNum = null;
        target.giftRl = null;
        target.ticketResideNum = null;
        target.tickitAreadyNum = null;
        target.ticketRl = null;
        target.red_icon_pic_receive = null;
        target.ticket_icon_pic_receive = null;
        target.red_code_btn = null;
        target.ticket_code_btn = null;
        target.iconPicReceive = null;
        target.time_ll = null;
        target.time_tv = null;
        target.icon_entime_bg = null;
        target.order_item_rl = null;
        target.storeDistans = null;

        // The listeners capture the activity, so each one is removed before its view reference is
        // dropped.
        view7f0903fe.setOnClickListener(null);
        view7f0903fe = null;
        view7f0904ef.setOnClickListener(null);
        view7f0904ef = null;
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f0904be.setOnClickListener(null);
        view7f0904be = null;
    }
}
