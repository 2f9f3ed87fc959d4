/*
 * Runs a tap-through picture guide in a dialog: the pager shows the given drawables one per page,
 * each tap advances, and a tap on the last page records this guide's key under the "user_guide"
 * preferences before closing. The dialog cannot be cancelled, so tapping through is the only way
 * out and the only path that stores the flag.
 */
package com.alvavio.thxs.standard.noviceguide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.weight.NoDragViewPager;
import com.alvavio.thxs.standard.R;

/**
 * A full-screen guide over the screen: one picture per page, a tap shows the next one, a tap on
 * the last closes it and stores that this guide was seen (SP "user_guide").
 */
public class NoviceGuideDialog extends Dialog {

    /**
     * The "user_guide" key of each type: 1 home, 2 home task page, 3 arrive tab, 4 arrive task
     * page, 5 withdrawal.
     */
    private static final String[] GUIDE_KEYS = {null, "home_guide", "home_details_guide", "arrive_guide", "arrive_details_guide", "tx_guide"};

    private final Activity activity;
    private final int[] images;
    private final int type;
    private NoDragViewPager viewpager;

    public NoviceGuideDialog(Activity activity, int[] images, int type) {
        // The translucent full-screen theme lets the pictures cover the whole screen.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.images = images;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.novice_guide_layout);
        // Without this, back or an outside touch would close the guide without storing that it was
        // seen.
        setCancelable(false);
        viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Each page is a new ImageView stretched with FIT_XY, so the picture fills the
                // page whatever its aspect ratio.
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(images[position]);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per page, so each picture knows its own index.
                        next(position);
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * With three images, taps on pages 0 and 1 move to pages 1 and 2; a tap on page 2 stores the
     * flag and dismisses.
     */
    private void next(int position) {
        if (position < images.length - 1) {
            viewpager.setCurrentItem(position + 1);
            return;
        }
        // A type outside 1 to 5, such as 0, skips the store but still dismisses; slot 0 of
        // GUIDE_KEYS is never read.
        if (type > 0 && type < GUIDE_KEYS.length) {
            SPUtils.put(activity, "user_guide", GUIDE_KEYS[type], true);
        }
        dismiss();
    }
}
