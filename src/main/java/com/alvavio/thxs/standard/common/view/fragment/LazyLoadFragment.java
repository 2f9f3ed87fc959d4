package com.alvavio.thxs.standard.common.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvavio.thxs.standard.common.view.CustomBaseFragment;

/**
 * A tab page of a ViewPager that loads lazily: onFragmentFirstVisible runs the first time the
 * page is both created and shown, onFragmentVisibleChange each time it is shown or left. The
 * BaseView methods come from CustomBaseFragment.
 */
public abstract class LazyLoadFragment extends CustomBaseFragment {

    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists onViewCreated makes the first call.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            dispatchVisible();
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                dispatchVisible();
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    private void dispatchVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        isFragmentVisible = true;
        onFragmentVisibleChange(true);
    }

    /**
     * Called once, the first time the page is visible with its view made. A hook: pages that load
     * lazily override it.
     */
    protected void onFragmentFirstVisible() {
        // Nothing to load at this level.
    }

    /**
     * Called when the page becomes visible (true) or stops being visible (false). A hook for the
     * pages.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Nothing to refresh at this level.
    }
}
