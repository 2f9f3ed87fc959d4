// Stand-in for ChatImageView (io.github.leibnik.chatimageview.ChatImageView): an image view, its
// picture clipped to a rounded chat bubble.
package io.github.leibnik.chatimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ChatImageView extends AppCompatImageView {

    private final Path bubble = new Path();

    public ChatImageView(Context context) {
        this(context, null);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = 8 * getResources().getDisplayMetrics().density;
        bubble.reset();
        bubble.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveId = canvas.save();
        canvas.clipPath(bubble);
        super.onDraw(canvas);
        canvas.restoreToCount(saveId);
    }
}
