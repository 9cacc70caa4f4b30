/*
 * Immutable record of four values: an activity id, a creation time, an id and a status. Each is
 * final, set once in the constructor and exposed only through getters, and any of them may be
 * null. Changing a value means building a new instance.
 */
package com.lorvato.fsyuncai.logic.data;

import org.jetbrains.annotations.Nullable;

public final class SpuSearchFullGiftActivityEntity {

    @Nullable
    private final Integer activityId;
    @Nullable
    private final String createTime;
    @Nullable
    private final Integer id;
    @Nullable
    private final Integer status;

    public SpuSearchFullGiftActivityEntity(@Nullable Integer activityId, @Nullable String createTime, @Nullable Integer id, @Nullable Integer status) {
        this.activityId = activityId;
        this.createTime = createTime;
        this.id = id;
        this.status = status;
    }

    @Nullable
    public final Integer getActivityId() {
        return this.activityId;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

}
