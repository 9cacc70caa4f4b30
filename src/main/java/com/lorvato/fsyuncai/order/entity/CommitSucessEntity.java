/*
 * Holds the order-submission reply as stored fields whose getters and setters only pass values
 * through; nothing is checked or computed. Java serialization writes these fields, and the fields
 * of BaseResponse travel with them only if BaseResponse is itself Serializable.
 */
package com.lorvato.fsyuncai.order.entity;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The reply to submitting an order: code "0" is success, the other codes carry msg or the
 * abnormal products.
 */
public class CommitSucessEntity extends BaseResponse implements Serializable {
    private String orderId;
    //多个订单id 以,隔开
    private String orderIds;
    private String payType;
    private String orderCreatedTime;
    /**
     * An int, so a value the reply leaves out reads as 0 rather than null.
     */
    private int paymentApprovalCycle;
    /**
     * The field keeps its is prefix while the setter, setAuditTag, drops it, so a mapper binding
     * by field name reads the key isAuditTag and one binding by bean property reads auditTag.
     */
    private boolean isAuditTag;
    private List<ErrorGoodsInfo> abnormalProducts;

    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderIds() {
        return orderIds;
    }
    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getPayType() {
        return payType;
    }
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderCreatedTime() {
        return orderCreatedTime;
    }
    public void setOrderCreatedTime(String orderCreatedTime) {
        this.orderCreatedTime = orderCreatedTime;
    }

    public int getPaymentApprovalCycle() {
        return paymentApprovalCycle;
    }
    public void setPaymentApprovalCycle(int paymentApprovalCycle) {
        this.paymentApprovalCycle = paymentApprovalCycle;
    }

    public boolean isAuditTag() {
        return isAuditTag;
    }
    public void setAuditTag(boolean isAuditTag) {
        this.isAuditTag = isAuditTag;
    }

    public List<ErrorGoodsInfo> getAbnormalProducts() {
        return abnormalProducts;
    }
    public void setAbnormalProducts(List<ErrorGoodsInfo> abnormalProducts) {
        this.abnormalProducts = abnormalProducts;
    }
}
