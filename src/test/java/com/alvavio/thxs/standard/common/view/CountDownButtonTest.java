/*
 * Starts the button's countdown and advances the main looper's clock in two steps. The enabled
 * state, finish flag and text are checked after each step. The first step lands partway through
 * the count, and the second goes past the 60 s total.
 */
package com.alvavio.thxs.standard.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The SMS code button counts 60 seconds down, disabled, then takes its text back and can be
 * pressed again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownButtonTest {

    @Test
    public void countsDownDisabledThenReEnables() {
        CountDownButton button = new CountDownButton(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");

        button.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertFalse(button.isFinish());
        assertFalse(button.isEnabled());
        // After 10 of 60 seconds the text shows the remaining 50.
        assertEquals("50s后重新获取", button.getText().toString());

        // 10 + 51 = 61 s, one second past the end, which leaves room for the last tick before the
        // button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));

        assertTrue(button.isFinish());
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }
}
