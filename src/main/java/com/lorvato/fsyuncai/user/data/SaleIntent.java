/*
 * Groups three string constants behind a singleton that nothing else can construct.
 */
package com.lorvato.fsyuncai.user.data;

import org.jetbrains.annotations.NotNull;

public final class SaleIntent {
    @NotNull
    public static final String EXCHANGE_ORDER_TYPE = "exchange_order_type";
    @NotNull
    public static final SaleIntent INSTANCE = new SaleIntent();
    @NotNull
    public static final String LIST_ITEMS = "list_items";
    @NotNull
    public static final String LIST_ORDER_ITEMS = "list_order_items";

    private SaleIntent() {
    }
}
