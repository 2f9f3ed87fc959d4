// Stand-in for the chart library's easing curves (com.MpAndroidChart.animation.Easing, a
// repackaged MPAndroidChart): the curves the charts' animations take.
package com.MpAndroidChart.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption implements TimeInterpolator {
        Linear {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        }
    }
}
