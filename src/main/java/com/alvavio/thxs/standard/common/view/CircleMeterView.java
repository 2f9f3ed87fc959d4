/*
 * Draws a circular gauge: a 240-degree trough band, a thin scale ring, a ring of tick marks and a
 * filled 270-degree segment, with the part matching the current progress recoloured yellow.
 * Colours come from layout attributes and colour resources in the constructor and initUI.
 * onMeasure fixes mWidth and mHeight, and setProgress stores the value in three forms and calls
 * invalidate so onDraw repaints. onDraw runs the band, the segment and the tick ring in that
 * order, each inside its own canvas save and restore so their rotations do not add up.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;

public class CircleMeterView extends View {
    /**
     * Paints are built once in initUI and reused on every frame; drawArcInside changes the colour
     * of mInsidePaint and mInsidePaintrough per tick, so after a draw they keep whatever colour
     * the last tick set.
     */
    private Paint mScalePaint, mScalePaintProgress, mScalePaintrough, mInsidePaint, mInsidePaintrough, mInsidePaintMid, mPointerPaint, mTextPaint, mScaleTextPaint, mScalePaintroughProgress;
    /**
     * Needle angle in degrees, set by setProgress to 2.4 times the progress, so 100 maps to the
     * full 240-degree sweep.
     */
    private float mProgress = 0;
    /**
     * Progress as passed to setProgress; it drives the arc sweep, the count of yellow ticks and
     * the text colour threshold.
     */
    private float mInsideProgress= 0;
    private Context mContext;
    /**
     * Set only in onMeasure; each draw method centres its rotations on half of these values.
     */
    private float mWidth;
    private float mHeight;
    /**
     * Filled from the styled attributes in the constructor; scaleTextColor, textColor and
     * pointerColor are copied into paints in initUI.
     */
    private int scaleColor,insideCircleColor,textSize,scaleTextColor, textColor, pointerColor;

    public CircleMeterView(Context context) {

        this(context, null);
    }

    public CircleMeterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Entries are read by plain index into the CircleMeter array, so each index must match the
        // position of its attribute there; an attribute absent from the layout falls back to the
        // given default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleMeter);
        scaleColor = typedArray.getColor(4, Color.LTGRAY);
        scaleTextColor = typedArray.getColor(5, Color.BLACK);
        insideCircleColor = typedArray.getColor(2, Color.BLUE);
        textSize = typedArray.getDimensionPixelSize(7, 36);
        textColor = typedArray.getColor(6, Color.BLACK);
        pointerColor = typedArray.getColor(3, Color.RED);
        typedArray.recycle();
        // initUI must run after the attribute colours are read because the scale text, text and
        // pointer paints copy them.
        initUI();
    }

    private void initUI() {
        mContext = getContext();
        //扇形表盘刻度线画笔
        mScalePaint = new Paint();
        mScalePaint.setAntiAlias(true);  //消除锯齿
        mScalePaint.setStrokeWidth(Util.dp2px(mContext, 1));//宽度
        mScalePaint.setColor(getResources().getColor(R.color.dark_blue));//颜色
        mScalePaint.setStrokeCap(Paint.Cap.ROUND); //设置边线样式为圆角
        mScalePaint.setStyle(Paint.Style.STROKE);  //设置空心
        //扇形表盘进度刻度线画笔
        mScalePaintProgress = new Paint();
        mScalePaintProgress.setAntiAlias(true);  //消除锯齿
        mScalePaintProgress.setStrokeWidth(Util.dp2px(mContext, 1));//宽度
        mScalePaintProgress.setColor(getResources().getColor(R.color.dark_yellow));//颜色
        mScalePaintProgress.setStrokeCap(Paint.Cap.ROUND); //设置边线样式为圆角
        mScalePaintProgress.setStyle(Paint.Style.STROKE);  //设置空心

        //扇形表盘刻度槽画笔
        mScalePaintrough = new Paint();
        mScalePaintrough.setAntiAlias(true);  //消除锯齿
        mScalePaintrough.setStrokeWidth(Util.dp2px(mContext, 6));//宽度
        mScalePaintrough.setColor(getResources().getColor(R.color.shallow_blue));//颜色
        mScalePaintrough.setStyle(Paint.Style.STROKE);  //设置空心

        //扇形表盘进度刻度槽画笔
        mScalePaintroughProgress = new Paint();
        mScalePaintroughProgress.setAntiAlias(true);  //消除锯齿
        mScalePaintroughProgress.setStrokeWidth(Util.dp2px(mContext, 6));//宽度
        mScalePaintroughProgress.setColor(getResources().getColor(R.color.shallow_yellow));//颜色
        mScalePaintroughProgress.setStyle(Paint.Style.STROKE);  //设置空心

        //扇形刻度数字画笔
        mScaleTextPaint = new Paint();
        mScaleTextPaint.setAntiAlias(true);  //消除锯齿
        mScaleTextPaint.setStrokeWidth(Util.dp2px(mContext, 2));//宽度
        mScaleTextPaint.setColor(scaleTextColor);//颜色
        // Text sizes here are raw pixels, so unlike the dp-based stroke widths they do not scale
        // with screen density.
        mScaleTextPaint.setTextSize(24); //刻度数字大小
        mScaleTextPaint.setStyle(Paint.Style.FILL);  //设置填充
        //扇形表盘文字画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);  //消除锯齿
        mTextPaint.setStrokeWidth(Util.dp2px(mContext, 2));//宽度
        mTextPaint.setTextSize(36);  //文字大小
        mTextPaint.setColor(textColor); //文字颜色
        mTextPaint.setStrokeJoin(Paint.Join.ROUND);//设置绘制时各图形的结合方式，如平滑效果等
        mTextPaint.setStyle(Paint.Style.FILL);  //设置填充
        //扇形画笔
        mInsidePaint = new Paint();
        mInsidePaint.setAntiAlias(true);  //消除锯齿
        mInsidePaint.setStrokeWidth(Util.dp2px(mContext, 1));//宽度
        mInsidePaint.setColor(getResources().getColor(R.color.dark_blue));//颜色
        mInsidePaint.setStyle(Paint.Style.FILL);  //设置填充
        //扇形画笔
        mInsidePaintMid = new Paint();
        mInsidePaintMid.setAntiAlias(true);  //消除锯齿
        mInsidePaintMid.setStrokeWidth(Util.dp2px(mContext, 15));//宽度
        mInsidePaintMid.setColor(getResources().getColor(R.color.shallow_blue));//颜色
        mInsidePaintMid.setStyle(Paint.Style.FILL);  //设置填充

        //扇形画笔
        mInsidePaintrough = new Paint();
        mInsidePaintrough.setAntiAlias(true);  //消除锯齿
        mInsidePaintrough.setStrokeWidth(Util.dp2px(mContext, 5));//宽度
        mInsidePaintrough.setColor(getResources().getColor(R.color.dark_yellow));//颜色
        mInsidePaintrough.setStyle(Paint.Style.FILL);  //设置填充
        //表针画笔
        mPointerPaint = new Paint();
        mPointerPaint.setAntiAlias(true);
        mPointerPaint.setStrokeWidth(Util.dp2px(mContext,5));
        mPointerPaint.setColor(pointerColor);
        mPointerPaint.setStrokeCap(Paint.Cap.ROUND);
        mPointerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones, so the filled segment lies above the band and the
        // ticks sit on top of both.
        drawArcScale(canvas);
        drawArcScaleMid(canvas);
        drawArcInside(canvas);
    }

    private void drawArcScaleMid(Canvas canvas){
        canvas.save();
        // A -45 turn with a 180-degree start and 270-degree sweep runs the arc from 135 degrees
        // over the top to 45 degrees, leaving a 90-degree gap centred at the bottom.
        canvas.rotate(-45, mWidth / 2, mHeight / 2);
        float insetRadiuFrost = mScalePaint.getStrokeWidth();//按画笔宽度向内缩进
        // The bounds are a square sized by mWidth and centred on the view's centre, so the arc is
        // a circle sized by the width alone.
        float offsetY = (mHeight - mWidth) / 2;
        // The 28 dp margin plus the 1 dp paint width places this inside the 24 dp scale ring; with
        // a fill paint and no link to the centre, drawArc fills the area between the arc and its
        // chord.
        RectF rectFFrost = new RectF(Util.dp2px(mContext, 28) + insetRadiuFrost, Util.dp2px(mContext, 28) + insetRadiuFrost + offsetY, mWidth - insetRadiuFrost-Util.dp2px(mContext, 28),mWidth - insetRadiuFrost-Util.dp2px(mContext, 28) + offsetY);
        //参数1：线段所在的矩形   参数2：开始的角度  参数3:旋转的度数  参数4：是否连接到圆心   参数5： 画笔
        canvas.drawArc(rectFFrost, 180, 270, false, mInsidePaintMid);
        canvas.restore();
    }
    /**
     * 画刻度
     *
     * @param canvas
     */
    private void drawArcScale(Canvas canvas) {
        canvas.save();
        // A -30 turn with a 180-degree start and 240-degree sweep gives an arc from 150 degrees
        // over the top to 30 degrees; drawArcInside and drawPointer use the same -30 turn so their
        // marks line up with it.
        canvas.rotate(-30, mWidth / 2, mHeight / 2);
        float insetRadiuFrost = mScalePaint.getStrokeWidth();//按画笔宽度向内缩进
        // A taller-than-wide view pushes the square down to centre it; a wider view makes offsetY
        // negative, and the circle, still sized by the width, reaches past the top and bottom.
        float offsetY = (mHeight - mWidth) / 2;
        // Outer trough, inset 19 dp plus the paint width and stroked 6 dp wide.
        RectF rectF = new RectF(Util.dp2px(mContext, 19) + insetRadiuFrost, Util.dp2px(mContext, 19) + insetRadiuFrost + offsetY, mWidth - insetRadiuFrost-Util.dp2px(mContext, 19),mWidth - insetRadiuFrost-Util.dp2px(mContext, 19) + offsetY);
        //参数1：线段所在的矩形   参数2：开始的角度  参数3:旋转的度数  参数4：是否连接到圆心   参数5： 画笔
        canvas.drawArc(rectF, 180, 240, false, mScalePaintrough);
        // Thin scale ring, 5 dp further in than the trough.
        RectF rectFPro = new RectF(Util.dp2px(mContext, 24) + insetRadiuFrost, Util.dp2px(mContext, 24) + insetRadiuFrost + offsetY, mWidth - insetRadiuFrost-Util.dp2px(mContext, 24),mWidth - insetRadiuFrost-Util.dp2px(mContext, 24) + offsetY);
        //参数1：线段所在的矩形   参数2：开始的角度  参数3:旋转的度数  参数4：是否连接到圆心   参数5： 画笔
        canvas.drawArc(rectFPro, 180, 240, false, mScalePaint);


        // Progress 50 gives 50 / 100 * 240 = 120; the int cast truncates, so 33 gives 79.2 and
        // becomes 79.
        int sweepAngle = (int) (mInsideProgress / 100 * 240); //进度对应的角度，满进度为240度
        // Same bounds as rectFPro, so the yellow line covers the start of the blue scale ring
        // exactly.
        RectF rectFPStrog = new RectF(Util.dp2px(mContext, 24) + insetRadiuFrost, Util.dp2px(mContext, 24) + insetRadiuFrost + offsetY, mWidth - insetRadiuFrost-Util.dp2px(mContext, 24),mWidth - insetRadiuFrost-Util.dp2px(mContext, 24) + offsetY);
        //参数1：线段所在的矩形   参数2：开始的角度  参数3:旋转的度数  参数4：是否连接到圆心   参数5： 画笔
        canvas.drawArc(rectFPStrog, 180, sweepAngle, false, mScalePaintProgress);
        //参数1：线段所在的矩形   参数2：开始的角度  参数3:旋转的度数  参数4：是否连接到圆心   参数5： 画笔
        canvas.drawArc(rectF, 180, sweepAngle, false, mScalePaintroughProgress);

        // Undoes the -30 turn so drawArcScaleMid starts from an unrotated canvas.
        canvas.restore();

    }

    /**
     * 画扇形
     * @param canvas
     */
    private void drawArcInside(Canvas canvas){
        canvas.save();
        canvas.rotate(-30, mWidth / 2, mHeight / 2);
        // 51 ticks with 50 gaps of 4.8 degrees span 240 degrees, matching the arc, so tick 0 sits
        // at the arc start and tick 50 at its end.
        for (int i = 0; i <=50; i++) {
            // Each tick stands for 2 progress units; Math.rint rounds halves to the even
            // neighbour, so progress 5 gives 2.5 and rounds to 2, while 7 gives 3.5 and rounds to
            // 4.
            int smallProessGen = (int) Math.rint(mInsideProgress/2);//四舍五入
            // Ticks with index below the rounded count turn yellow, the rest dark blue; progress
            // 50 gives a count of 25, so ticks 0 to 24 are yellow.
            if(smallProessGen>i){
                if(i<=smallProessGen){
                    mInsidePaint.setColor(getResources().getColor(R.color.dark_yellow));
                    mInsidePaintrough.setColor(getResources().getColor(R.color.dark_yellow));
                }else{
                    mInsidePaintrough.setColor(getResources().getColor(R.color.dark_blue));
                    mInsidePaint.setColor(getResources().getColor(R.color.dark_blue));
                }
            }else{
                mInsidePaintrough.setColor(getResources().getColor(R.color.dark_blue));
                mInsidePaint.setColor(getResources().getColor(R.color.dark_blue));
            }
            // Every fifth tick, eleven in all, is a long 10 dp mark on the horizontal through the
            // centre, which the current rotation turns into place.
            if (i % 5 == 0) {
                canvas.drawLine(Util.dp2px(mContext, 15), mHeight / 2, Util.dp2px(mContext, 25), mHeight / 2, mInsidePaintrough);
            }else if(i==3||i==8||i==13||i==18||i==23||i==28||i==33||i==38||i==43||i==48){
                // Indices 3 more than a multiple of 5 get short 5 dp marks shifted 2 dp down;
                // indices 1, 2 or 4 more draw nothing but still advance the rotation.
                canvas.drawLine(Util.dp2px(mContext, 20), mHeight / 2+Util.dp2px(mContext, 2), Util.dp2px(mContext, 25), mHeight / 2+Util.dp2px(mContext, 2), mInsidePaint);
            }
            canvas.rotate(4.8f, mWidth / 2, mHeight / 2);//每次旋转一个刻度画布，角度是4.8度
        }
        // One restore undoes the -30 turn and all 51 tick turns together.
        canvas.restore();
    }
    /**
     * Last value passed to setProgress, shown as text by drawInsideSumText.
     */
    private float value = 0;
    private void drawInsideSumText(Canvas canvas) {
        canvas.save();
        // Above 75 the readout is red, at 75 or below black, overriding the textColor set in
        // initUI.
        if(mInsideProgress>75){
            mTextPaint.setColor(Color.RED);
        }else{
            mTextPaint.setColor(Color.BLACK);
        }
        // String.valueOf on a float keeps a decimal part, so progress 50 prints as "50.0".
        String textValue =String.valueOf(value);
        Rect rect = new Rect();
        mTextPaint.getTextBounds(textValue, 0, textValue.length(), rect);
        // Tight text bounds centre the text horizontally and drop its baseline one text height
        // plus 45 dp below the centre.
        float tw = rect.right - rect.left;
        float th = rect.bottom - rect.top;
        canvas.drawText(textValue, mWidth / 2 - tw / 2,mHeight / 2 + th+Util.dp2px(mContext, 45), mTextPaint);
        canvas.restore();
    }

    /**
     * 画表针，在本例中表针即旋转的那个指示线条
     *
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        canvas.save();
        canvas.rotate(-30,mWidth / 2, mHeight / 2);
        // After the shared -30 turn the needle adds its angle; drawn pointing left from the
        // centre, it points at the arc start for progress 0 and at its end for 100.
        canvas.rotate(mProgress, mWidth / 2, mHeight / 2);//旋转角度，就是需要在原来的画布上多旋转画布的角度
        canvas.drawLine(mWidth / 2-Util.dp2px(mContext,50), mHeight / 2, mWidth / 2, mHeight / 2, mPointerPaint);
        //画一个小圆圈做指针的旋转轴心
        canvas.drawCircle(mWidth / 2, mHeight / 2,Util.dp2px(mContext,5), mPointerPaint);
        canvas.restore();
    }

    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(int progress){
        // Values are stored without range checks: 120 gives a 288-degree sweep and needle angle,
        // and a negative value a negative one.
        this.mInsideProgress = progress;
        mProgress = 2.4f * progress;
        value = progress;
        // invalidate schedules onDraw, which reads the fields set above.
        invalidate();
    }
    /**
     * 处理wrap_content无效的问题
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an EXACTLY spec uses the given size; AT_MOST and UNSPECIFIED, which wrap_content
        // produces, fall back to 120 dp.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = Util.dp2px(mContext, (int) 120);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = Util.dp2px(mContext, (int) 120);
        }
        // The float fields hold the sizes the draw methods centre on; they are cast back to int
        // for the measured size.
        setMeasuredDimension((int) mWidth, (int) mHeight);

    }
}
