/*
 * Walks the real-name path end to end. The Mine tab's second grid tile starts CameraIdentyActivity
 * for an unverified user, and a faked preview frame is captured as the face image.
 * IdCardCheckActivity receives that image, submits the card front, and IdentyResultActivity ends
 * the chain. next() waits for each screen's started intent, and each following activity is built
 * from that intent. A last click on the same tile must now open the result page, so the verified
 * state is read back.
 */
package com.alvavio.thxs.standard.mine.identy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.main.mvp.ui.fragment.MineFragment;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivityTest;
import com.alvavio.thxs.standard.run.TestBackend;
import com.wildma.idcardcamera.camera.CameraFontPreview;
import com.wildma.idcardcamera.camera.CameraUtils;
import com.wildma.idcardcamera.utils.CommonUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * From Mine's real-name tile an unverified user sends a face frame, then the ID card front, and
 * is verified; the tile then opens the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraIdentyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The camera's fast-click guard keeps the last click time: an earlier test must not leave it refusing clicks. */
    @Before
    public void clicksAnswer() {
        ReflectionHelpers.setStaticField(CommonUtils.class, "lastClickTime", -1L);
    }

    /** The next screen the activity starts, once its request has been answered. */
    private static Intent next(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda keep what it found: getNextStartedActivity removes the
        // intent it returns, so the first non-null result must be stored.
        Intent[] next = new Intent[1];
        TestBackend.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Intent clickRealNameTile(MineFragment mine) throws InterruptedException {
        RecyclerView grid = mine.getView().findViewById(R.id.recyclerview_mine);
        // The grid must be measured and laid out before a view holder exists; position 1 is the
        // real-name tile.
        grid.measure(0, 0);
        grid.layout(0, 0, 360, 640);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.classify_ll).performClick();
        // Returns the intent started after the tile's click, whichever screen it names.
        return next(mine.getActivity());
    }

    @Test
    public void unverifiedUserIsVerifiedByFaceAndIdCard() throws Exception {
        // This account must start unverified, or the tile would open the result page as it does in
        // the last step.
        TestBackend.login("13900001701");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        Intent camera = clickRealNameTile(mine);
        assertEquals(CameraIdentyActivity.class.getName(), camera.getComponent().getClassName());

        // The camera activity is built only after these grants, so its permission checks pass.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraIdentyActivity face = Robolectric.buildActivity(CameraIdentyActivity.class, camera).setup().get();
        CameraFontPreview preview = face.findViewById(R.id.camera_preview);
        // The surface callback is invoked by hand; the camera lookup on the next lines relies on
        // it having run.
        preview.surfaceCreated(preview.getHolder());
        face.findViewById(R.id.sure_btn).performClick();
        Camera.Size size = CameraUtils.getCamera().getParameters().getPreviewSize();
        // A frame sized for a YUV 4:2:0 preview: width × height luma bytes plus half as many for
        // chroma, e.g. 640×480 gives 460800 bytes.
        shadowOf(CameraUtils.getCamera()).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        Intent card = next(face);
        assertEquals(IdCardCheckActivity.class.getName(), card.getComponent().getClassName());
        // A non-empty base64 extra shows the frame was encoded and handed to the card screen.
        assertTrue(card.getStringExtra("imagebase64").length() > 0);

        IdCardCheckActivity idCard = Robolectric.buildActivity(IdCardCheckActivity.class, card).setup().get();
        // Reuses the card-front capture helper of IdCardCheckActivityTest.
        IdCardCheckActivityTest.takeFrontPhoto(idCard);
        idCard.findViewById(R.id.check).performClick();
        Intent result = next(idCard);

        assertEquals("身份证认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(IdentyResultActivity.class.getName(), result.getComponent().getClassName());
        IdentyResultActivity done = Robolectric.buildActivity(IdentyResultActivity.class, result).setup().get();
        done.findViewById(R.id.ok).performClick();
        // The OK on the result page finishes all three screens of the chain.
        assertTrue(done.isFinishing());
        assertTrue(idCard.isFinishing());
        assertTrue(face.isFinishing());

        // The same tile now leads straight to the result page, since this user is verified.
        assertEquals(IdentyResultActivity.class.getName(), clickRealNameTile(mine).getComponent().getClassName());
    }
}
