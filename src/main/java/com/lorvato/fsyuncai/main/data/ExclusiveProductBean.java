package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * 专业产品
 */
public final class ExclusiveProductBean implements Serializable {

    /**
     * total is kept apart from spuList, and nothing here ties it to the list size. Either may be
     * null.
     */
    @e
    private List<SpuEntity> spuList;
    @e
    private Integer total;

    @e
    public final List<SpuEntity> getSpuList() {
        return this.spuList;
    }

    @e
    public final Integer getTotal() {
        return this.total;
    }
}
