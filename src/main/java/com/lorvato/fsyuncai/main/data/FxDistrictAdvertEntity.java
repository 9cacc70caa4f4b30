package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * 广告位列表
 */
public final class FxDistrictAdvertEntity implements Serializable {

    @e
    private List<com.lorvato.fsyuncai.main.data.DistrictEntity> districtList;
    @e

    private List<com.lorvato.fsyuncai.main.data.AdvertModel> modelList;

    @e
    public final List<com.lorvato.fsyuncai.main.data.DistrictEntity> getDistrictList() {
        return districtList;
    }

    @e
    public final List<com.lorvato.fsyuncai.main.data.AdvertModel> getModelList() {
        return modelList;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up here.
     */
    public final void setDistrictList(@e List<DistrictEntity> districtList) {
        this.districtList = districtList;
    }

    /**
     * The list is stored as given, not copied.
     */
    public final void setModelList(@e List<AdvertModel> modelList) {
        this.modelList = modelList;
    }
}
