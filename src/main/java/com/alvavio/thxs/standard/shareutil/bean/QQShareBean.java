/*
 * Holds the fields of one share as plain properties with no checks, so any of them may read back
 * null or empty.
 */
package com.alvavio.thxs.standard.shareutil.bean;

/**
 * What to share to QQ or QZone. Audio, video and mini-program fields stay empty for the web-page
 * shares the app makes.
 */
public class QQShareBean {

    private String title;
    private String summary;
    private String targetUrl;
    private String imageUrl;
    /**
     * No setter exists for this field or the four below it, so on an instance filled through this
     * class their getters return null.
     */
    private String audioUrl;
    private String videoPath;
    private String mETMiniProgramAppid;
    private String mETMiniProgramPath;
    private String mETMiniProgramType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getmETMiniProgramAppid() {
        return mETMiniProgramAppid;
    }

    public String getmETMiniProgramPath() {
        return mETMiniProgramPath;
    }

    public String getmETMiniProgramType() {
        return mETMiniProgramType;
    }
}
