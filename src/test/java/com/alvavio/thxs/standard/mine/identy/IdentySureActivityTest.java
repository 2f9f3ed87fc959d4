/*
 * Opens IdentySureActivity twice for one account. Before any certificate exists it must toast that
 * none was submitted. After a certificate is saved directly through user/saveCert, its coded
 * values must appear as display text.
 */
package com.alvavio.thxs.standard.mine.identy;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Certificate page (opened by intent): user/getCert reports a missing certificate; a saved one
 * is shown with its sex, type and photo state.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentySureActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void savedCertificateIsShownAndAMissingOneReported() throws Exception {
        String token = TestBackend.login("13900001737");
        // Only the toast matters here, so the activity is not kept.
        Robolectric.buildActivity(IdentySureActivity.class).setup();
        TestBackend.until(() -> "尚未提交认证信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("尚未提交认证信息", ShadowToast.getTextOfLatestToast());

        // Saved with the same token the screen uses, so the next screen load reads this
        // certificate.
        TestBackend.post("user/saveCert", "{\"realName\":\"李明\",\"sex\":2,\"nationality\":\"中国\",\"certificateType\":1,"
                + "\"certificateNum\":\"110101199001011234\",\"expiryDate\":\"2030-01-01\",\"idPhotoA\":\"a.jpg\","
                + "\"idPhotoB\":\"b.jpg\"}", token);
        IdentySureActivity activity = Robolectric.buildActivity(IdentySureActivity.class).setup().get();
        TextView sex = activity.findViewById(R.id.identy_sex);
        // The sex text filling in marks the certificate answer as shown; the other fields are read
        // after it.
        TestBackend.until(() -> sex.length() > 0);
        // Sex 2 shows as 女, certificate type 1 as 身份证, and the saved photo names as 已上传.
        assertEquals("女", sex.getText().toString());
        assertEquals("身份证", ((TextView) activity.findViewById(R.id.identy_style)).getText().toString());
        assertEquals("已上传", ((TextView) activity.findViewById(R.id.identy_pic)).getText().toString());
    }
}
