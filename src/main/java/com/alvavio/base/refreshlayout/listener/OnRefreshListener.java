package com.alvavio.base.refreshlayout.listener;

import com.alvavio.base.refreshlayout.api.RefreshLayout;

public interface OnRefreshListener {

    /**
     * Pulled down past the trigger distance; call refreshlayout.finishRefresh() when done.
     */
    void onRefresh(RefreshLayout refreshlayout);
}
