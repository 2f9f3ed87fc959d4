package com.alvavio.thxs.standard.common.filter.util;

import android.content.Context;

public class UIUtil {

    /**
     * dp in px, rounded.
     */
    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
