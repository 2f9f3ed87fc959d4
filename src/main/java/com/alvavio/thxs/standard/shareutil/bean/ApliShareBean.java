package com.alvavio.thxs.standard.shareutil.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * What to share to Alipay, DingTalk or Weibo. type: 0 a local file (path), 1 a bitmap, 2 an online
 * image. The bitmap is not carried through an Intent.
 */
public class ApliShareBean implements Serializable {

    private int type;
    private String title;
    private String des;
    private String url;
    private String thumb;
    private String path;
    private transient Bitmap bitmap;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
