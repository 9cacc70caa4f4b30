/*
 * Holds a list of integer ids together with an order id, a member id and a login account for a
 * file-deletion request; every field starts null and is stored as set.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

public final class DeleteFileToOrderBody {
    /**
     * Stored by reference without a copy; an empty or null list is kept unchanged.
     */
    private List<Integer> ids;

    private String login_account;

    private Integer member_id;

    private String order_id;

    public DeleteFileToOrderBody() {
    }

    public final List<Integer> getIds() {
        return this.ids;
    }

    public final String getLogin_account() {
        return this.login_account;
    }

    public final Integer getMember_id() {
        return this.member_id;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public final void setLogin_account(String login_account) {
        this.login_account = login_account;
    }

    public final void setMember_id(Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
