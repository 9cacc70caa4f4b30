package com.lorvato.fsyuncai.main.data.base;

import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity;

import zk.e;

/**
 * Both arrays are stored and returned by reference, so edits through either side are shared.
 * Either array may be null.
 */
public final class WaitEnquiryGoodsBean {

    private ShoppingCartEntity[] normalProducts;
    private ShoppingCartEntity[] abnormalProducts;
    /**
     * This has no setter, so it is never assigned here.
     */
    private Integer minOrderChange;

    @e
    public final ShoppingCartEntity[] getAbnormalProducts() {
        return abnormalProducts;
    }

    public final void setAbnormalProducts(@e ShoppingCartEntity[] abnormalProducts) {
        this.abnormalProducts = abnormalProducts;
    }

    @e
    public final Integer getMinOrderChange() {
        return minOrderChange;
    }

    @e
    public final ShoppingCartEntity[] getNormalProducts() {
        return normalProducts;
    }

    public final void setNormalProducts(@e ShoppingCartEntity[] normalProducts) {
        this.normalProducts = normalProducts;
    }
}
