/*
 * Robolectric tests drive the profile screen against a backend started once per class, with the
 * account last logged in through TestBackend.login as the one the screen loads. The first test
 * stores the fetched profile as a finished login would, edits every field through its wheel
 * dialog, address dialog or child screen, crops an avatar and saves. It then reads the profile
 * back from user/getInfo and from the stored login info, and fetches the uploaded file. The other
 * two tests tap a picker before the profile has arrived, and check the refusals that keep the
 * screen from saving.
 */
package com.alvavio.thxs.standard.mine.minecenter;

import static com.alvavio.thxs.standard.run.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.clip.ClipImageActivity;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesActivity;
import com.alvavio.thxs.standard.mine.minecenter.job.JobActivity;
import com.alvavio.thxs.standard.mine.minecenter.job.JobBean;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The profile is loaded from user/getInfo, edited (pickers, job, hobbies, cropped avatar uploaded to
 * the backend's storage) and saved with user/saveBaseInfo; the messages the screen checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineCenterActivityTest {

    /**
     * Runs once before any test of the class, so all three tests share one started backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static MineCenterActivity open() throws Exception {
        // setup() takes the activity through create, start and resume, which sends the profile
        // request.
        MineCenterActivity activity = Robolectric.buildActivity(MineCenterActivity.class).setup().get();
        // The visible tv_right is taken as the sign that the profile request has been answered and
        // the fields filled.
        TestBackend.until(() -> activity.findViewById(R.id.tv_right).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Taps a row, then OK on the wheel dialog it opens (the preselected row). */
    private static void pick(Activity activity, int row) {
        // Whatever the wheel preselects is what gets saved, which is why the first test expects
        // fixed values such as sex 1 and height 170 without choosing them.
        click(activity.findViewById(row));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn));
    }

    /** Picks a picture and crops it; the crop screen's answer goes back to the profile screen. */
    private static void cropAvatar(MineCenterActivity activity, File picture) {
        // Tapping the avatar row starts a picker intent, which Screen.pick answers with the given
        // file.
        click(activity.findViewById(R.id.user_head_rl));
        Screen.pick(activity, shadowOf(activity).getNextStartedActivity(), picture);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(picture), crop.getData());
        // The crop screen is built from the very intent the profile screen started, so it sees the
        // picked file's Uri as its data.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        click(clip.findViewById(R.id.bt_ok));
        // The two activities are built separately, so the crop screen's result code and intent are
        // handed to the profile screen by hand, as if it had returned.
        shadowOf(activity).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
    }

    @Test
    public void editedProfileIsSavedWithTheUploadedAvatar() throws Exception {
        // The returned token is used for the test's own backend calls; the screen itself is not
        // given it here.
        String token = TestBackend.login("13915150044");
        // the profile a finished login keeps
        JsonObject me = TestBackend.post("user/getInfo", "{}", token).getAsJsonObject("data");
        // Without this stored profile the screen would open with none of the fields a login leaves
        // behind.
        SPUtils.put(ApplicationProvider.getApplicationContext(), "login_userinfo", "userInfo", me.toString());
        MineCenterActivity activity = open();
        // The backend's default nickname ends in the last four digits of the phone number,
        // 13915150044 giving 0044.
        assertEquals("用户0044", ((EditText) activity.findViewById(R.id.user_name)).getText().toString());
        assertEquals("未知", ((TextView) activity.findViewById(R.id.user_sex)).getText().toString());

        ((EditText) activity.findViewById(R.id.user_name)).setText("阿青");
        pick(activity, R.id.user_sex_rl);
        pick(activity, R.id.user_birth_rl);
        pick(activity, R.id.user_constellation_rl);
        pick(activity, R.id.user_height_rl);
        click(activity.findViewById(R.id.user_address_rl));
        // The address dialog is a plain AlertDialog; its positive button accepts the default,
        // later saved as "北京市 北京市".
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.user_taste_rl));
        Intent hobbies = shadowOf(activity).getNextStartedActivity();
        assertEquals(HobbiesActivity.class.getName(), hobbies.getComponent().getClassName());
        // 1002 with the comma-joined tags under xqah is what the hobby screen returns, as
        // HobbiesActivityTest checks.
        shadowOf(activity).receiveResult(hobbies, 1002, new Intent().putExtra("xqah", "游泳,电影"));
        click(activity.findViewById(R.id.user_vocation_rl));
        Intent jobs = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobActivity.class.getName(), jobs.getComponent().getClassName());
        JobBean job = new JobBean();
        job.setItemid(102);
        job.setItemname("产品经理");
        // 2002 with a serializable JobBean under job is the job screen's answer, matching
        // JobActivityTest.
        shadowOf(activity).receiveResult(jobs, 2002, new Intent().putExtra("job", job));
        cropAvatar(activity, Screen.picture(new File(activity.getCacheDir(), "picked.png"), 200, 200));
        // Read from the screen after picking, so the check does not depend on which year the wheel
        // preselects.
        String birthYear = ((TextView) activity.findViewById(R.id.user_birth)).getText().toString();

        click(activity.findViewById(R.id.btn_right));
        // The screen finishes only after the avatar upload and the save have both succeeded; the
        // third test shows a failed upload keeps it open.
        TestBackend.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        JsonObject saved = TestBackend.post("user/getInfo", "{}", token).getAsJsonObject("data");
        assertEquals("阿青", saved.get("nickname").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());
        // Setting sex also sets sex_status to 1.
        assertEquals(1, saved.get("sex_status").getAsInt());
        assertEquals(birthYear, saved.get("birthday").getAsString());
        assertEquals("北京市 北京市", saved.get("address").getAsString());
        assertEquals("白羊座", saved.get("star_sign").getAsString());
        assertEquals("170", saved.get("height").getAsString());
        assertEquals("产品经理", saved.get("job").getAsString());
        assertEquals("游泳,电影", saved.get("hobbies").getAsString());
        String avatar = saved.get("avatar_url").getAsString();
        // start() is called here only for its baseUrl(); the avatar lands under cos/th/avatar/
        // followed by the account id from the first getInfo.
        assertTrue(avatar, avatar.startsWith(TestBackend.start().baseUrl() + "cos/th/avatar/" + me.get("id").getAsInt() + "/"));
        // The stored login info is updated as well, so other screens reading it see the new
        // nickname and avatar.
        JsonObject kept = JsonParser.parseString((String) SPUtils.get(activity, "login_userinfo", "userInfo", "")).getAsJsonObject();
        assertEquals("阿青", kept.get("nickname").getAsString());
        assertEquals(avatar, kept.get("avatar_url").getAsString());
        // try-with-resources closes the response; a 200 with a non-empty body shows the file
        // really reached storage.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertEquals(200, stored.code());
            assertTrue(stored.body().bytes().length > 0);
        }
    }

    @Test
    public void heightIsPickedBeforeTheProfileArrives() throws Exception {
        TestBackend.login("13915150045");
        // created only: the profile request has not been answered yet
        MineCenterActivity activity = Robolectric.buildActivity(MineCenterActivity.class).create().get();
        // The height wheel works with no profile loaded and shows its default with the cm unit.
        pick(activity, R.id.user_height_rl);
        assertEquals("170cm", ((TextView) activity.findViewById(R.id.user_height)).getText().toString());
        // Waits for the pending profile answer before finishing, so the test does not end with the
        // request still outstanding.
        TestBackend.until(() -> activity.findViewById(R.id.tv_right).getVisibility() == View.VISIBLE);
        activity.finish();
    }

    @Test
    public void checkedMessagesStopTheSave() throws Exception {
        // sex and birth year were set once already
        TestBackend.login("13800000001");
        // Account 13800000001 is seeded with a nickname and with sex and birth year already set.
        MineCenterActivity activity = open();
        assertEquals("小王", ((EditText) activity.findViewById(R.id.user_name)).getText().toString());
        click(activity.findViewById(R.id.user_sex_rl));
        assertEquals("性别不可修改", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.user_name)).setText("  ");
        // A nickname of only spaces counts as empty, so the check trims before testing.
        click(activity.findViewById(R.id.btn_right));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        // the cropped picture is gone by the time of the upload
        ((EditText) activity.findViewById(R.id.user_name)).setText("小王");
        cropAvatar(activity, Screen.picture(new File(activity.getCacheDir(), "gone.png"), 200, 200));
        // The cache directory holds the picked picture and, as the test relies on, the crop
        // output; emptying it leaves the save nothing to upload.
        for (File file : activity.getCacheDir().listFiles()) {
            file.delete();
        }
        click(activity.findViewById(R.id.btn_right));
        TestBackend.until(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("头像上传失败", ShadowToast.getTextOfLatestToast());
        // A failed upload stops the save, so the screen stays open and nothing is sent to
        // user/saveBaseInfo.
        assertFalse(activity.isFinishing());
    }
}
