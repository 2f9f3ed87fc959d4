// Stand-in for the SVGA animation player's SVGAVideoEntity: an opened animation file, kept as one still
// frame.
package com.alvavio.dew.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    /** A still frame carries no timing, so one loop of it lasts a second. */
    static final long LOOP_MILLIS = 1000;

    /** The file decoded as an image; null when its bytes are not one. */
    final Bitmap frame;

    SVGAVideoEntity(Bitmap frame) {
        this.frame = frame;
    }
}
