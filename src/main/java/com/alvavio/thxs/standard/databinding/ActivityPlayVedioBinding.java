/*
 * Wraps a layout with a LinearLayout root and exposes three required children: a RelativeLayout
 * named back, a MyJzvdStd named jzVideo and a plain View named statusbar. The inflate overloads
 * build the tree and pass its root to bind, which looks up back, jz_video and statusbar in that
 * order and throws a NullPointerException naming the first one missing.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.store.main.mvp.ui.MyJzvdStd;

public final class ActivityPlayVedioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final MyJzvdStd jzVideo;

    /**
     * statusbar is bound as a plain View, so a view of any type under that ID satisfies the
     * lookup.
     */
    @NonNull
    public final View statusbar;

    private ActivityPlayVedioBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull MyJzvdStd jzVideo, @NonNull View statusbar) {
        this.rootView = rootView;
        this.back = back;
        this.jzVideo = jzVideo;
        this.statusbar = statusbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVedioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout's own root; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_play_vedio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVedioBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // If jz_video is absent, the back lookup succeeds, id is left as R.id.jz_video, and the
        // message names it.
        missingId: {
            id = R.id.back;
            RelativeLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.jz_video;
            MyJzvdStd jzVideo = rootView.findViewById(id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.statusbar;
            View statusbar = rootView.findViewById(id);
            if (statusbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityPlayVedioBinding((LinearLayout) rootView, back, jzVideo, statusbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
