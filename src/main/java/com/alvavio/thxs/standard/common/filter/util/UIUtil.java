/*
 * Converts dp to pixels for filter views through the shared Util.dip2px helper.
 */
package com.alvavio.thxs.standard.common.filter.util;

import android.content.Context;

import com.alvavio.base.utils.Util;

public class UIUtil {

    /**
     * dp in px, rounded.
     */
    public static int dp(Context context, int dp) {
        return Util.dip2px(context, dp);
    }
}
