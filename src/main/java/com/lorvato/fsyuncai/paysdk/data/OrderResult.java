package com.lorvato.fsyuncai.paysdk.data;

import java.io.Serializable;

import zk.Nullable2;

/**
 * Every field is nullable with no default, so any value never set stays null. The Integer fields
 * must be null-checked before unboxing. Because the class is Serializable, renaming or retyping a
 * field changes its serialized form.
 */
public final class OrderResult implements Serializable {
    @Nullable2
    private Integer arrived_time_change;
    @Nullable2
    private String final_paid_type;
    @Nullable2
    private String is_calculated;
    @Nullable2
    private String may_arrived_in;
    @Nullable2
    private Integer order_status;
    /**
     * The paid amount is held as a String, not a number, so it must be parsed before any
     * arithmetic.
     */
    @Nullable2
    private String paid_amount;
    @Nullable2
    private String paid_type;
    @Nullable2
    private String self_take_in_str;
    @Nullable2
    private String sent_type;
    /**
     * This is an Integer flag, not a Boolean. Null means it was never set, so callers should
     * compare values rather than unbox.
     */
    @Nullable2
    private Integer show_verify_button;
    @Nullable2
    private Integer virtual_stock_tag;
    @Nullable2
    private String wanna_arrived_in;

    @Nullable2
    public final Integer getArrived_time_change() {
        return this.arrived_time_change;
    }

    @Nullable2
    public final String getFinal_paid_type() {
        return this.final_paid_type;
    }

    @Nullable2
    public final String getMay_arrived_in() {
        return this.may_arrived_in;
    }

    @Nullable2
    public final Integer getOrder_status() {
        return this.order_status;
    }

    @Nullable2
    public final String getPaid_amount() {
        return this.paid_amount;
    }

    @Nullable2
    public final String getPaid_type() {
        return this.paid_type;
    }

    @Nullable2
    public final String getSelf_take_in_str() {
        return this.self_take_in_str;
    }

    @Nullable2
    public final String getSent_type() {
        return this.sent_type;
    }

    @Nullable2
    public final Integer getShow_verify_button() {
        return this.show_verify_button;
    }

    @Nullable2
    public final Integer getVirtual_stock_tag() {
        return this.virtual_stock_tag;
    }

    @Nullable2
    public final String getWanna_arrived_in() {
        return this.wanna_arrived_in;
    }

    /**
     * The accessors for is_calculated are named is_calculated() and set_calculated(), not
     * getIs_calculated/setIs_calculated. Tools that pair getters and setters by name may not treat
     * them as one property.
     */
    @Nullable2
    public final String is_calculated() {
        return this.is_calculated;
    }

    public final void setArrived_time_change(@Nullable2 Integer num) {
        this.arrived_time_change = num;
    }

    public final void setFinal_paid_type(@Nullable2 String str) {
        this.final_paid_type = str;
    }

    public final void setMay_arrived_in(@Nullable2 String str) {
        this.may_arrived_in = str;
    }

    public final void setOrder_status(@Nullable2 Integer num) {
        this.order_status = num;
    }

    public final void setPaid_amount(@Nullable2 String str) {
        this.paid_amount = str;
    }

    public final void setPaid_type(@Nullable2 String str) {
        this.paid_type = str;
    }

    public final void setSelf_take_in_str(@Nullable2 String str) {
        this.self_take_in_str = str;
    }

    public final void setSent_type(@Nullable2 String str) {
        this.sent_type = str;
    }

    public final void setShow_verify_button(@Nullable2 Integer num) {
        this.show_verify_button = num;
    }

    public final void setVirtual_stock_tag(@Nullable2 Integer num) {
        this.virtual_stock_tag = num;
    }

    public final void setWanna_arrived_in(@Nullable2 String str) {
        this.wanna_arrived_in = str;
    }

    public final void set_calculated(@Nullable2 String str) {
        this.is_calculated = str;
    }
}
