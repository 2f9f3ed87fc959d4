/*
 * Image view that draws a red circular count badge with white text in its top-right corner
 * whenever the number passed to setNum is positive. setNum redraws the view at once, and a count
 * of zero or less shows only the image.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 消息数量
 */
public class NumImageView extends ImageView {
    private int num = 0;
    private float radius;
    private float textSize;
    private int paddingRight;
    private int paddingTop;

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context) {
        super(context);
    }

    /**
     * 设置数量
     */
    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            // The width is integer-divided before it is stored. A 52px width gives radius 10, a
            // text size of 15 for single digits and 10 for larger counts.
            radius = getWidth() / 5 ;
            textSize = radius;
            if(num<10)
                textSize = textSize +5;
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xffff4444);
            paint.setStyle(Paint.Style.FILL);
            // The centre sits one radius in from the right and top edges, moved in further by half
            // of each padding.
            canvas.drawCircle(getWidth() - radius - paddingRight/2, radius + paddingTop/2, radius, paint);
            paint.setColor(0xffffffff);
            paint.setTextSize(textSize);
            // Counts of 99 or more are all shown as 99.
            String str = (num >= 99) ? 99 + "" : "" + num;
            // Single digits are shifted left by a quarter of the text size and longer numbers by
            // half. This roughly centres the text on the circle's centre.
            if(num<10){
                canvas.drawText(str, getWidth() -  radius - textSize/4 - paddingRight/2, radius + textSize/3 + paddingTop/2, paint);
            }else{
                canvas.drawText(str, getWidth() -  radius - textSize/2 - paddingRight/2, radius + textSize/3 + paddingTop/2, paint);
            }
        }
    }
}
