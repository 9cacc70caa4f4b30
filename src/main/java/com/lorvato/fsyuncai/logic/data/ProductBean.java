/*
 * Minimal bean exposing one nullable product code string through a getter; nothing in this class
 * sets it.
 */
package com.lorvato.fsyuncai.logic.data;

import org.jetbrains.annotations.Nullable;

public final  class ProductBean {
    @Nullable
    private String productCode;

    @Nullable
    public final String getProductCode() {
        return this.productCode;
    }
}
