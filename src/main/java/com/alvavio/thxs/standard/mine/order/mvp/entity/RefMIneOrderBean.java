package com.alvavio.thxs.standard.mine.order.mvp.entity;

/**
 * RxBus "refMineOrderList" event: the voucher row (position in the list) whose red packet or
 * coupon (type, APPConstants.RED_TAG_TYPE or TICKET_TYPE) has just been used.
 */
public class RefMIneOrderBean {
    private int position;
    private String type;

    public RefMIneOrderBean(int position, String type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
