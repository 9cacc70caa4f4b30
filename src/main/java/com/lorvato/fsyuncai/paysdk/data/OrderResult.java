/*
 * Holds one order's result as a serializable bean whose field names are in snake_case. Every field
 * is a nullable wrapper or String with no initializer, so each starts as null and stays null until
 * its setter runs. Callers must treat null as absent, not as zero or empty. Each getter and setter
 * reads or writes exactly one field, with no checks and no conversion.
 */
package com.lorvato.fsyuncai.paysdk.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime computes one from
 * the class shape; adding, removing or retyping a field changes it and stops older serialized
 * instances from deserializing.
 */
public final class OrderResult implements Serializable {
    @Nullable
    private Integer arrived_time_change;
    @Nullable
    private String final_paid_type;
    /**
     * Read through is_calculated() and written through set_calculated() rather than
     * getIs_calculated/setIs_calculated, so code that finds accessors by JavaBeans naming will not
     * pair them with this field.
     */
    @Nullable
    private String is_calculated;
    @Nullable
    private String may_arrived_in;
    /**
     * Kept as an Integer so an unset value stays null; comparing it with an int unboxes it and
     * throws NullPointerException when it is null.
     */
    @Nullable
    private Integer order_status;
    /**
     * Stored as text, not a number, so any arithmetic needs the caller to parse it and to handle
     * null or unparsable input.
     */
    @Nullable
    private String paid_amount;
    @Nullable
    private String paid_type;
    @Nullable
    private String self_take_in_str;
    @Nullable
    private String sent_type;
    @Nullable
    private Integer show_verify_button;
    @Nullable
    private Integer virtual_stock_tag;
    @Nullable
    private String wanna_arrived_in;

    @Nullable
    public final Integer getArrived_time_change() {
        return this.arrived_time_change;
    }

    @Nullable
    public final String getFinal_paid_type() {
        return this.final_paid_type;
    }

    @Nullable
    public final String getMay_arrived_in() {
        return this.may_arrived_in;
    }

    @Nullable
    public final Integer getOrder_status() {
        return this.order_status;
    }

    @Nullable
    public final String getPaid_amount() {
        return this.paid_amount;
    }

    @Nullable
    public final String getPaid_type() {
        return this.paid_type;
    }

    @Nullable
    public final String getSelf_take_in_str() {
        return this.self_take_in_str;
    }

    @Nullable
    public final String getSent_type() {
        return this.sent_type;
    }

    @Nullable
    public final Integer getShow_verify_button() {
        return this.show_verify_button;
    }

    @Nullable
    public final Integer getVirtual_stock_tag() {
        return this.virtual_stock_tag;
    }

    @Nullable
    public final String getWanna_arrived_in() {
        return this.wanna_arrived_in;
    }

    @Nullable
    public final String is_calculated() {
        return this.is_calculated;
    }

    public final void setArrived_time_change(@Nullable Integer num) {
        this.arrived_time_change = num;
    }

    public final void setFinal_paid_type(@Nullable String str) {
        this.final_paid_type = str;
    }

    public final void setMay_arrived_in(@Nullable String str) {
        this.may_arrived_in = str;
    }

    public final void setOrder_status(@Nullable Integer num) {
        this.order_status = num;
    }

    public final void setPaid_amount(@Nullable String str) {
        this.paid_amount = str;
    }

    public final void setPaid_type(@Nullable String str) {
        this.paid_type = str;
    }

    public final void setSelf_take_in_str(@Nullable String str) {
        this.self_take_in_str = str;
    }

    public final void setSent_type(@Nullable String str) {
        this.sent_type = str;
    }

    public final void setShow_verify_button(@Nullable Integer num) {
        this.show_verify_button = num;
    }

    public final void setVirtual_stock_tag(@Nullable Integer num) {
        this.virtual_stock_tag = num;
    }

    public final void setWanna_arrived_in(@Nullable String str) {
        this.wanna_arrived_in = str;
    }

    public final void set_calculated(@Nullable String str) {
        this.is_calculated = str;
    }
}
