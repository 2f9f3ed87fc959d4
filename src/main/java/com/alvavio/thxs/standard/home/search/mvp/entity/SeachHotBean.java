/*
 * Read-only holder for the hot search keywords. The list, or any keyword in it, stays null when it
 * is not set.
 */
package com.alvavio.thxs.standard.home.search.mvp.entity;

import java.util.List;

/**
 * The hot keywords of search/stats, most searched first.
 */
public class SeachHotBean {

    private List<HotKeywordBean> hotKeyword;

    public List<HotKeywordBean> getHotKeyword() {
        return hotKeyword;
    }

    public static class HotKeywordBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
