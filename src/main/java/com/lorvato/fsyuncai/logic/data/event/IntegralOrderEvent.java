package com.lorvato.fsyuncai.logic.data.event;

/**
 * 积分订单更新消息 (written from its callers: redeem order detail posts it, the record lists refresh).
 */
public final class IntegralOrderEvent {

    private String order_Id;

    private int type;

    public String getOrder_Id() {
        return order_Id;
    }

    public void setOrder_Id(String order_Id) {
        this.order_Id = order_Id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
