/*
 * Holds one name and value pair for a SKU sale attribute. Both parts are mutable and start null,
 * so callers must check each before use.
 */
package com.lorvato.fsyuncai.logic.data;

import org.jetbrains.annotations.Nullable;

public final class SkuSaleAttribute {

    @Nullable
    private String saleAttributeName;
    @Nullable
    private String saleAttributeValue;

    @Nullable
    public final String getSaleAttributeName() {
        return saleAttributeName;
    }

    @Nullable
    public final String getSaleAttributeValue() {
        return saleAttributeValue;
    }

    public final void setSaleAttributeName(@Nullable String saleAttributeName) {
        this.saleAttributeName = saleAttributeName;
    }

    public final void setSaleAttributeValue(@Nullable String saleAttributeValue) {
        this.saleAttributeValue = saleAttributeValue;
    }

}
