package com.lorvato.fsyuncai.user.data;

import zk.d;

/**
 * Shared string keys. The private constructor leaves INSTANCE as the only instance.
 */
public final class SaleIntent {
    @d
    public static final String EXCHANGE_ORDER_TYPE = "exchange_order_type";
    @d
    public static final SaleIntent INSTANCE = new SaleIntent();
    @d
    public static final String LIST_ITEMS = "list_items";
    @d
    public static final String LIST_ORDER_ITEMS = "list_order_items";

    private SaleIntent() {
    }
}
