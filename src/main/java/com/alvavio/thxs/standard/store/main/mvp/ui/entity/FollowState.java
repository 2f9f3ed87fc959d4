package com.alvavio.thxs.standard.store.main.mvp.ui.entity;

/**
 * The answer of follow/set, which toggles following a store: status 1 now followed, else not.
 */
public class FollowState {

    private int status;

    public int getStatus() {
        return status;
    }
}
