package com.alvavio.base.superdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers never call show(): build() must put the dialog on screen, and a button click runs its
 * listener and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperDialogTest {

    @Test
    public void buildShowsMessageAndButtonsAndClickRunsListenerThenDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        DialogFragment dialog = new SuperDialog.Builder(activity)
                .setRadius(10)
                .setMessage("需要支付宝授权")
                .setPositiveButton("确定", v -> clicks.add("positive"))
                .setNegativeButton("取消", null)
                .build();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(findText(root, "需要支付宝授权") != null);
        assertTrue(findText(root, "取消") != null);
        findText(root, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[positive]", clicks.toString());
        assertFalse(dialog.isAdded());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
