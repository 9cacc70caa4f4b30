/*
 * Maps each order state to the string code it carries, which is read with getType.
 */
package com.lorvato.fsyuncai.logic.data.entity.enums;

public enum OrderType {
    /**
     * 待处理
     */
    WILL_CHECK("9"),
    /**
     * Codes are text, so comparisons against them must use string equality, for example "10" for
     * WILL_PAY.
     */
    WILL_PAY("10"),
    ALL_ORDER(""),
    WILL_SEND("50"),
    WILL_RECEIVER("60"),
    HAS_RECEICERED_WILL_BALANCE("70"),
    SUCESS_ORDER("80"),
    CANCEL_ORDER("100"),
    CLOSE_ORDER("110");

    private String orderType;

    OrderType(String type) {
        this.orderType = type;
    }

    public String getType() {
        return orderType;
    }

}
