package com.alvavio.thxs.standard.mine.xsfoot.mvp.entity;

import java.util.List;

/**
 * One page of history/tracks: total rows of the month and this page's rows, each carrying its day
 * of month (date_num) by which the fragments group them.
 */
public class XsFootBean {
    private int total;
    private List<ChildEntity> rows;

    public int getTotal() {
        return total;
    }

    public List<ChildEntity> getRows() {
        return rows;
    }
}
