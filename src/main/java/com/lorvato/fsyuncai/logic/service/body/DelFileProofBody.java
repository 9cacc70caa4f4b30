/*
 * Carries the fields for deleting proofs from an order: the ids to remove, the order id and the
 * account fields. The constructor fills employ_user, member_id and login_account from
 * AccountManager's user info and sets operateSource to 10. Callers then set id and order_id, and
 * each setter replaces the stored value without checks, including the list reference.
 */
package com.lorvato.fsyuncai.logic.service.body;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 描述 : 删除凭证body
 */
public final class DelFileProofBody {

    @Nullable
    private String employ_user;
    /**
     * A list, so one body can name several proofs; it stays null until setId is called, and an
     * empty list is stored as given.
     */
    @Nullable
    private List<Integer> id;
    @Nullable
    private String login_account;
    @Nullable
    private Integer member_id;
    @Nullable
    private Integer operateSource;
    @Nullable
    private String order_id;

    /**
     * Reads getUserInfo() three times, once per account field, so the values are those current at
     * construction. operateSource gets its 10 here rather than at its declaration, and
     * setOperateSource can still change it.
     */
    public DelFileProofBody() {
        employ_user = AccountManager.Companion.getUserInfo().employUser();
        member_id = AccountManager.Companion.getUserInfo().memberId();
        login_account = AccountManager.Companion.getUserInfo().loginAccount();
        operateSource = 10;
    }

    @Nullable
    public final String getEmploy_user() {
        return this.employ_user;
    }

    @Nullable
    public final List<Integer> getId() {
        return this.id;
    }

    @Nullable
    public final String getLogin_account() {
        return this.login_account;
    }

    @Nullable
    public final Integer getMember_id() {
        return this.member_id;
    }

    @Nullable
    public final Integer getOperateSource() {
        return this.operateSource;
    }

    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setEmploy_user(@Nullable String employ_user) {
        this.employ_user = employ_user;
    }

    public final void setId(@Nullable List<Integer> id) {
        this.id = id;
    }

    public final void setLogin_account(@Nullable String login_account) {
        this.login_account = login_account;
    }

    public final void setMember_id(@Nullable Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOperateSource(@Nullable Integer operateSource) {
        this.operateSource = operateSource;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }
}
