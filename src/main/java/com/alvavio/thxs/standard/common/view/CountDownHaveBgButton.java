/*
 * Extends the count-down button so that disabling it, as start does, fades its background to half
 * opacity, and enabling it restores full opacity.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A CountDownButton on a filled background, which dims while the count runs.
 */
public class CountDownHaveBgButton extends CountDownButton {

    public CountDownHaveBgButton(Context context) {
        super(context);
    }

    public CountDownHaveBgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (getBackground() != null) {
            // mutate keeps the alpha change off other views that share the same background
            // drawable.
            getBackground().mutate().setAlpha(enabled ? 255 : 128);
        }
    }
}
