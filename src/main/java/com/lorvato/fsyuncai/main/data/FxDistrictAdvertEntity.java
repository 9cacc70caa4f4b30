/*
 * Payload holding the district module list and the advert model list. The getters return the
 * stored list references and the setters replace them, so changes made through a returned list
 * show up in this object.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 广告位列表
 */
public final class FxDistrictAdvertEntity implements Serializable {

    @Nullable
    private List<com.lorvato.fsyuncai.main.data.DistrictEntity> districtList;
    @Nullable

    private List<com.lorvato.fsyuncai.main.data.AdvertModel> modelList;

    @Nullable
    public final List<com.lorvato.fsyuncai.main.data.DistrictEntity> getDistrictList() {
        return districtList;
    }

    @Nullable
    public final List<com.lorvato.fsyuncai.main.data.AdvertModel> getModelList() {
        return modelList;
    }

    public final void setDistrictList(@Nullable List<DistrictEntity> districtList) {
        this.districtList = districtList;
    }

    /**
     * Null is accepted and clears the list.
     */
    public final void setModelList(@Nullable List<AdvertModel> modelList) {
        this.modelList = modelList;
    }
}
