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

    public int getType() {
        return type;
    }

    public String getShareReward() {
        return shareReward;
    }

    public String getFromId() {
        return fromId;
    }
}
