/*
 * Pairs an SPU list with a separate nullable total; the total is stored as received and is not
 * derived from the list's size.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 专业产品
 */
public final class ExclusiveProductBean implements Serializable {

    @Nullable
    private List<SpuEntity> spuList;
    @Nullable
    private Integer total;

    @Nullable
    public final List<SpuEntity> getSpuList() {
        return this.spuList;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }
}
