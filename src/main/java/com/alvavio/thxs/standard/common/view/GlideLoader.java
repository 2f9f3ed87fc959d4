/*
 * Plugs Glide into the image picker as its thumbnail loader: each call loads the path into the
 * view, scaled with a shared centre-crop option.
 */
package com.alvavio.thxs.standard.common.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Loads the image picker's thumbnails with Glide.
 */
public class GlideLoader implements ImageLoader {

    /**
     * One options object serves every load; centre crop fills the whole thumbnail cell and trims
     * the overflow instead of leaving empty bands.
     */
    private final RequestOptions thumbOptions = new RequestOptions().centerCrop();

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(thumbOptions).into(imageView);
    }
}
