/*
 * Binds activity_hide_demo, whose eight required children under a LinearLayout root include an
 * AppBarLayout, a floating action button, a SmartRefreshLayout, a RecyclerView and two
 * NumImageView instances. inflate builds the tree and passes its root to bind. bind collects each
 * child by ID and stops at the first one absent with a NullPointerException naming it. Callers
 * then use the final fields directly; the binding keeps no other state.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melnykov.fab.FloatingActionButton;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.NumImageView;

public final class ActivityHideDemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The type is com.melnykov.fab.FloatingActionButton, not the Material Components class with
     * the same simple name, so the methods available are that library's.
     */
    @NonNull
    public final FloatingActionButton backTopIbtn;

    @NonNull
    public final LinearLayout bannerLl;

    @NonNull
    public final RecyclerView hideDemoRv;

    @NonNull
    public final SmartRefreshLayout hideRefresh;

    @NonNull
    public final NumImageView messageNumimg;

    /**
     * message_numimg and message_numimg_none are separate IDs, and bind succeeds only if both are
     * present in the layout.
     */
    @NonNull
    public final NumImageView messageNumimgNone;

    @NonNull
    public final EditText searchEtInput;

    private ActivityHideDemoBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton backTopIbtn,
            @NonNull LinearLayout bannerLl, @NonNull RecyclerView hideDemoRv,
            @NonNull SmartRefreshLayout hideRefresh, @NonNull NumImageView messageNumimg,
            @NonNull NumImageView messageNumimgNone, @NonNull EditText searchEtInput) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backTopIbtn = backTopIbtn;
        this.bannerLl = bannerLl;
        this.hideDemoRv = hideDemoRv;
        this.hideRefresh = hideRefresh;
        this.messageNumimg = messageNumimg;
        this.messageNumimgNone = messageNumimgNone;
        this.searchEtInput = searchEtInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHideDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHideDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent without attaching yields layout params for parent's type while
        // returning the layout's own root for bind. Attaching here would return parent instead.
        View root = inflater.inflate(R.layout.activity_hide_demo, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHideDemoBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before every lookup so that a break leaves it on the failing view. For
        // example, if only search_et_input is missing, the seven earlier lookups succeed and the
        // message names search_et_input.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back_top_ibtn;
            FloatingActionButton backTopIbtn = rootView.findViewById(id);
            if (backTopIbtn == null) {
                break missingId;
            }

            id = R.id.banner_ll;
            LinearLayout bannerLl = rootView.findViewById(id);
            if (bannerLl == null) {
                break missingId;
            }

            id = R.id.hide_demo_rv;
            RecyclerView hideDemoRv = rootView.findViewById(id);
            if (hideDemoRv == null) {
                break missingId;
            }

            id = R.id.hide_refresh;
            SmartRefreshLayout hideRefresh = rootView.findViewById(id);
            if (hideRefresh == null) {
                break missingId;
            }

            id = R.id.message_numimg;
            NumImageView messageNumimg = rootView.findViewById(id);
            if (messageNumimg == null) {
                break missingId;
            }

            id = R.id.message_numimg_none;
            NumImageView messageNumimgNone = rootView.findViewById(id);
            if (messageNumimgNone == null) {
                break missingId;
            }

            id = R.id.search_et_input;
            EditText searchEtInput = rootView.findViewById(id);
            if (searchEtInput == null) {
                break missingId;
            }

            // Assumes the root element is a LinearLayout; any other type throws ClassCastException
            // rather than a missing-view error.
            return new ActivityHideDemoBinding((LinearLayout) rootView, appBarLayout, backTopIbtn,
                    bannerLl, hideDemoRv, hideRefresh, messageNumimg, messageNumimgNone,
                    searchEtInput);
        }
        // getResourceName expands the integer ID into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
