/*
 * Wraps a single order id for a file query; it stays null until setOrder_id is called, and nothing
 * checks its value.
 */
package com.lorvato.fsyuncai.logic.service.body;

public final class QueryFileBody {
    private String order_id;

    public QueryFileBody() {
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
