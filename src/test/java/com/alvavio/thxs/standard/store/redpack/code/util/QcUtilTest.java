package com.alvavio.thxs.standard.store.redpack.code.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The receive code (J29) and the share poster (J25) show the QR image QcUtil draws: it must scan
 * back to the payload, and there is nothing to draw for an empty one.
 */
@RunWith(RobolectricTestRunner.class)
public class QcUtilTest {

    @Test
    public void qrCodeScansBackToThePayload() throws Exception {
        String payload = "https://web.sharehost.example/#/pages/web/web?uuid=到店-42&fromId=7";
        Bitmap bitmap = QcUtil.createQRCodeBitmap(payload, 400, 400, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);

        assertEquals(400, bitmap.getWidth());
        int[] pixels = new int[400 * 400];
        bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 400);
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(400, 400, pixels)))).getText();
        assertEquals(payload, decoded);
    }

    @Test
    public void nothingIsDrawnForAnEmptyPayloadOrSize() {
        assertNull(QcUtil.createQRCodeBitmap("", 400, 400, "UTF-8", "H", "1", Color.BLACK, Color.WHITE));
        assertNull(QcUtil.createQRCodeBitmap(null, 400, 400, "UTF-8", "H", "1", Color.BLACK, Color.WHITE));
        assertNull(QcUtil.createQRCodeBitmap("code", 0, 400, "UTF-8", "H", "1", Color.BLACK, Color.WHITE));
    }
}
