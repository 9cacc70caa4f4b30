/*
 * Groups two ExclusiveProductBean blocks, jxProduct and zsProduct. Either may be null
 * independently, so callers must check each one before reading its list.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 专业产品
 */
public final class ExclusiveProductEntity implements Serializable {
    @Nullable
    private ExclusiveProductBean jxProduct;
    @Nullable
    private ExclusiveProductBean zsProduct;

    @Nullable
    public final ExclusiveProductBean getJxProduct() {
        return this.jxProduct;
    }

    @Nullable
    public final ExclusiveProductBean getZsProduct() {
        return this.zsProduct;
    }
}
