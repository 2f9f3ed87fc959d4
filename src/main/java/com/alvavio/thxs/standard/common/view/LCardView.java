/*
 * Makes a card look without any XML attributes: the constructor gives a white, round-cornered
 * background and a shadow height, both scaled to the screen density.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: its children on a white rounded panel that casts a shadow.
 */
public class LCardView extends FrameLayout {

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A background set in XML wins; only a view without one gets the white panel.
        if (getBackground() == null) {
            GradientDrawable panel = new GradientDrawable();
            panel.setColor(Color.WHITE);
            // Corner radius is 8 dp turned into pixels, so at density 3 it is 24 px; the elevation
            // below works the same way, 4 dp giving 12 px.
            panel.setCornerRadius(8 * density);
            setBackground(panel);
        }
        setElevation(4 * density);
    }
}
