package com.alvavio.thxs.standard.common.view.searchDialog.entity;

/**
 * One row of the search-select dialog: a number and its description, both searched.
 */
public class DialogInfo {

    private String number;
    private String description;

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }
}
