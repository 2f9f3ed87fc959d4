package com.alvavio.thxs.standard.message.main.mvp.adapter;

/**
 * JSON body of a custom IM message: a reward card (uuid, title, cover, score in fen, share reward)
 * or, for type 4, a bare work picture.
 */
public class DefineMsgBean {
    private int type;
    private String uuid;
    private String title;
    private String cover;
    private Object score;
    private String share_reward;

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public Object getScore() {
        return score;
    }

    public String getShare_reward() {
        return share_reward;
    }
}
