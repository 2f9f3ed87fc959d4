package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.internal.DebouncingOnClickListener;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.alvavio.thxs.standard.run.NullTextToastShadow;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * J36 status page (opened by intent): it shows both verification states from user/authStatus; the
 * ID item opens the ID card check, and an Alipay authorisation the user does not finish is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToastShadow.class)
public class ZfbIdentyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** ButterKnife takes no click until a task it posts runs; a test that ended before it ran leaves clicks off. */
    @Before
    public void clicksAnswer() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void statesShowAndAnUnfinishedAlipayAuthorisationFails() throws Exception {
        TestBackend.login("13900001736");
        ZfbIdentyActivity activity = Robolectric.buildActivity(ZfbIdentyActivity.class).setup().get();
        TextView idState = activity.findViewById(R.id.sfz_rz_tv);
        TestBackend.until(() -> idState.length() > 0);
        assertEquals("未认证", idState.getText().toString());
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.zfb_rz_tv)).getText().toString());

        activity.findViewById(R.id.zfb_identy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.goto_identy).performClick();
        TestBackend.until(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.sfz_identy).performClick();
        assertEquals(IdCardCheckActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
