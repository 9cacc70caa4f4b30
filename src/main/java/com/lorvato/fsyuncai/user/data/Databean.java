package com.lorvato.fsyuncai.user.data;

import java.math.BigDecimal;

import zk.e;

/**
 * One approval account record. Every field is null until set, and times such as created_at and
 * operated_at are kept as unparsed strings.
 */
public final class Databean {
    @e
    private String member_id;
    @e
    private String approve_seq;
    @e
    private  String is_approve;
    @e
    private String verify_status;
    @e
    private String employ_user;
    @e
    private String join_approval_tag;
    @e
    private String operated_at;
    @e
    private  String created_at;
    @e
    private String remark;
    /**
     * BigDecimal keeps the exact decimal value of the money limit, which a double would not. Null
     * here means no value was set.
     */
    @e
    private BigDecimal order_money_limit;
    @e
    private  String account_type;
    @e
    private  String order_id;
    @e
    private String login_account;
    /**
     * Integer rather than int, so an absent tag stays null instead of reading as 0.
     */
    @e
    private  Integer or_sign_tag;

    @e
    public final String getOrder_id() {
        return order_id;
    }

    public final void setOrder_id(@e String order_id) {
        this.order_id = order_id;
    }

    @e
    public final String getMember_id() {
        return this.member_id;
    }

    public final void setMember_id( @e String  member_id) {
        this.member_id = member_id;
    }

    @e
    public final String getApprove_seq() {
        return this.approve_seq;
    }

    public final void setApprove_seq(@e String approve_seq) {
        this.approve_seq = approve_seq;
    }

    /**
     * The accessors for is_approve are is_approve() and set_approve(). Code that looks up
     * getIs_approve or setIs_approve by name will not find them.
     */
    @e
    public final String is_approve() {
        return this.is_approve;
    }

    public final void set_approve(@e String is_approve) {
        this. is_approve = is_approve;
    }

    @e
    public final String getVerify_status() {
        return this.verify_status;
    }

    public final void setVerify_status(@e String verify_status) {
        this.verify_status = verify_status;
    }

    @e
    public final String getEmploy_user() {
        return this.employ_user;
    }

    public final void setEmploy_user(@e String employ_user) {
        this.employ_user = employ_user;
    }

    @e
    public final String getJoin_approval_tag() {
        return this.join_approval_tag;
    }

    public final void setJoin_approval_tag(@e String join_approval_tag) {
        this.join_approval_tag = join_approval_tag;
    }

    @e
    public final String getOperated_at() {
        return this.operated_at;
    }

    public final void setOperated_at(@e String operated_at) {
        this.operated_at = operated_at;
    }

    @e
    public final String getCreated_at() {
        return this.created_at;
    }

    public final void setCreated_at(@e String created_at) {
        this.created_at = created_at;
    }

    @e
    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(@e String remark) {
        this.remark = remark;
    }

    @e
    public final BigDecimal getOrder_money_limit() {
        return this.order_money_limit;
    }

    public final void setOrder_money_limit(@e BigDecimal order_money_limit) {
        this.order_money_limit = order_money_limit;
    }

    @e
    public final String getAccount_type() {
        return this.account_type;
    }

    public final void setAccount_type(@e String account_type) {
        this.account_type = account_type;
    }

    @e
    public final String getLogin_account() {
        return this.login_account;
    }

    public final void setLogin_account(@e String login_account) {
        this.login_account = login_account;
    }

    @e
    public final Integer getOr_sign_tag() {
        return this.or_sign_tag;
    }

    public final void setOr_sign_tag(@e Integer or_sign_tag) {
        this.or_sign_tag = or_sign_tag;
    }
}
