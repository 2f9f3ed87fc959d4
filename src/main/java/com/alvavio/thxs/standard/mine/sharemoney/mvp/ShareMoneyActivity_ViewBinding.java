/*
 * Binds the views and click handlers of ShareMoneyActivity to views found by id under a root view,
 * and releases them again in unbind. The two-argument constructor looks up each required view,
 * casts it where the activity keeps a field for it, and stores it in that field. Six views also
 * get a debouncing click listener, and all six forward to the same target.onViewClicked, which has
 * to tell them apart by the clicked view. Those six views are also held here so unbind can detach
 * their listeners. Call unbind at most once, after construction; a second call throws.
 */
package com.alvavio.thxs.standard.mine.sharemoney.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public class ShareMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null here marks the bindings as already cleared.
     */
    private ShareMoneyActivity target;

    /**
     * Views that carry a listener are kept so unbind can remove it; several have no matching field
     * on the activity.
     */
    private View inviteBtnView;
    private View ivBackLlView;
    private View invitePerNumLlView;
    private View inviteTotalMoneyLlView;
    private View btnRightView;
    private View introduceBtnView;

    public ShareMoneyActivity_ViewBinding(ShareMoneyActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ShareMoneyActivity_ViewBinding(final ShareMoneyActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // The invite button is both a field and a click target, so it is found once as a plain
        // View and then cast to ImageView for the field.
        view = Utils.findRequiredView(source, R.id.invite_btn, "field 'inviteBtn' and method 'onViewClicked'");
        target.inviteBtn = Utils.castView(view, R.id.invite_btn, "field 'inviteBtn'", ImageView.class);
        inviteBtnView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.invitePerNum = Utils.findRequiredViewAsType(source, R.id.invite_per_num, "field 'invitePerNum'", TextView.class);
        target.inviteTotalMoney = Utils.findRequiredViewAsType(source, R.id.invite_total_money, "field 'inviteTotalMoney'", TextView.class);
        target.recyclerviewMineShare = Utils.findRequiredViewAsType(source, R.id.recyclerview_mine_share, "field 'recyclerviewMineShare'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);

        target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mrefresh, "field 'mrefresh'", SmartRefreshLayout.class);
        target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // The back row is only a click target with no activity field, so the view is held only in
        // ivBackLlView.
        view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
        ivBackLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the back row: no activity field, and the click goes to the shared
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.invite_per_num_ll, "method 'onViewClicked'");
        invitePerNumLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_total_money_ll, "method 'onViewClicked'");
        inviteTotalMoneyLlView = view;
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
        view = Utils.findRequiredView(source, R.id.introduce_btn, "method 'onViewClicked'");
        introduceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareMoneyActivity target = this.target;
        // Checking and then clearing target makes a second unbind fail loudly rather than work on
        // a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields releases its references to the views after unbinding.
        target.title = null;
        target.inviteBtn = null;
        target.invitePerNum = null;
        target.inviteTotalMoney = null;
        target.recyclerviewMineShare = null;
        target.loadingLayout = null;
        target.mrefresh = null;
        target.nested_scrollview = null;
        target.ivRight = null;

        // Removing each listener stops the view from holding the anonymous listener, which
        // captures the activity.
        inviteBtnView.setOnClickListener(null);
        inviteBtnView = null;
        ivBackLlView.setOnClickListener(null);
        ivBackLlView = null;
        invitePerNumLlView.setOnClickListener(null);
        invitePerNumLlView = null;
        inviteTotalMoneyLlView.setOnClickListener(null);
        inviteTotalMoneyLlView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        introduceBtnView.setOnClickListener(null);
        introduceBtnView = null;
    }
}
