/*
 * Read-only record for one scene. It holds colours, image URLs, a coordinate string, creator and
 * modifier details, validity and timestamp strings, ids for the scene, its parent and sub-scene,
 * an index, a title, a status and a delete flag. All fields are nullable and exposed only through
 * getters, with no setters or constructor with arguments. Time values such as createTime,
 * effectTime and expiredTime stay strings, so any date comparison needs parsing by the caller.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SceneEntity implements Serializable {
    @Nullable
    private String bottomColor;

    @Nullable
    private String categoryImgUrl;
    /**
     * Kept as a raw string; nothing here parses it into numbers.
     */
    @Nullable
    private String coordinate;

    @Nullable
    private String createTime;
    @Nullable
    private Integer creatorId;
    @Nullable
    private String creatorName;
    /**
     * Returned as stored, with no check that effectTime comes before expiredTime.
     */
    @Nullable
    private String effectTime;
    @Nullable
    private String expiredTime;
    @Nullable
    private Integer id;
    /**
     * Held as a nullable Integer and read through isDelete(), which returns the boxed value rather
     * than a boolean.
     */
    @Nullable
    private Integer isDelete;
    @Nullable
    private Integer modifyId;
    @Nullable
    private String modifyName;
    /**
     * parentId, sceneId and subSceneId are independent nullable Integers, and nothing in this
     * class links them.
     */
    @Nullable
    private Integer parentId;

    @Nullable
    private Integer sceneId;
    @Nullable
    private String sceneImgUrl;
    @Nullable
    private Integer sceneIndex;
    @Nullable
    private String sceneTitle;
    @Nullable
    private String sedScene;
    @Nullable
    private Integer status;
    @Nullable
    private Integer subSceneId;
    @Nullable
    private String updateTime;

    @Nullable
    public final String getBottomColor() {
        return this.bottomColor;
    }

    @Nullable
    public final String getCategoryImgUrl() {
        return this.categoryImgUrl;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final Integer getCreatorId() {
        return this.creatorId;
    }

    @Nullable
    public final String getCreatorName() {
        return this.creatorName;
    }

    @Nullable
    public final String getEffectTime() {
        return this.effectTime;
    }

    @Nullable
    public final String getExpiredTime() {
        return this.expiredTime;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Integer getModifyId() {
        return this.modifyId;
    }

    @Nullable
    public final String getModifyName() {
        return this.modifyName;
    }

    @Nullable
    public final Integer getParentId() {
        return this.parentId;
    }

    @Nullable
    public final Integer getSceneId() {
        return this.sceneId;
    }

    @Nullable
    public final String getSceneImgUrl() {
        return this.sceneImgUrl;
    }

    @Nullable
    public final Integer getSceneIndex() {
        return this.sceneIndex;
    }

    @Nullable
    public final String getSceneTitle() {
        return this.sceneTitle;
    }

    @Nullable
    public final String getSedScene() {
        return this.sedScene;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getSubSceneId() {
        return this.subSceneId;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    @Nullable
    public final Integer isDelete() {
        return this.isDelete;
    }
}
