// Stand-in for the Tencent IM SDK's TIMImageElem: an image element offered as thumb, large and original.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class TIMImageElem extends TIMElem {
    private String path;
    private final List<TIMImage> imageList = new ArrayList<>();

    /**
     * Sets the image file to send. All three sizes point at this file: nothing here scales it, and
     * each size gets its own uuid so their downloads do not overwrite each other.
     */
    public void setPath(String path) {
        this.path = path;
        imageList.clear();
        String id = UUID.randomUUID().toString();
        for (TIMImageType type : TIMImageType.values()) {
            imageList.add(new TIMImage(type, id + "_" + type.name().toLowerCase(Locale.ROOT), path));
        }
    }

    public String getPath() {
        return path;
    }

    public List<TIMImage> getImageList() {
        return imageList;
    }
}
