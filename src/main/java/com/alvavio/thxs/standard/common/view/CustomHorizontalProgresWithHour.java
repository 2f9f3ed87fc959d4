/*
 * Draws a horizontal progress bar as three parts: a filled rounded bar up to the current fraction,
 * a caller-supplied label just past its end, and an unfilled rounded bar from after the reserved
 * label space to the right padding edge. The constructors read styled attributes into the fields
 * before configuring the shared Paint. onMeasure sizes the view from those fields. onDraw reuses
 * the one Paint for bars and text, resetting color and stroke before each part. The label space
 * reserved in the layout is the width of a fixed seven-digit string, not of the label itself.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.alvavio.thxs.standard.R;

public class CustomHorizontalProgresWithHour extends ProgressBar {
    private static final int DEAFUALT_PROGRESS_UNREACH_HEIGHH = 10;
    /**
     * 默认宽度(dp)
     */
    protected static final int DEAFUALT_PROGRESS_VIEW_WIDTH = 200;
    /**
     * 默认字体大小   单位sp
     */
    protected static final int DEAFUALT_PROGRESS_TEXT_SIZE = 10;
    /**
     * 字体颜色
     */
    protected static final int DEAFUALT_PROGRESS_TEXT_CORLOR = 0xFFD3D6DA;
    protected  static final int DEAFUALT_PROGRESS_REACH_HEIGHH = 6;
    protected static final int DEAFUALT_PROGRESS_REACH_CORLOR =0xFFFC00D1;
    protected static final int DEAFUALT_PROGRESS_UNREACH_CORLOR = 0xFFD3D6DA;
    protected static final int DEAFUALT_PROGRESS_TEXT_OFFSET = 10;

    protected  int HorizontalProgresUnReachColor;
    protected int HorizontalProgresReachColor;
    private int HorizontalProgresReachHeight;
    private int HorizontalProgresUnReachHeight;
    protected int HorizontalProgresTextColor;
    protected int HorizontalProgresTextSize;
    protected int HorizontalProgresTextOffset;
    /**
     * Shown as the label until setProgressEndNum replaces it.
     */
    protected String progressEndNum = "0h";
    /**
     * 画笔
     */
    protected Paint mPaint = new Paint();

    public CustomHorizontalProgresWithHour(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithHour(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CustomHorizontalProgresWithHour(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes must be read first, because the paint setup below uses the text size and
        // color they fill in.
        getStyleabletAttr(attrs);
        mPaint.setTextSize(HorizontalProgresTextSize);
        mPaint.setColor(HorizontalProgresTextColor);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        mPaint.setTypeface(font);
        mPaint.setAntiAlias(true);
    }

    /**
     * 设置完成数字
     * @param num
     */
    public void setProgressEndNum(String num){
        // Only stores the label; this method does not itself trigger a redraw.
        this.progressEndNum = num;
    }

    /**
     * 获得自定义属性
     *
     */
    protected void getStyleabletAttr(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomHorizontalProgresStyle);

        { /**自定义属性的赋值*/
            HorizontalProgresUnReachColor = ta.getColor(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresUnReachColor, DEAFUALT_PROGRESS_UNREACH_CORLOR);
            HorizontalProgresReachColor = ta.getColor(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresReachColor, DEAFUALT_PROGRESS_REACH_CORLOR);
            HorizontalProgresReachHeight = (int) ta.getDimension(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresReachHeight, dp2px(getContext(), DEAFUALT_PROGRESS_REACH_HEIGHH));
            HorizontalProgresUnReachHeight = (int) ta.getDimension(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresUnReachHeight, dp2px(getContext(), DEAFUALT_PROGRESS_UNREACH_HEIGHH));
            HorizontalProgresTextColor = ta.getColor(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresTextColor,
                    DEAFUALT_PROGRESS_TEXT_CORLOR);
            HorizontalProgresTextSize = (int) ta.getDimension(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresTextSize,
                    sp2px(getContext(), DEAFUALT_PROGRESS_TEXT_SIZE));
            // Unlike the heights and text size, this default is passed as raw pixels rather than
            // converted from dp or sp.
            HorizontalProgresTextOffset = (int) ta.getDimension(
                    R.styleable.CustomHorizontalProgresStyle_HorizontalProgresTextOffset,
                    DEAFUALT_PROGRESS_TEXT_OFFSET);


        }
        ta.recycle();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by the superclass is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**测量宽度和高度*/
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // With the origin on the vertical center, the bars can span -h/2 to h/2 and the text can
        // be centered with dy.
        canvas.translate(0, getHeight() / 2);
        /**测量一些进度的距离*/
        float currentProgrees = (getProgress()* 1.0f) / (getMax() * 1.0f);
        int width = (int) mPaint.measureText("9999999");
        // The track length leaves out the label space, so at full progress the bar stops where the
        // label fits. Example: width 500, no padding, text width 60, offset 10, progress 50 of 100
        // gives finishedX = (500 - 60 - 10) * 0.5 = 215.
        float finishedX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width - HorizontalProgresTextOffset) * currentProgrees;
        mPaint.setColor(HorizontalProgresReachColor);
        mPaint.setStrokeWidth(HorizontalProgresReachHeight);
        // Corners use a fixed 15 px radius, and the height is halved with integer division, so a 6
        // px height spans -3 to 3.
        canvas.drawRoundRect(new RectF(getPaddingLeft(), -HorizontalProgresReachHeight / 2, (int) finishedX, HorizontalProgresReachHeight / 2),15,15, mPaint);
        mPaint.setColor(HorizontalProgresTextColor);
        mPaint.setTextSize(HorizontalProgresTextSize);
        // Ascent is negative and descent positive, so negating their mean puts the text's midpoint
        // on y = 0. For example, ascent -30 and descent 8 give dy = 11.
        int dy = (int) -((mPaint.descent() + mPaint.ascent()) / 2);
        // The label starts half the offset past the end of the filled bar.
        canvas.drawText(progressEndNum, finishedX+HorizontalProgresTextOffset/2, dy, mPaint );
        // At full progress, finishedX + offset + width equals the right padding edge, so the test
        // fails and no unfilled bar is drawn.
        if ((finishedX + HorizontalProgresTextOffset + width )< getWidth() - getPaddingRight()){
            mPaint.setColor(HorizontalProgresUnReachColor);
            mPaint.setStrokeWidth(HorizontalProgresUnReachHeight);
            // The right end reaches the end of the track, just inside the right padding.
            canvas.drawRoundRect(new RectF((finishedX + HorizontalProgresTextOffset + width), -HorizontalProgresUnReachHeight / 2, getWidth() - getPaddingRight(), HorizontalProgresUnReachHeight / 2),15,15, mPaint);

        }

        // Undoes the translation so later drawing on this canvas is unaffected.
        canvas.restore();
    }

    public static int dp2px(Context context, float dpVal){
       // The cast truncates the scaled value rather than rounding it.
       return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpVal,context.getResources().getDisplayMetrics());
    }
    public static int sp2px(Context context, float spVal){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,spVal,context.getResources().getDisplayMetrics());
    }
    /**
     * EXACTLY uses the given size. AT_MOST caps the 200 dp default at the given limit. Any other
     * mode returns 200 dp.
     */
    protected int measureWidth(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            result = dp2px(getContext(), DEAFUALT_PROGRESS_VIEW_WIDTH);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, val);
            }
        } else {
            result = val;
        }
        return result;
    }

    protected int measureHeight(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            /**
             * 取文字高度与进度条高度中的最大值
             */
            int progresHeight = (int) (mPaint.descent() - mPaint.ascent());
            // The height is the larger of the text height and the thicker of the two bars, plus
            // vertical padding. The text height comes from the paint's text size as it is at
            // measure time.
            result = Math.max(progresHeight, Math.max(HorizontalProgresReachHeight,HorizontalProgresUnReachHeight)) + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, val);
            }
        } else {
            result = val;
        }
        return result;
    }
}
