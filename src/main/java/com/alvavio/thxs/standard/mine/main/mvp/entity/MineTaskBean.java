/*
 * Plain holder for five task counts, a total and four per-state counts, that
 * MineModelImpl.getMineTask delivers to the view on success; every count reads 0 until its setter
 * is called.
 */
package com.alvavio.thxs.standard.mine.main.mvp.entity;

public class MineTaskBean {
    /**
     * Each count is stored exactly as set; nothing here makes total match the sum of the other
     * four.
     */
    private int total;
    private int unSubmitCnt;
    private int reviewCnt;
    private int passCnt;
    private int faileCnt;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnSubmitCnt() {
        return unSubmitCnt;
    }

    public void setUnSubmitCnt(int unSubmitCnt) {
        this.unSubmitCnt = unSubmitCnt;
    }

    public int getReviewCnt() {
        return reviewCnt;
    }

    public void setReviewCnt(int reviewCnt) {
        this.reviewCnt = reviewCnt;
    }

    public int getPassCnt() {
        return passCnt;
    }

    public void setPassCnt(int passCnt) {
        this.passCnt = passCnt;
    }

    public int getFaileCnt() {
        return faileCnt;
    }

    public void setFaileCnt(int faileCnt) {
        this.faileCnt = faileCnt;
    }
}
