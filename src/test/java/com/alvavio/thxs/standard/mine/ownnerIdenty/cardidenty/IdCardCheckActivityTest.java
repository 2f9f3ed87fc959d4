/*
 * Tests the ID card check screen with an imagebase64 extra set to a value the backend never
 * issued. takeFrontPhoto, which the status-page test reuses, supplies a photo through the ID-card
 * camera library. The check is clicked three times: with no photo, with a photo and the stale face
 * value, and again after that refusal. Each time the test expects a refusal toast and no started
 * activity.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks: no front photo is refused on the screen; a face token the backend did not issue is
 * refused there, and the taken photo is dropped so it must be taken again.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardCheckActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The front of the ID card taken through the camera screen, as the ID-card camera hands it back. */
    public static void takeFrontPhoto(IdCardCheckActivity idCard) {
        // Clicking the front slot starts the library's CameraActivity, which is then built from
        // that intent and itself asks for MediaStore.ACTION_IMAGE_CAPTURE.
        idCard.findViewById(R.id.id_card_front).performClick();
        Intent openCamera = shadowOf(idCard).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), openCamera.getComponent().getClassName());
        Activity shot = Robolectric.buildActivity(CameraActivity.class, openCamera).setup().get();
        Intent capture = shadowOf(shot).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture is answered with a 64 by 40 bitmap in the data extra, the way a camera
        // returns a thumbnail. CameraActivity's own result code and intent are then handed back to
        // the check screen as the result of its request.
        shadowOf(shot).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)));
        shadowOf(idCard).receiveResult(openCamera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    @Test
    public void missingFrontPhotoAndStaleFaceAreRefused() throws Exception {
        TestBackend.login("13900001702");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IdCardCheckActivity.class)
                .putExtra("imagebase64", "not-issued");
        IdCardCheckActivity idCard = Robolectric.buildActivity(IdCardCheckActivity.class, intent).setup().get();

        idCard.findViewById(R.id.check).performClick();
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(idCard).getNextStartedActivity());
        // Drains queued main-looper work from this click before the photo is taken.
        shadowOf(Looper.getMainLooper()).idle();

        takeFrontPhoto(idCard);
        idCard.findViewById(R.id.check).performClick();
        TestBackend.until(() -> "人脸信息已失效，请重新拍摄".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("人脸信息已失效，请重新拍摄", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(idCard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Getting the same message as before the photo shows that the refusal also dropped the
        // photo that was taken.
        idCard.findViewById(R.id.check).performClick();
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
    }
}
