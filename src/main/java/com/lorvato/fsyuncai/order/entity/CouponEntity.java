/*
 * Holds one coupon's data as a mutable bean: each field is read and written only through its
 * paired accessor, with no checks, conversion or derived values between them. Except the selection
 * flag, every field is a nullable String or Integer, so any of them may be null until its setter
 * runs and readers must handle that. Amounts and use times stay raw strings, so parsing them is
 * left to the caller.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Final and Serializable, so no subclass can change the accessors and instances can be carried in
 * serialized form.
 */
public final class CouponEntity implements Serializable {
    @Nullable
    private String applCategoryIntroduce;
    @Nullable
    private Integer applPort;
    @Nullable
    private Integer applRange;
    @Nullable
    private String couponCode;
    @Nullable
    private String couponDesc;
    @Nullable
    private String couponMode;
    /**
     * Stored as text beside couponValue; nothing here ties the two together or checks that either
     * parses as a number.
     */
    @Nullable
    private String couponRealValue;
    @Nullable
    private String couponScope;
    /**
     * Integer codes like this one have no allowed range enforced here; any value, null included,
     * is stored as given.
     */
    @Nullable
    private Integer couponType;
    @Nullable
    private String couponUseCondition;
    @Nullable
    private Integer couponUseStatus;
    @Nullable
    private String couponValue;
    @Nullable
    private String id;
    @Nullable
    private Integer receiveState;
    /**
     * Start and end of the use period are separate unparsed strings, so nothing keeps the start
     * before the end.
     */
    @Nullable
    private String useBegtime;
    @Nullable
    private String useEndtime;
    //是否选中
    private boolean isChecked;

    @Nullable
    public final String getApplCategoryIntroduce() {
        return this.applCategoryIntroduce;
    }

    @Nullable
    public final Integer getApplPort() {
        return this.applPort;
    }

    @Nullable
    public final Integer getApplRange() {
        return this.applRange;
    }

    @Nullable
    public final String getCouponCode() {
        return this.couponCode;
    }

    @Nullable
    public final String getCouponDesc() {
        return this.couponDesc;
    }

    @Nullable
    public final String getCouponMode() {
        return this.couponMode;
    }

    @Nullable
    public final String getCouponRealValue() {
        return this.couponRealValue;
    }

    @Nullable
    public final String getCouponScope() {
        return this.couponScope;
    }

    @Nullable
    public final Integer getCouponType() {
        return this.couponType;
    }

    @Nullable
    public final String getCouponUseCondition() {
        return this.couponUseCondition;
    }

    @Nullable
    public final Integer getCouponUseStatus() {
        return this.couponUseStatus;
    }

    @Nullable
    public final String getCouponValue() {
        return this.couponValue;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getReceiveState() {
        return this.receiveState;
    }

    @Nullable
    public final String getUseBegtime() {
        return this.useBegtime;
    }

    @Nullable
    public final String getUseEndtime() {
        return this.useEndtime;
    }

    /**
     * The flag is a primitive, so unlike the other fields it starts false rather than null; with
     * isChecked and setChecked the bean property is named checked.
     */
    public final boolean isChecked() {
        return this.isChecked;
    }

    /**
     * Setters store the value exactly as passed, null included, and each one changes only its own
     * field.
     */
    public final void setApplCategoryIntroduce(@Nullable String applCategoryIntroduce) {
        this.applCategoryIntroduce = applCategoryIntroduce;
    }

    public final void setApplPort(@Nullable Integer applPort) {
        this.applPort = applPort;
    }

    public final void setApplRange(@Nullable Integer applRange) {
        this.applRange = applRange;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCouponCode(@Nullable String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCouponDesc(@Nullable String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public final void setCouponMode(@Nullable String couponMode) {
        this.couponMode = couponMode;
    }

    public final void setCouponRealValue(@Nullable String couponRealValue) {
        this.couponRealValue = couponRealValue;
    }

    public final void setCouponScope(@Nullable String couponScope) {
        this.couponScope = couponScope;
    }

    public final void setCouponType(@Nullable Integer couponType) {
        this.couponType = couponType;
    }

    public final void setCouponUseCondition(@Nullable String couponUseCondition) {
        this.couponUseCondition = couponUseCondition;
    }

    public final void setCouponUseStatus(@Nullable Integer couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public final void setCouponValue(@Nullable String couponValue) {
        this.couponValue = couponValue;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setReceiveState(@Nullable Integer receiveState) {
        this.receiveState = receiveState;
    }

    public final void setUseBegtime(@Nullable String useBegtime) {
        this.useBegtime = useBegtime;
    }

    public final void setUseEndtime(@Nullable String useEndtime) {
        this.useEndtime = useEndtime;
    }
}
