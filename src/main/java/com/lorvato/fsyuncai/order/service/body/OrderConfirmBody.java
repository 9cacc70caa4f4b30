package com.lorvato.fsyuncai.order.service.body;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import java.util.List;
import java.util.Map;

import nullness.CanBeNull;

/**
 * Mutable request body for confirming an order. Every field is nullable and the setters store
 * values as given. Only pageSource and userChangeDeliver start non-null.
 */
public final class OrderConfirmBody {

    @CanBeNull
    private String customerId;
    /**
     * The wanted delivery window is two free-text bounds that are never compared.
     */
    @CanBeNull
    private String wannaDeliverAtBegin;
    @CanBeNull
    private String wannaDeliverAtEnd;
    @CanBeNull
    private String couponCodeChoosen;
    @CanBeNull
    private String orderId;
    @CanBeNull
    private String deliverWay;
    /**
     * shippingAddressModel and selfAddressModel are separate fields. Nothing here chooses between
     * them based on deliverWay.
     */
    @CanBeNull
    private AccountAddress shippingAddressModel;
    /**
     * skuList and skuModelList are independent. Setting one does not fill the other, so callers
     * must keep them consistent.
     */
    @CanBeNull
    private List<? extends SkuModelListBean> skuList;
    /**
     * Starts as an empty string, but the setter also accepts null.
     */
    @CanBeNull
    private String pageSource = "";
    @CanBeNull
    private Integer cityId;
    @CanBeNull
    private Integer warehouseId;
    @CanBeNull
    private Integer member_id;
    /**
     * Defaults to 20 and stays non-null until setUserChangeDeliver(null) is called.
     */
    @CanBeNull
    private Integer userChangeDeliver = 20;
    @CanBeNull
    private Integer couponType;
    @CanBeNull
    private Integer optId;
    @CanBeNull
    private AccountAddress selfAddressModel;
    @CanBeNull
    private ConfirmOrderEntity.PayModelListBean payModelChoosen;
    @CanBeNull
    private Map<String, ? extends List<? extends SkuModelListBean>> skuModelList;

    @CanBeNull
    public final Integer getCityId() {
        return this.cityId;
    }

    @CanBeNull
    public final String getCouponCodeChoosen() {
        return this.couponCodeChoosen;
    }

    @CanBeNull
    public final Integer getCouponType() {
        return this.couponType;
    }

    @CanBeNull
    public final String getCustomerId() {
        return this.customerId;
    }

    @CanBeNull
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @CanBeNull
    public final Integer getMember_id() {
        return this.member_id;
    }

    @CanBeNull
    public final Integer getOptId() {
        return this.optId;
    }

    @CanBeNull
    public final String getOrderId() {
        return this.orderId;
    }

    @CanBeNull
    public final String getPageSource() {
        return this.pageSource;
    }

    @CanBeNull
    public final ConfirmOrderEntity.PayModelListBean getPayModelChoosen() {
        return this.payModelChoosen;
    }

    @CanBeNull
    public final AccountAddress getSelfAddressModel() {
        return this.selfAddressModel;
    }

    @CanBeNull
    public final AccountAddress getShippingAddressModel() {
        return this.shippingAddressModel;
    }

    /**
     * Unchecked cast over the same list that was passed to setSkuList. Elements added through it
     * are not checked against any narrower element type the caller may hold.
     */
    @CanBeNull
    public final List<SkuModelListBean> getSkuList() {
        return (List<SkuModelListBean>) this.skuList;
    }

    /**
     * The cast goes through a raw Map because the wildcard value type cannot be cast directly. The
     * result is the stored map itself, unchecked, so writes through it bypass the element types
     * the caller declared.
     */
    @CanBeNull
    public final Map<String, List<SkuModelListBean>> getSkuModelList() {
        return (Map<String, List<SkuModelListBean>>) (Map) this.skuModelList;
    }

    @CanBeNull
    public final Integer getUserChangeDeliver() {
        return this.userChangeDeliver;
    }

    @CanBeNull
    public final String getWannaDeliverAtBegin() {
        return this.wannaDeliverAtBegin;
    }

    @CanBeNull
    public final String getWannaDeliverAtEnd() {
        return this.wannaDeliverAtEnd;
    }

    @CanBeNull
    public final Integer getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCityId(@CanBeNull Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCouponCodeChoosen(@CanBeNull String couponCodeChoosen) {
        this.couponCodeChoosen = couponCodeChoosen;
    }

    public final void setCouponType(@CanBeNull Integer couponType) {
        this.couponType = couponType;
    }

    public final void setCustomerId(@CanBeNull String customerId) {
        this.customerId = customerId;
    }

    public final void setDeliverWay(@CanBeNull String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public final void setMember_id(@CanBeNull Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOptId(@CanBeNull Integer optId) {
        this.optId = optId;
    }

    public final void setOrderId(@CanBeNull String orderId) {
        this.orderId = orderId;
    }

    public final void setPageSource(@CanBeNull String pageSource) {
        this.pageSource = pageSource;
    }

    public final void setPayModelChoosen(@CanBeNull ConfirmOrderEntity.PayModelListBean payModelChoosen) {
        this.payModelChoosen = payModelChoosen;
    }

    public final void setSelfAddressModel(@CanBeNull AccountAddress selfAddressModel) {
        this.selfAddressModel = selfAddressModel;
    }

    public final void setShippingAddressModel(@CanBeNull AccountAddress shippingAddressModel) {
        this.shippingAddressModel = shippingAddressModel;
    }

    public final void setSkuList(@CanBeNull List<? extends SkuModelListBean> skuList) {
        this.skuList = skuList;
    }

    public final void setSkuModelList(@CanBeNull Map<String, ? extends List<? extends SkuModelListBean>> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public final void setUserChangeDeliver(@CanBeNull Integer userChangeDeliver) {
        this.userChangeDeliver = userChangeDeliver;
    }

    public final void setWannaDeliverAtBegin(@CanBeNull String wannaDeliverAtBegin) {
        this.wannaDeliverAtBegin = wannaDeliverAtBegin;
    }

    public final void setWannaDeliverAtEnd(@CanBeNull String wannaDeliverAtEnd) {
        this.wannaDeliverAtEnd = wannaDeliverAtEnd;
    }

    public final void setWarehouseId(@CanBeNull Integer warehouseId) {
        this.warehouseId = warehouseId;
    }
}
