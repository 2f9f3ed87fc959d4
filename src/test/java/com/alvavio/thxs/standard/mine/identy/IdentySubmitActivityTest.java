/*
 * Exercises the manual certificate form. click() idles the main looper, clicks a view and returns
 * the latest toast. choose() picks an entry by text from the form's selection dialog, and pick()
 * answers the started picker intent with a generated image file. The first test checks that the
 * save and upload buttons refuse an incomplete form one rule at a time. The second fills every
 * field, uploads both photos and re-picks the front to show that a changed photo must be uploaded
 * again. It then saves and reads the certificate back through user/getCert.
 */
package com.alvavio.thxs.standard.mine.identy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Manual form (opened by intent): two photos picked and uploaded, the form sent to user/saveCert
 * and the saved certificate shown; the form is checked field by field, and the photos must be chosen
 * before they are uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentySubmitActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static String click(IdentySubmitActivity activity, int id) {
        // Work left pending by the previous step runs before the click; if the click shows no
        // toast, the returned text is an older one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void incompleteFormIsRefusedInFormOrder() {
        IdentySubmitActivity activity = Robolectric.buildActivity(IdentySubmitActivity.class).setup().get();

        // The name is checked before the sex, so only the name is filled to reach the second
        // message.
        assertEquals("请输入姓名！", click(activity, R.id.btn_right));
        ((EditText) activity.findViewById(R.id.identy_name)).setText("李明");
        assertEquals("请选择性别！", click(activity, R.id.btn_right));
        // The upload button has its own rule: no photo chosen yet.
        assertEquals("请选择证件照片", click(activity, R.id.tv_submit));
    }

    private static void choose(IdentySubmitActivity activity, int id, String item) throws Exception {
        click(activity, id);
        // The dialog entry is found by its text, not by its position.
        Screen.click(Screen.withText(Screen.superDialog(activity), item));
    }

    private static void pick(IdentySubmitActivity activity, int id, String name) throws Exception {
        click(activity, id);
        // Answers the picker intent the click started with a 64×40 picture written to the cache
        // directory under the given name.
        Screen.pick(activity, shadowOf(activity).getNextStartedActivity(), Screen.picture(new File(activity.getCacheDir(), name), 64, 40));
    }

    @Test
    public void filledFormWithUploadedPhotosIsSaved() throws Exception {
        String token = TestBackend.login("13900001738");
        IdentySubmitActivity activity = Robolectric.buildActivity(IdentySubmitActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.identy_name)).setText("王芳");
        choose(activity, R.id.identy_sex, "女");
        ((EditText) activity.findViewById(R.id.identy_country)).setText("中国");
        choose(activity, R.id.identy_style, "护照");
        ((EditText) activity.findViewById(R.id.identy_number)).setText("E12345678");
        click(activity, R.id.identy_date);
        // Confirms the date dialog without changing its preset date.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_ll).performClick();
        pick(activity, R.id.sfz_zm_rl, "front.png");
        pick(activity, R.id.sfz_fm_rl, "back.png");

        click(activity, R.id.tv_submit);
        TestBackend.until(() -> "证件图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // a front picked again after the upload is uploaded before the form goes
        pick(activity, R.id.sfz_zm_rl, "front2.png");
        // This refusal is decided on the screen, so its toast is read straight after the click.
        assertEquals("请上传证件照片", click(activity, R.id.btn_right));
        // Clears the first upload's success toast, so the wait below can only end on the second
        // upload's toast.
        ShadowToast.reset();
        click(activity, R.id.tv_submit);
        TestBackend.until(() -> "证件图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        click(activity, R.id.btn_right);
        // The form screen finishes once the certificate is saved, and it starts
        // IdentySureActivity.
        TestBackend.until(activity::isFinishing);

        assertEquals(IdentySureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reads the certificate straight from the backend with the same token, independent of what
        // the screens show.
        JsonObject cert = TestBackend.post("user/getCert", "{}", token).getAsJsonObject("data");
        assertEquals("王芳", cert.get("real_name").getAsString());
        // The chosen 女 is saved as sex 2, and 护照 as certificate_type "2".
        assertEquals(2, cert.get("sex").getAsInt());
        assertEquals("2", cert.get("certificate_type").getAsString());
        // the front goes as idPhotoA and the back as idPhotoB, whichever upload answers first
        assertTrue(cert.get("id_photo_a").getAsString(), cert.get("id_photo_a").getAsString().endsWith("/front2.png"));
        assertTrue(cert.get("id_photo_b").getAsString(), cert.get("id_photo_b").getAsString().endsWith("/back.png"));
    }
}
