package com.lorvato.fsyuncai.user.data;

import java.util.ArrayList;

import zk.e;

/**
 * Response wrapper in which code and message are strings. data stays null when absent, and a
 * present data list may also be empty.
 */
public final class OrderApprovalAccountEntity {
    @e
    private String code;
    @e
    private String message;
    @e
    private ArrayList<Databean> data;

    @e
    public final String getCode() {
        return this.code;
    }

    @e
    public final ArrayList<Databean> getData() {
        return this.data;
    }

    @e
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(@e String code) {
        this.code = code;
    }

    public final void setData(@e ArrayList<Databean> data) {
        this.data = data;
    }

    public final void setMessage(@e String message) {
        this.message = message;
    }
}
