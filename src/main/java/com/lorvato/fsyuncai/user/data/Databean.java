/*
 * Carries one record of nullable fields about a member account and its approval state: ids, an
 * approval sequence and flags, a verification status, timestamps kept as text, a remark, a
 * BigDecimal order money limit, an account type, a login account and an integer tag. There is no
 * constructor logic, so every field starts null and changes only through its setter;
 * OrderApprovalAccountEntity holds a list of these records.
 */
package com.lorvato.fsyuncai.user.data;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

public final class Databean {
    /**
     * Held as a string, while GoodListBody and IntegralOrderBody keep a member id as Integer, so
     * values moving between them need converting.
     */
    @Nullable
    private String member_id;
    @Nullable
    private String approve_seq;
    @Nullable
    private  String is_approve;
    @Nullable
    private String verify_status;
    @Nullable
    private String employ_user;
    @Nullable
    private String join_approval_tag;
    /**
     * This and created_at hold timestamps as plain strings; no parsing or format check happens
     * here.
     */
    @Nullable
    private String operated_at;
    @Nullable
    private  String created_at;
    @Nullable
    private String remark;
    /**
     * BigDecimal keeps the exact decimal limit, so 0.10 stays 0.10 instead of a binary
     * approximation; compare limits with compareTo, since equals also checks scale and treats 1.0
     * and 1.00 as different.
     */
    @Nullable
    private BigDecimal order_money_limit;
    @Nullable
    private  String account_type;
    @Nullable
    private  String order_id;
    @Nullable
    private String login_account;
    /**
     * Boxed Integer, so an unset tag reads as null rather than 0, and unboxing it into an int
     * while null throws.
     */
    @Nullable
    private  Integer or_sign_tag;

    @Nullable
    public final String getOrder_id() {
        return order_id;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    @Nullable
    public final String getMember_id() {
        return this.member_id;
    }

    public final void setMember_id( @Nullable String  member_id) {
        this.member_id = member_id;
    }

    @Nullable
    public final String getApprove_seq() {
        return this.approve_seq;
    }

    public final void setApprove_seq(@Nullable String approve_seq) {
        this.approve_seq = approve_seq;
    }

    /**
     * Breaks the get and set naming of the other accessors: the value is read with is_approve()
     * and written with set_approve(), so code that looks accessors up by the getX and setX pattern
     * will not match this pair.
     */
    @Nullable
    public final String is_approve() {
        return this.is_approve;
    }

    public final void set_approve(@Nullable String is_approve) {
        this. is_approve = is_approve;
    }

    @Nullable
    public final String getVerify_status() {
        return this.verify_status;
    }

    public final void setVerify_status(@Nullable String verify_status) {
        this.verify_status = verify_status;
    }

    @Nullable
    public final String getEmploy_user() {
        return this.employ_user;
    }

    public final void setEmploy_user(@Nullable String employ_user) {
        this.employ_user = employ_user;
    }

    @Nullable
    public final String getJoin_approval_tag() {
        return this.join_approval_tag;
    }

    public final void setJoin_approval_tag(@Nullable String join_approval_tag) {
        this.join_approval_tag = join_approval_tag;
    }

    @Nullable
    public final String getOperated_at() {
        return this.operated_at;
    }

    public final void setOperated_at(@Nullable String operated_at) {
        this.operated_at = operated_at;
    }

    @Nullable
    public final String getCreated_at() {
        return this.created_at;
    }

    public final void setCreated_at(@Nullable String created_at) {
        this.created_at = created_at;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(@Nullable String remark) {
        this.remark = remark;
    }

    @Nullable
    public final BigDecimal getOrder_money_limit() {
        return this.order_money_limit;
    }

    public final void setOrder_money_limit(@Nullable BigDecimal order_money_limit) {
        this.order_money_limit = order_money_limit;
    }

    @Nullable
    public final String getAccount_type() {
        return this.account_type;
    }

    public final void setAccount_type(@Nullable String account_type) {
        this.account_type = account_type;
    }

    @Nullable
    public final String getLogin_account() {
        return this.login_account;
    }

    public final void setLogin_account(@Nullable String login_account) {
        this.login_account = login_account;
    }

    @Nullable
    public final Integer getOr_sign_tag() {
        return this.or_sign_tag;
    }

    public final void setOr_sign_tag(@Nullable Integer or_sign_tag) {
        this.or_sign_tag = or_sign_tag;
    }
}
