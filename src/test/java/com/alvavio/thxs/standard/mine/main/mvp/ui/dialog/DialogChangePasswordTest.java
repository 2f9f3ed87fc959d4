/*
 * Shows DialogChangePassword in a bare AppCompatActivity and feeds it a table of rows, each
 * holding current, new and repeated password plus the toast expected on confirm. After every row
 * the sure flag must still be false. The new pair is then made valid, which must reach the
 * listener, and the cancel button must remove the fragment from its manager.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.thxs.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The change-password dialog (no caller in the tree), shown as its code is built to be: each empty
 * field, differing new entries and a new password equal to the current one (ignoring case) are
 * told; a valid entry goes to the sure listener; cancel closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogChangePasswordTest {

    @Test
    public void wrongEntriesAreToldAndAValidOneIsHandedOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogChangePassword dialog = new DialogChangePassword();
        // A one-element array lets the lambda record that the listener ran.
        final boolean[] sure = {false};
        dialog.setSureListener(v -> sure[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "password");
        // show() commits the fragment asynchronously, so its views exist only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        // Each row fills one more field than the one before, so every row trips the next check;
        // the last row differs from the current password only in case.
        String[][] entries = {
                {"", "", "", "请输入当前密码"},
                {"abc12345", "", "", "请输入新密码"},
                {"abc12345", "new12345", "", "请再次输入新密码"},
                {"abc12345", "new12345", "new54321", "两次输入的新密码不一致"},
                {"abc12345", "ABC12345", "ABC12345", "新密码不能与当前密码相同"}};
        for (String[] entry : entries) {
            // The fields are written through the dialog's own members rather than found by id.
            dialog.current_password.setText(entry[0]);
            dialog.new_password.setText(entry[1]);
            dialog.new_password_agin.setText(entry[2]);
            dialog.getView().findViewById(R.id.sure_tv).performClick();
            assertEquals(entry[3], ShadowToast.getTextOfLatestToast());
            assertFalse(sure[0]);
        }

        // The current password stays "abc12345" from the last row; only the new pair changes.
        dialog.new_password.setText("new12345");
        dialog.new_password_agin.setText("new12345");
        dialog.getView().findViewById(R.id.sure_tv).performClick();
        assertTrue(sure[0]);

        dialog.getView().findViewById(R.id.cancel_tv).performClick();
        // Dismissal is not immediate; idling 100 ms lets the removal run before the tag lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("password"));
    }
}
