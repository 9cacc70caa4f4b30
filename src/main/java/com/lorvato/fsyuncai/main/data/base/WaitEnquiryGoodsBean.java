/*
 * Holds shopping-cart entries split into normal and abnormal arrays, plus a nullable minimum-order
 * value. Both arrays can be replaced through setters, but the minimum-order value has only a
 * getter.
 */
package com.lorvato.fsyuncai.main.data.base;

import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity;

import org.jetbrains.annotations.Nullable;

public final class WaitEnquiryGoodsBean {

    private ShoppingCartEntity[] normalProducts;
    private ShoppingCartEntity[] abnormalProducts;
    private Integer minOrderChange;

    @Nullable
    public final ShoppingCartEntity[] getAbnormalProducts() {
        return abnormalProducts;
    }

    /**
     * Stores the given array reference without copying it, so later edits to the caller's array
     * show through the getter.
     */
    public final void setAbnormalProducts(@Nullable ShoppingCartEntity[] abnormalProducts) {
        this.abnormalProducts = abnormalProducts;
    }

    @Nullable
    public final Integer getMinOrderChange() {
        return minOrderChange;
    }

    @Nullable
    public final ShoppingCartEntity[] getNormalProducts() {
        return normalProducts;
    }

    public final void setNormalProducts(@Nullable ShoppingCartEntity[] normalProducts) {
        this.normalProducts = normalProducts;
    }
}
