package com.alvavio.thxs.standard.message.main.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.redpack.code.util.QcUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Photo viewer: a long press reads the QR code in the picture and offers to open its link, and
 * saves the picture to the gallery folder.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPhotoViewActivityTest {

    /** Long-presses the photo and taps the offered item with the given text. */
    private static void longPressAndPick(CheckPhotoViewActivity activity, String item) throws Exception {
        activity.findViewById(R.id.photo_view).performLongClick();
        Screen.click(Screen.withText(Screen.superDialog(activity), item));
    }

    @Test
    public void aLongPressOpensTheCodesLinkAndSavesThePicture() throws Exception {
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Served by the content resolver: Robolectric's image decoder cannot read a file descriptor,
        // so the viewer shows no drawable, while its own decode reads the stream as on a phone.
        Uri picture = Uri.parse("content://com.alvavio.thxs.standard.test/code.png");
        Bitmap code = QcUtil.createQRCodeBitmap("https://example.com/coupon?id=7", 300, 300, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CheckPhotoViewActivity.class)
                .putExtra("image_data", picture.toString()).putExtra("self_message", true);
        CheckPhotoViewActivity activity = Robolectric.buildActivity(CheckPhotoViewActivity.class, intent).setup().get();

        longPressAndPick(activity, activity.getString(R.string.image_code));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.com/coupon?id=7"), link.getData());

        longPressAndPick(activity, activity.getString(R.string.image_save));
        TestBackend.until(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "thxs").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
