package com.alvavio.base.refreshlayout.listener;

import com.alvavio.base.refreshlayout.api.RefreshLayout;

public interface OnLoadmoreListener {

    /**
     * The content reached its end and was pulled further up; call refreshlayout.finishLoadmore()
     * when the next page is in.
     */
    void onLoadmore(RefreshLayout refreshlayout);
}
