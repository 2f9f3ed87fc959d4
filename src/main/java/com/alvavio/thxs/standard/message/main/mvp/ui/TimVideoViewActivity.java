/*
 * Shows a video in a player screen: onCreate inflates the layout, makes the back area finish the
 * activity and starts playback when the Uri extra is present. onStop stops the player once the
 * screen is no longer visible.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.thxs.standard.R;
import com.tencent.qcloud.tim.uikit.component.video.UIKitVideoView;

/**
 * Plays a chat video. Extras: "camera_video_path" the video's Uri, "camera_image_path" its
 * snapshot file. Back (the button or the key) closes the player.
 */
public class TimVideoViewActivity extends AppCompatActivity {
    private UIKitVideoView videoPlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tim_video_play);
        videoPlayView = findViewById(R.id.video_play_view);
        RelativeLayout videoViewBack = findViewById(R.id.video_view_back);
        videoViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without the Uri extra the player stays idle and only the back area does anything.
        Uri videoUri = getIntent().getParcelableExtra("camera_video_path");
        if (videoUri != null) {
            videoPlayView.setVideoURI(videoUri);
            videoPlayView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping in onStop rather than onPause lets playback go on while the screen is still
        // partly visible, for example behind a dialog.
        videoPlayView.stop();
    }
}
