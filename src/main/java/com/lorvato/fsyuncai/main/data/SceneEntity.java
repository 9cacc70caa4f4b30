package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Scene data. Nothing in this class assigns the fields, so every getter may return null.
 */
public final class SceneEntity implements Serializable {
    @e
    private String bottomColor;

    @e
    private String categoryImgUrl;
    @e
    private String coordinate;

    /**
     * Times are kept as raw strings; nothing here parses or checks them.
     */
    @e
    private String createTime;
    @e
    private Integer creatorId;
    @e
    private String creatorName;
    @e
    private String effectTime;
    @e
    private String expiredTime;
    @e
    private Integer id;
    @e
    private Integer isDelete;
    @e
    private Integer modifyId;
    @e
    private String modifyName;
    /**
     * parentId, sceneId and subSceneId are separate values; nothing here checks that they match
     * each other.
     */
    @e
    private Integer parentId;

    @e
    private Integer sceneId;
    @e
    private String sceneImgUrl;
    @e
    private Integer sceneIndex;
    @e
    private String sceneTitle;
    @e
    private String sedScene;
    @e
    private Integer status;
    @e
    private Integer subSceneId;
    @e
    private String updateTime;

    @e
    public final String getBottomColor() {
        return this.bottomColor;
    }

    @e
    public final String getCategoryImgUrl() {
        return this.categoryImgUrl;
    }

    @e
    public final String getCoordinate() {
        return this.coordinate;
    }

    @e
    public final String getCreateTime() {
        return this.createTime;
    }

    @e
    public final Integer getCreatorId() {
        return this.creatorId;
    }

    @e
    public final String getCreatorName() {
        return this.creatorName;
    }

    @e
    public final String getEffectTime() {
        return this.effectTime;
    }

    @e
    public final String getExpiredTime() {
        return this.expiredTime;
    }

    @e
    public final Integer getId() {
        return this.id;
    }

    @e
    public final Integer getModifyId() {
        return this.modifyId;
    }

    @e
    public final String getModifyName() {
        return this.modifyName;
    }

    @e
    public final Integer getParentId() {
        return this.parentId;
    }

    @e
    public final Integer getSceneId() {
        return this.sceneId;
    }

    @e
    public final String getSceneImgUrl() {
        return this.sceneImgUrl;
    }

    @e
    public final Integer getSceneIndex() {
        return this.sceneIndex;
    }

    @e
    public final String getSceneTitle() {
        return this.sceneTitle;
    }

    @e
    public final String getSedScene() {
        return this.sedScene;
    }

    @e
    public final Integer getStatus() {
        return this.status;
    }

    @e
    public final Integer getSubSceneId() {
        return this.subSceneId;
    }

    @e
    public final String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Returns a boxed Integer, not a boolean; callers must handle null before comparing.
     */
    @e
    public final Integer isDelete() {
        return this.isDelete;
    }
}
