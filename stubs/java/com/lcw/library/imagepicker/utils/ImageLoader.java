// Stand-in for the image picker's loader interface (com.lcw.library.imagepicker.utils.ImageLoader):
// how the app loads an image file into a view, handed to the picker.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);
}
