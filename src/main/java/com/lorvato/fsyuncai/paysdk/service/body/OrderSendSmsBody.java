/*
 * Mutable holder for two nullable strings, order_id and telephone; both are null after the
 * no-argument constructor, and neither setter checks its input, so null or any other string is
 * stored as given.
 */
package com.lorvato.fsyuncai.paysdk.service.body;

import org.jetbrains.annotations.Nullable;

public final class OrderSendSmsBody {
    @Nullable()
    private String order_id;
    @Nullable()
    private String telephone;
    
    @Nullable()
    public final String getOrder_id() {
        return order_id;
    }
    
    public final void setOrder_id(@Nullable()
    java.lang.String order_id) {
        this.order_id = order_id;
    }
    
    @Nullable()
    public final String getTelephone() {
        return telephone;
    }
    
    public final void setTelephone(@Nullable()
    java.lang.String telephone) {
        this.telephone = telephone;
    }
    
    public OrderSendSmsBody() {
        super();
    }
}
