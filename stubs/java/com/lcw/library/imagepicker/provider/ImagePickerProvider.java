// Stand-in for the image picker's file provider (com.lcw.library.imagepicker.provider.ImagePickerProvider):
// a FileProvider under the authority "<package>.imagepicker.provider" (declared in the manifest).
package com.lcw.library.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".imagepicker.provider";
    }
}
