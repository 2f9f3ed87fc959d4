package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get SMS code" button: start() disables it and counts 60 seconds down in its text; at the
 * end (or on cancel) it shows its original text again and can be pressed.
 */
public class CountDownButton extends AppCompatButton {

    private static final long TOTAL = 60 * 1000L;
    private static final long INTERVAL = 1000L;

    private CharSequence normalText;
    private CountDownTimer timer;
    private boolean finish = true;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        if (finish) {
            normalText = getText();
        }
        finish = false;
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(Math.round(millisUntilFinished / 1000.0) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        reset();
    }

    /**
     * True when no count is running, so the button may ask for a new code.
     */
    public boolean isFinish() {
        return finish;
    }

    private void reset() {
        timer = null;
        if (!finish) {
            setText(normalText);
        }
        finish = true;
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
