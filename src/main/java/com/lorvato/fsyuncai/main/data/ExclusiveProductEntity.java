package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * 专业产品
 */
public final class ExclusiveProductEntity implements Serializable {
    /**
     * Holds two product groups; either one may be null.
     */
    @e
    private ExclusiveProductBean jxProduct;
    @e
    private ExclusiveProductBean zsProduct;

    @e
    public final ExclusiveProductBean getJxProduct() {
        return this.jxProduct;
    }

    @e
    public final ExclusiveProductBean getZsProduct() {
        return this.zsProduct;
    }
}
