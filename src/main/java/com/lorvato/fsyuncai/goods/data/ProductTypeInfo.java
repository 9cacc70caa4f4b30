package com.lorvato.fsyuncai.goods.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * The type Product type info.
 */
public final class ProductTypeInfo implements Serializable{

    @Nullable
    private String skuCode;
    /**
     * Gets sku code.
     *
     * @return the sku code
     */

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    private String spuCode;
    /**
     * Gets spu code.
     *
     * @return the spu code
     */

    @Nullable
    public final String getSpuCode() {
        return this.spuCode;
    }

    @Nullable
    private Integer productType;
    /**
     * Gets product type.
     *
     * @return the product type
     */

    @Nullable
    public final Integer getProductType() {
        // Boxed, so this may be null; unboxing it without a check throws NullPointerException.
        return this.productType;
    }

    @Nullable
    private String productName;
    /**
     * Gets product name.
     *
     * @return the product name
     */

    @Nullable
    public final String getProductName() {
        return this.productName;
    }



}
