/*
 * Plain holder for skuId, orderSn and an int type, all unset (null or 0) until their setters run;
 * unlike the other event classes it does not implement Serializable.
 */
package com.lorvato.fsyuncai.logic.data.event;

/**
 * 优采积分订单刷新消息
 */
public final class YCIntegralOrderRefreshEvent {

    private String skuId;
    private String orderSn;

    private int type;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
