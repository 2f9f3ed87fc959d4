/*
 * Runs RoundedCornersTransform on a solid red 100 by 100 bitmap with radii only on the top
 * corners. Only the two top corner pixels should become transparent, and the centre, the middle of
 * the top edge and both bottom corners should stay red. NATIVE graphics mode makes Robolectric
 * draw real pixels, which the checks read.
 */
package com.alvavio.thxs.standard.home.main.mvp.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Reward cards show their cover with the top corners rounded and the bottom ones square.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornersTransformTest {

    @Test
    public void onlyTheCornersGivenARadiusAreCutAway() {
        Bitmap cover = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);

        // BitmapPoolAdapter pools nothing, so the transform draws into a newly created bitmap.
        Bitmap card = new RoundedCornersTransform(20, 20, 0, 0).transform(new BitmapPoolAdapter(), cover, 100, 100);

        assertEquals(0, Color.alpha(card.getPixel(0, 0)));
        assertEquals(0, Color.alpha(card.getPixel(99, 0)));
        assertEquals(Color.RED, card.getPixel(50, 50));
        assertEquals(Color.RED, card.getPixel(0, 99));
        assertEquals(Color.RED, card.getPixel(99, 99));
        // Pixel (50, 0) lies on the top edge but away from both arcs, so the rounding leaves it
        // red.
        assertEquals(Color.RED, card.getPixel(50, 0));
    }
}
