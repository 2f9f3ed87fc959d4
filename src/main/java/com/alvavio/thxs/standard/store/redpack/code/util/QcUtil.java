package com.alvavio.thxs.standard.store.redpack.code.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * Draws QR codes with ZXing.
 */
public class QcUtil {

    /**
     * Encodes content as a QR code of width x height pixels. character_set names the text encoding
     * (e.g. "UTF-8"), error_correction_level is "L", "M", "Q" or "H", margin is the quiet zone in
     * modules; dark modules get color_black, the rest color_white. Returns null for empty content, a non-positive size or content that
     * cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set,
                                            String error_correction_level, String margin,
                                            int color_black, int color_white) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, character_set);
        hints.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? color_black : color_white;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
