/*
 * Holds one warehouseId, read from FsyuncaiApp.warehouseId() when the body is constructed and
 * changeable later through its setter.
 */
package com.lorvato.fsyuncai.logic.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import org.jetbrains.annotations.Nullable;

/**
 * @desc: 省份轮播图请求体
 */
public final class DistrictAdvertBody {

    @Nullable
    private Integer warehouseId;

    /**
     * Later changes to the app's warehouse id do not reach a body that was already built.
     */
    public DistrictAdvertBody() {
        warehouseId = FsyuncaiApp.warehouseId();
    }

    @Nullable
    public final Integer getWarehouseId() {
        return warehouseId;
    }

    public final void setWarehouseId(@Nullable Integer warehouseId) {
        this.warehouseId = warehouseId;
    }
}
