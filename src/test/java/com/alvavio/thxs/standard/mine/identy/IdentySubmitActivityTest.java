package com.alvavio.thxs.standard.mine.identy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;


import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J36 manual form (opened by intent): the form is checked field by field before user/saveCert, and
 * the photos must be chosen before they are uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentySubmitActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static String click(IdentySubmitActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void incompleteFormIsRefusedInFormOrder() {
        IdentySubmitActivity activity = Robolectric.buildActivity(IdentySubmitActivity.class).setup().get();

        assertEquals("请输入姓名！", click(activity, R.id.btn_right));
        ((EditText) activity.findViewById(R.id.identy_name)).setText("李明");
        assertEquals("请选择性别！", click(activity, R.id.btn_right));
        assertEquals("请选择证件照片", click(activity, R.id.tv_submit));
    }
}
