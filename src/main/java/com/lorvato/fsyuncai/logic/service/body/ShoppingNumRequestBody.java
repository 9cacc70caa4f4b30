/*
 * Groups a customer id, a member id and a token for one request, each stored as a string exactly
 * as set and null until assigned.
 */
package com.lorvato.fsyuncai.logic.service.body;

public final class ShoppingNumRequestBody {
    private String customerId;

    private String memberId;

    /**
     * Kept in memory as plain text next to the ids; the getter returns it unchanged.
     */
    private String token;

    public ShoppingNumRequestBody() {
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
