/*
 * Holds the values for an order confirmation: customer, delivery window, coupon, addresses,
 * payment choice and items, each in a nullable field with a plain getter and setter. Items can be
 * given as a flat list in skuList and as a map of lists in skuModelList; the class keeps the two
 * apart and never merges them. A fresh instance is null throughout except pageSource, which starts
 * as an empty string, and userChangeDeliver, which starts at 20.
 */
package com.lorvato.fsyuncai.order.service.body;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class OrderConfirmBody {

    @Nullable
    private String customerId;
    /**
     * The delivery window bounds are kept as unparsed text, and nothing checks that the begin
     * value precedes the end value.
     */
    @Nullable
    private String wannaDeliverAtBegin;
    @Nullable
    private String wannaDeliverAtEnd;
    @Nullable
    private String couponCodeChoosen;
    @Nullable
    private String orderId;
    @Nullable
    private String deliverWay;
    /**
     * shippingAddressModel and selfAddressModel both hold AccountAddress references. Either, both
     * or neither may be set, and this class does not choose between them.
     */
    @Nullable
    private AccountAddress shippingAddressModel;
    @Nullable
    private List<SkuModelListBean> skuList; // element type a class, so Gson writes each item as its runtime type (BalanceHelper.Sku)
    /**
     * Starts as an empty string but stays nullable: setPageSource(null) stores null, so readers
     * still have to handle it.
     */
    @Nullable
    private String pageSource = "";
    @Nullable
    private Integer cityId;
    @Nullable
    private Integer warehouseId;
    @Nullable
    private Integer member_id;
    /**
     * Starts at 20 rather than null; only an explicit setUserChangeDeliver(null) makes it null.
     */
    @Nullable
    private Integer userChangeDeliver = 20;
    @Nullable
    private Integer couponType;
    @Nullable
    private Integer optId;
    @Nullable
    private AccountAddress selfAddressModel;
    /**
     * Uses the nested payment type from ConfirmOrderEntity, not the PayModel class in this
     * package, so a PayModel cannot be passed here.
     */
    @Nullable
    private ConfirmOrderEntity.PayModelListBean payModelChoosen;
    /**
     * The wildcards let the setter take, for example, a map whose values are lists of a
     * SkuModelListBean subclass. The map is stored as given, not copied.
     */
    @Nullable
    private Map<String, ? extends List<? extends SkuModelListBean>> skuModelList;

    @Nullable
    public final Integer getCityId() {
        return this.cityId;
    }

    @Nullable
    public final String getCouponCodeChoosen() {
        return this.couponCodeChoosen;
    }

    @Nullable
    public final Integer getCouponType() {
        return this.couponType;
    }

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @Nullable
    public final Integer getMember_id() {
        return this.member_id;
    }

    @Nullable
    public final Integer getOptId() {
        return this.optId;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final String getPageSource() {
        return this.pageSource;
    }

    @Nullable
    public final ConfirmOrderEntity.PayModelListBean getPayModelChoosen() {
        return this.payModelChoosen;
    }

    @Nullable
    public final AccountAddress getSelfAddressModel() {
        return this.selfAddressModel;
    }

    @Nullable
    public final AccountAddress getShippingAddressModel() {
        return this.shippingAddressModel;
    }

    /**
     * The field already has this type, so the cast has no effect at run time, and the same list
     * object is returned.
     */
    @Nullable
    public final List<SkuModelListBean> getSkuList() {
        return (List<SkuModelListBean>) this.skuList;
    }

    /**
     * A map with wildcard value lists cannot be cast straight to Map<String,
     * List<SkuModelListBean>>, so the cast goes through the raw Map type. It is unchecked: the
     * values may really be lists of a subtype, so putting a base-typed item into them can surface
     * later as a ClassCastException.
     */
    @Nullable
    public final Map<String, List<SkuModelListBean>> getSkuModelList() {
        return (Map<String, List<SkuModelListBean>>) (Map) this.skuModelList;
    }

    @Nullable
    public final Integer getUserChangeDeliver() {
        return this.userChangeDeliver;
    }

    @Nullable
    public final String getWannaDeliverAtBegin() {
        return this.wannaDeliverAtBegin;
    }

    @Nullable
    public final String getWannaDeliverAtEnd() {
        return this.wannaDeliverAtEnd;
    }

    @Nullable
    public final Integer getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCityId(@Nullable Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCouponCodeChoosen(@Nullable String couponCodeChoosen) {
        this.couponCodeChoosen = couponCodeChoosen;
    }

    public final void setCouponType(@Nullable Integer couponType) {
        this.couponType = couponType;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setDeliverWay(@Nullable String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public final void setMember_id(@Nullable Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOptId(@Nullable Integer optId) {
        this.optId = optId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    public final void setPageSource(@Nullable String pageSource) {
        this.pageSource = pageSource;
    }

    public final void setPayModelChoosen(@Nullable ConfirmOrderEntity.PayModelListBean payModelChoosen) {
        this.payModelChoosen = payModelChoosen;
    }

    public final void setSelfAddressModel(@Nullable AccountAddress selfAddressModel) {
        this.selfAddressModel = selfAddressModel;
    }

    public final void setShippingAddressModel(@Nullable AccountAddress shippingAddressModel) {
        this.shippingAddressModel = shippingAddressModel;
    }

    /**
     * Accepts a list of any subtype and stores it under the field's broader element type through
     * an unchecked cast. No copy is made, so the caller's list and this field remain one object.
     */
    public final void setSkuList(@Nullable List<? extends SkuModelListBean> skuList) {
        this.skuList = (List<SkuModelListBean>) skuList;
    }

    public final void setSkuModelList(@Nullable Map<String, ? extends List<? extends SkuModelListBean>> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public final void setUserChangeDeliver(@Nullable Integer userChangeDeliver) {
        this.userChangeDeliver = userChangeDeliver;
    }

    public final void setWannaDeliverAtBegin(@Nullable String wannaDeliverAtBegin) {
        this.wannaDeliverAtBegin = wannaDeliverAtBegin;
    }

    public final void setWannaDeliverAtEnd(@Nullable String wannaDeliverAtEnd) {
        this.wannaDeliverAtEnd = wannaDeliverAtEnd;
    }

    public final void setWarehouseId(@Nullable Integer warehouseId) {
        this.warehouseId = warehouseId;
    }
}
