package com.alvavio.thxs.standard.message.main.mvp.entity;

/**
 * One row of service/covGroup: the conversation peer (sid) and its group (gid "1" direct, "2"
 * custom, "3" square).
 */
public class MsgSortBean {
    private String sid;
    private String gid;

    public String getSid() {
        return sid;
    }

    public String getGid() {
        return gid;
    }
}
