package com.alvavio.thxs.standard.message.messageutil.entity;

/**
 * One entry of the chat panel's extension grid, shown by its drawable.
 */
public class MesBean {
    private int drawble;

    public MesBean(int drawble) {
        this.drawble = drawble;
    }

    public int getDrawble() {
        return drawble;
    }
}
