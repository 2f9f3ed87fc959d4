/*
 * Binds activity_health_other. inflate creates the tree, and bind finds the TextView now_tlz and
 * the ImageView red_heart, returning them with the LinearLayout root or throwing if either is
 * absent.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityHealthOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nowTlz;

    @NonNull
    public final ImageView redHeart;

    private ActivityHealthOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView nowTlz,
            @NonNull ImageView redHeart) {
        this.rootView = rootView;
        this.nowTlz = nowTlz;
        this.redHeart = redHeart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to parent
        // while returning the root itself, which bind needs. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_health_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthOtherBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. If now_tlz is
        // absent, red_heart is never looked up and the message names now_tlz.
        missingId: {
            id = R.id.now_tlz;
            TextView nowTlz = rootView.findViewById(id);
            if (nowTlz == null) {
                break missingId;
            }

            id = R.id.red_heart;
            ImageView redHeart = rootView.findViewById(id);
            if (redHeart == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityHealthOtherBinding((LinearLayout) rootView, nowTlz, redHeart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
