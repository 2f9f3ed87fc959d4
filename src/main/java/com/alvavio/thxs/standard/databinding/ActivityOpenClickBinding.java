/*
 * Wraps a layout whose LinearLayout root is the only view it exposes; bind performs no child
 * lookups and only rejects null and casts the root.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityOpenClickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityOpenClickBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root reaches bind; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_open_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenClickBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this check is the only source of the NullPointerException, and
        // its message is just the parameter name; a non-null view that is not a LinearLayout fails
        // the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityOpenClickBinding((LinearLayout) rootView);
    }
}
