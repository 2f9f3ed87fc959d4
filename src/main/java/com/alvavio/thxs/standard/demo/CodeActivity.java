/*
 * Shows one image built at start-up: onCreate binds the ImageView, passes the fixed contents
 * string, an 800 by 800 pixel size, the charset name "UTF-8", two more fixed string options and
 * black and white colours to QcUtil.createQRCodeBitmap, and sets the returned bitmap on the view.
 */
package com.alvavio.thxs.standard.demo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.store.redpack.code.util.QcUtil;

public class CodeActivity extends AppCompatActivity {

    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_code);
        ButterKnife.bind(this);
        int widthPix = 800;
        int heightPix = 800;
        String contents = "https://h5b.example/#/pages/web/web?uuid=4aa9c2f2-86de-44a6-b130-41fc08b9fc66&fromId=174";
        Bitmap bitmap = QcUtil.createQRCodeBitmap(contents, widthPix,
                heightPix, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        image.setImageBitmap(bitmap);
    }

}
