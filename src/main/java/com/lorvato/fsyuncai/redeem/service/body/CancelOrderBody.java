/*
 * Holds a single nullable order number string with a plain getter and setter and no checks.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import org.jetbrains.annotations.Nullable;

public final class CancelOrderBody {
    @Nullable
    private String orderSn;

    @Nullable
    public final String getOrderSn() {
        return this.orderSn;
    }

    public final void setOrderSn(@Nullable String orderSn) {
        this.orderSn = orderSn;
    }
}
