package com.alvavio.thxs.standard.run;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * ButterKnife turns every click off after one and back on from a message to the main looper; Robolectric
 * drops queued messages between tests, so a test ending right after a click would leave the clicks of every
 * later test off. Each click goes straight to its handler here (registered in robolectric.properties).
 */
@Implements(DebouncingOnClickListener.class)
public class ButterKnifeClickShadow {
    @RealObject
    private DebouncingOnClickListener real;

    @Implementation
    protected void onClick(View v) {
        real.doClick(v);
    }
}
