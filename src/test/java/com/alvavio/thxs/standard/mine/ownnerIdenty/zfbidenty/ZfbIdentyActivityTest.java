/*
 * Drives the verification status screen for a fresh account. It waits for the states from
 * user/authStatus, then tries the Alipay authorisation through the dialog tagged dialog and
 * expects a failure toast. It then opens the ID card check for a result and supplies a front photo
 * through IdCardCheckActivityTest.takeFrontPhoto. Finally it checks both the success path on
 * screen and the backend's id_auth.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.identy.IdentyResultActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivityTest;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Status page (opened by intent): it shows both verification states from user/authStatus; the
 * ID item opens the ID card check, which verifies by the card photo alone, and an Alipay
 * authorisation the user does not finish is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ZfbIdentyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void statesShowTheCardVerifiesAndAnUnfinishedAlipayAuthorisationFails() throws Exception {
        String token = TestBackend.login("13900001736");
        ZfbIdentyActivity activity = Robolectric.buildActivity(ZfbIdentyActivity.class).setup().get();
        TextView idState = activity.findViewById(R.id.sfz_rz_tv);
        // The state text stays empty until the answer arrives, so a non-empty text marks its
        // arrival.
        TestBackend.until(() -> idState.length() > 0);
        assertEquals("未认证", idState.getText().toString());
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.zfb_rz_tv)).getText().toString());

        activity.findViewById(R.id.zfb_identy).performClick();
        // Idling commits the dialog fragment so that findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.goto_identy).performClick();
        // The authorisation is never completed in the test, and the screen reports this as a
        // failure toast.
        TestBackend.until(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.sfz_identy).performClick();
        // The ID check is started for a result, so it is read with getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(IdCardCheckActivity.class.getName(), check.getComponent().getClassName());
        IdCardCheckActivity idCard = Robolectric.buildActivity(IdCardCheckActivity.class, check).setup().get();
        IdCardCheckActivityTest.takeFrontPhoto(idCard);
        idCard.findViewById(R.id.check).performClick();
        TestBackend.until(() -> "身份证认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(IdentyResultActivity.class.getName(), shadowOf(idCard).getNextStartedActivity().getComponent().getClassName());
        // An id_auth of 1 shows that the backend recorded the verification, not only that the
        // screen showed a toast.
        assertEquals(1, TestBackend.post("user/authStatus", "{}", token).getAsJsonObject("data").get("id_auth").getAsInt());
    }
}
