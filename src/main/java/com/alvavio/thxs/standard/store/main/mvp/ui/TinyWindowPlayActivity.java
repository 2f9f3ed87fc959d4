/*
 * Plays one video full screen from the "Video" intent extra and shows the "src" extra as its
 * poster image. onCreate reads both extras before inflating the layout, then init wires the back
 * button, starts playback and loads the poster through Universal Image Loader. Pausing releases
 * every Jzvd player. Back presses go to the player first, so it can leave its own states before
 * the activity closes.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jzvd.Jzvd;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;

public class TinyWindowPlayActivity extends CustomBaseActivity {

    private MyJzvdStd jzvdStd;
    private RelativeLayout back;
    private String Video;
    private String src;
    private DisplayImageOptions options;

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        // Both extras are null when absent from the intent; VedioMapAdapter always sets them, as
        // strings.
        Video = getIntent().getStringExtra("Video");
        src = getIntent().getStringExtra("src");
        setContentView(R.layout.activity_play_vedio);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        init();


    }

    private void init() {
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading).showImageOnFail(R.mipmap.image_loading).cacheInMemory(true)
                .considerExifParams(true).build();
        jzvdStd = findViewById(R.id.jz_video);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        jzvdStd.setUp(Video, "");
        jzvdStd.startVideo();
        // The poster goes on the player's posterImageView, and the loading image also stands in
        // for an empty URI and for a failed load.
        ImageLoader.getInstance().displayImage(src, jzvdStd.posterImageView, options);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, and in that case the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
