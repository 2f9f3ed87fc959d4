// Stand-in for the SVGA animation player's SVGAImageView: shows the still frame of an animation and,
// when played for a count of loops, stops after them.
package com.alvavio.dew.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** 0 plays until stopped. */
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGAVideoEntity videoItem;
    private final Runnable finish = this::finish;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        removeCallbacks(finish);
        this.videoItem = videoItem;
        setImageBitmap(videoItem == null ? null : videoItem.frame);
    }

    /**
     * Shows the frame; andPlay plays from it. The entity has one frame, so a play that loops for
     * ever just keeps showing it, and a counted one finishes after loops seconds.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        removeCallbacks(finish);
        if (videoItem == null) {
            return;
        }
        setImageBitmap(videoItem.frame);
        if (andPlay && loops > 0) {
            postDelayed(finish, loops * SVGAVideoEntity.LOOP_MILLIS);
        }
    }

    private void finish() {
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finish);
        super.onDetachedFromWindow();
    }
}
