package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

import annotations.Nullable2;

/**
 * Serializable holder for one coupon. Every field except isChecked may be null, and nothing here
 * validates or converts values.
 */
public final class CouponEntity implements Serializable {
    @Nullable2
    private String applCategoryIntroduce;
    /**
     * These are nullable Integers, so unboxing an unset one to int throws NullPointerException.
     */
    @Nullable2
    private Integer applPort;
    @Nullable2
    private Integer applRange;
    @Nullable2
    private String couponCode;
    @Nullable2
    private String couponDesc;
    @Nullable2
    private String couponMode;
    /**
     * Both amounts are kept as text. Callers must parse them, and a null or non-numeric value is
     * passed through unchanged.
     */
    @Nullable2
    private String couponRealValue;
    @Nullable2
    private String couponScope;
    @Nullable2
    private Integer couponType;
    @Nullable2
    private String couponUseCondition;
    @Nullable2
    private Integer couponUseStatus;
    @Nullable2
    private String couponValue;
    @Nullable2
    private String id;
    @Nullable2
    private Integer receiveState;
    /**
     * Start and end times are raw strings, and nothing here checks that the start comes before the
     * end.
     */
    @Nullable2
    private String useBegtime;
    @Nullable2
    private String useEndtime;
    //是否选中
    private boolean isChecked;

    @Nullable2
    public final String getApplCategoryIntroduce() {
        return this.applCategoryIntroduce;
    }

    @Nullable2
    public final Integer getApplPort() {
        return this.applPort;
    }

    @Nullable2
    public final Integer getApplRange() {
        return this.applRange;
    }

    @Nullable2
    public final String getCouponCode() {
        return this.couponCode;
    }

    @Nullable2
    public final String getCouponDesc() {
        return this.couponDesc;
    }

    @Nullable2
    public final String getCouponMode() {
        return this.couponMode;
    }

    @Nullable2
    public final String getCouponRealValue() {
        return this.couponRealValue;
    }

    @Nullable2
    public final String getCouponScope() {
        return this.couponScope;
    }

    @Nullable2
    public final Integer getCouponType() {
        return this.couponType;
    }

    @Nullable2
    public final String getCouponUseCondition() {
        return this.couponUseCondition;
    }

    @Nullable2
    public final Integer getCouponUseStatus() {
        return this.couponUseStatus;
    }

    @Nullable2
    public final String getCouponValue() {
        return this.couponValue;
    }

    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final Integer getReceiveState() {
        return this.receiveState;
    }

    @Nullable2
    public final String getUseBegtime() {
        return this.useBegtime;
    }

    @Nullable2
    public final String getUseEndtime() {
        return this.useEndtime;
    }

    /**
     * This is a primitive, so it defaults to false and is never null. With isChecked/setChecked,
     * the JavaBeans property name is "checked", not "isChecked".
     */
    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setApplCategoryIntroduce(@Nullable2 String applCategoryIntroduce) {
        this.applCategoryIntroduce = applCategoryIntroduce;
    }

    public final void setApplPort(@Nullable2 Integer applPort) {
        this.applPort = applPort;
    }

    public final void setApplRange(@Nullable2 Integer applRange) {
        this.applRange = applRange;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCouponCode(@Nullable2 String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCouponDesc(@Nullable2 String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public final void setCouponMode(@Nullable2 String couponMode) {
        this.couponMode = couponMode;
    }

    public final void setCouponRealValue(@Nullable2 String couponRealValue) {
        this.couponRealValue = couponRealValue;
    }

    public final void setCouponScope(@Nullable2 String couponScope) {
        this.couponScope = couponScope;
    }

    public final void setCouponType(@Nullable2 Integer couponType) {
        this.couponType = couponType;
    }

    public final void setCouponUseCondition(@Nullable2 String couponUseCondition) {
        this.couponUseCondition = couponUseCondition;
    }

    public final void setCouponUseStatus(@Nullable2 Integer couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public final void setCouponValue(@Nullable2 String couponValue) {
        this.couponValue = couponValue;
    }

    public final void setId(@Nullable2 String id) {
        this.id = id;
    }

    public final void setReceiveState(@Nullable2 Integer receiveState) {
        this.receiveState = receiveState;
    }

    public final void setUseBegtime(@Nullable2 String useBegtime) {
        this.useBegtime = useBegtime;
    }

    public final void setUseEndtime(@Nullable2 String useEndtime) {
        this.useEndtime = useEndtime;
    }
}
