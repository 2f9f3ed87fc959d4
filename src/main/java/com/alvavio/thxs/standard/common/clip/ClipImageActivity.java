/*
 * Screen that hosts ClipViewLayout: onCreate loads the intent's data uri into it, and cancel
 * finishes without setting a result. OK asks the layout for the cropped bitmap, writes it to a new
 * cache file and finishes with RESULT_OK and that file's uri.
 */
package com.alvavio.thxs.standard.common.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.thxs.standard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture passed as the intent's data to the round window; OK saves the crop as a JPEG
 * in the cache and returns its file uri as the result's data.
 */
public class ClipImageActivity extends AppCompatActivity implements View.OnClickListener {

    private ClipViewLayout clipViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipViewLayout = findViewById(R.id.clipViewLayout2);
        findViewById(R.id.bt_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        clipViewLayout.setImageSrc(getIntent().getData());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            finish();
        } else if (v.getId() == R.id.bt_ok) {
            generateUriAndReturn();
        }
    }

    private void generateUriAndReturn() {
        Bitmap bitmap = clipViewLayout.clip();
        // A millisecond timestamp in the name gives each crop its own file, so an earlier result
        // is not overwritten.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If writing fails the screen stays open with a toast and no result is set, so the
            // user can try again or cancel.
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }
}
