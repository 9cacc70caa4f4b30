/*
 * Describes one advert module from the district advert payload: its title, ids, position, type,
 * resource id and image list. It implements MultiItemEntity, so a multi-type adapter asks
 * getItemType for the layout type, which is derived from modelType through getResourceType. Only
 * the title can change after construction; the other fields are final.
 */
package com.lorvato.fsyuncai.main.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import advert.AdvertResourceType;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AdvertModel implements Serializable, MultiItemEntity {

    @Nullable
    private String modelTitle;

    @Nullable
    private final Integer modelId;
    @Nullable
    private final Integer modelIndex;
    @Nullable
    private final Integer modelType;
    @Nullable
    private final Integer resourceId;

    @Nullable
    public final String getModelTitle() {
        return modelTitle;
    }

    @Nullable

    public final Integer getModelId() {
        return modelId;
    }

    @Nullable

    public final Integer getModelIndex() {
        return modelIndex;
    }

    @Nullable

    public final Integer getModelType() {
        return modelType;
    }

    @Nullable

    public final Integer getResourceId() {
        return resourceId;
    }

    @Nullable

    public final List<com.lorvato.fsyuncai.main.data.ImgBean> getUrlList() {
        return urlList;
    }

    @Nullable
    private final List<com.lorvato.fsyuncai.main.data.ImgBean> urlList;

    public AdvertModel(@Nullable String modelTitle,
                       @Nullable Integer modelId,
                       @Nullable Integer modelIndex,
                       @Nullable Integer modelType,
                       @Nullable Integer resourceId,
                       @Nullable List<com.lorvato.fsyuncai.main.data.ImgBean> urlList) {
        this.modelTitle = modelTitle;
        this.modelId = modelId;
        this.modelIndex = modelIndex;
        this.modelType = modelType;
        this.resourceId = resourceId;
        this.urlList = urlList;
    }


    public final void setModelTitle(@Nullable String modelTitle) {
        this.modelTitle = modelTitle;
    }

    /**
     * All fields stay null; getItemType still works because it maps a null modelType to 0.
     */
    public AdvertModel() {
        this(null, null, null,
                null, null, null);
    }

    /**
     * Any input that matches neither ResourceTwo's nor ResourceThree's type falls back to
     * ResourceOne's type; an unknown value such as 99 returns ResourceOne's type, so the result is
     * always one of these three types.
     */
    private final int getResourceType(int resourceType) {
        int type = AdvertResourceType.ResourceOne.getType();
        if (resourceType == AdvertResourceType.ResourceOne.getType()) {
            type = AdvertResourceType.ResourceOne.getType();
        } else if (resourceType == AdvertResourceType.ResourceTwo.getType()) {
            type = AdvertResourceType.ResourceTwo.getType();
        } else if (resourceType == AdvertResourceType.ResourceThree.getType()) {
            type = AdvertResourceType.ResourceThree.getType();
        }

        return type;
    }

    @Override
    public int getItemType() {
        // A null modelType becomes 0 before the lookup, so unboxing never throws.
        return getResourceType(modelType == null ? 0 : modelType);
    }

}
