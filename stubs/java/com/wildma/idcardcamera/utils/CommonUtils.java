// Stand-in for IDCardCamera's click guard (com.wildma.idcardcamera.utils.CommonUtils): tells a click
// that comes too soon after the last accepted one.
package com.wildma.idcardcamera.utils;

import android.os.SystemClock;

public class CommonUtils {

    private static long lastClickTime = -1;

    public static boolean isFastClick() {
        return isFastClick(1000);
    }

    /** True when the previous accepted click was less than intervalMillis ago; else this click counts. */
    public static synchronized boolean isFastClick(int intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
