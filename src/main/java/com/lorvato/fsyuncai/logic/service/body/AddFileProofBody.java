/*
 * Carries the data for adding file proofs to an order. When constructed, it pre-fills the three
 * account fields from AccountManager's user info. Callers then supply order_id and attachment_info
 * through the setters. proof_type starts at 201 and every other field starts null. No accessor
 * checks its value, and the list setter keeps the caller's list itself rather than a copy.
 */
package com.lorvato.fsyuncai.logic.service.body;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 描述 : 上传文件凭证body
 */
public final class AddFileProofBody {

    /**
     * Stays null until setAttachment_info is called, because no default list is ever created.
     */
    @Nullable
    private List<OrderProofAttachmentInfo> attachment_info;
    @Nullable
    private String employ_user;
    @Nullable
    private Integer member_id;
    @Nullable
    private String login_account;
    @Nullable
    private String order_id;
    /**
     * The only field with a non-null default; being an Integer, it can still be cleared to null
     * through the setter.
     */
    @Nullable
    private Integer proof_type = 201;

    /**
     * Calls AccountManager.Companion.getUserInfo() once per account field, so the body holds the
     * values returned at construction and does not follow later account changes unless the setters
     * overwrite them.
     */
    public AddFileProofBody() {
        employ_user = AccountManager.Companion.getUserInfo().employUser();
        member_id = AccountManager.Companion.getUserInfo().memberId();
        login_account = AccountManager.Companion.getUserInfo().loginAccount();
    }

    @Nullable
    public final List<OrderProofAttachmentInfo> getAttachment_info() {
        return attachment_info;
    }

    @Nullable
    public final String getEmploy_user() {
        return employ_user;
    }

    @Nullable
    public final String getLogin_account() {
        return login_account;
    }

    @Nullable
    public final Integer getMember_id() {
        return member_id;
    }

    @Nullable
    public final String getOrder_id() {
        return order_id;
    }

    @Nullable
    public final Integer getProof_type() {
        return proof_type;
    }

    public final void setAttachment_info(@Nullable List<OrderProofAttachmentInfo> attachment_info) {
        this.attachment_info = attachment_info;
    }

    public final void setEmploy_user(@Nullable String employ_user) {
        this.employ_user = employ_user;
    }

    public final void setLogin_account(@Nullable String login_account) {
        this.login_account = login_account;
    }

    public final void setMember_id(@Nullable Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    public final void setProof_type(@Nullable Integer proof_type) {
        this.proof_type = proof_type;
    }
}
