/*
 * Connects LeftRightDemoFragment's three view fields to views found by ID under a given root, and
 * clears them again on unbind. A lookup fails if a view is missing or has the wrong type. unbind
 * sets the target to null first, so a second call throws IllegalStateException.
 */
package com.alvavio.thxs.standard.demo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class LeftRightDemoFragment_ViewBinding implements Unbinder {
    private LeftRightDemoFragment target;

    public LeftRightDemoFragment_ViewBinding(LeftRightDemoFragment target, View source) {
        this.target = target;

        target.loading_tv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading_tv'", TextView.class);
        target.data_view = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'data_view'", TextView.class);
        target.nodata_layout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
    }

    @Override
    public void unbind() {
        LeftRightDemoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading_tv = null;
        target.data_view = null;
        target.nodata_layout = null;
    }
}
