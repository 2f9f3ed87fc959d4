package com.alvavio.thxs.standard.mine.money.mvp.entity;

/**
 * An entry of the wallet's horizontal strip, shown by its name.
 */
public class HorRecycleBean {
    private String name;

    public String getName() {
        return name;
    }
}
