/*
 * Finds the activity's views under a root view, assigns them to its bound fields and attaches
 * click listeners that all forward to onViewClicked, which switches on the view id. Clicks pass
 * through DebouncingOnClickListener, which drops a click that follows another too closely. The
 * views are also kept here so that unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class IdCardCheckActivity_ViewBinding implements Unbinder {
    private IdCardCheckActivity target;

    private View idCardFrontView;
    private View idBackFrontView;
    private View checkAgreeView;
    private View checkView;
    private View ivBackLlView;


    public IdCardCheckActivity_ViewBinding(IdCardCheckActivity target) {
        // Uses the window's decor view as root, so every id below must be in the layout set by
        // setContentView before ButterKnife.bind is called.
        this(target, target.getWindow().getDecorView());
    }

    public IdCardCheckActivity_ViewBinding(final IdCardCheckActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView throws when the id is absent, and this description string goes into
        // that exception's message.
        View view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFront' and method 'onViewClicked'");
        target.idCardFront = Utils.castView(view, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
        idCardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_back_front, "field 'idBackFront' and method 'onViewClicked'");
        target.idBackFront = Utils.castView(view, R.id.id_back_front, "field 'idBackFront'", ImageView.class);
        idBackFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_agree, "field 'check_agree' and method 'onViewClicked'");
        target.check_agree = Utils.castView(view, R.id.check_agree, "field 'check_agree'", TextView.class);
        checkAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
        target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
        checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back control has no field in the activity, so only the view is kept, for removing
        // its listener in unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
        ivBackLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdCardCheckActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run, so a second
        // call throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;
        target.idCardFront = null;
        target.idBackFront = null;
        target.check_agree = null;
        target.check = null;

        // Removing each listener drops the anonymous classes that still refer to the activity.
        idCardFrontView.setOnClickListener(null);
        idCardFrontView = null;
        idBackFrontView.setOnClickListener(null);
        idBackFrontView = null;
        checkAgreeView.setOnClickListener(null);
        checkAgreeView = null;
        checkView.setOnClickListener(null);
        checkView = null;
        ivBackLlView.setOnClickListener(null);
        ivBackLlView = null;
    }
}
