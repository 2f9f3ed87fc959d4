// Stand-in for IDCardCamera's capture screen (com.wildma.idcardcamera.camera.CameraActivity): no view
// of its own; it asks the system camera for a photo and answers with IDCardCamera.RESULT_CODE and
// the saved file's path (cancelled when no photo was taken).
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no EXTRA_OUTPUT, the system camera gives back only a small thumbnail in the "data"
        // extra, so the saved photo is small, unlike the library, which takes the photo in its own
        // preview with a card frame.
        Object shot = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode != RESULT_OK || !(shot instanceof Bitmap)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "idcard_" + getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 0)
                + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) shot).compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
