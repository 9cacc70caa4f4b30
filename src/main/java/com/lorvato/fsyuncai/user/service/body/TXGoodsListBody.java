/*
 * Request for listing the goods of a return application, given an order id plus a list of SKU
 * codes to look up.
 */
package com.lorvato.fsyuncai.user.service.body;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 退 货 申 请 商 品 列 表 查 询
 * 请 求 bean
 */

public final class TXGoodsListBody {

    @Nullable
    private String order_id;

    @Nullable
    private ArrayList<String> sku_codes;

    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    @Nullable
    public final ArrayList<String> getSku_codes() {
        return this.sku_codes;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSku_codes.
     */
    public final void setSku_codes(@Nullable ArrayList<String> sku_codes) {
        this.sku_codes = sku_codes;
    }
}
