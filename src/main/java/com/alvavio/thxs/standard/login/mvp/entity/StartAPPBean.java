package com.alvavio.thxs.standard.login.mvp.entity;

/**
 * The task a deep link or a launch scheme opens: type 1 a shared square task, others an arrival task.
 */
public class StartAPPBean {

    private String id;
    private int type;
    private String shareReward;
    private String fromId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShareReward() {
        return shareReward;
    }

    public void setShareReward(String shareReward) {
        this.shareReward = shareReward;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }
}
