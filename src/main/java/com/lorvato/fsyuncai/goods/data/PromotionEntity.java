/*
 * Plain mutable holder of four nullable fields, each null until its setter runs. Unlike the other
 * holders here it does not implement Serializable, so Java serialization of it fails.
 */
package com.lorvato.fsyuncai.goods.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PromotionEntity {
    private @Nullable String activityTypeName;
    /**
     * The setter stores the given list itself, not a copy.
     */
    private @Nullable  List<String> content;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private @Nullable  String time;
    private @Nullable  String title;

    public final @Nullable String getActivityTypeName() {
        return this.activityTypeName;
    }

    public final @Nullable List<String> getContent() {
        return this.content;
    }

    public final @Nullable String getTime() {
        return this.time;
    }

    public final @Nullable String getTitle() {
        return this.title;
    }

    public final void setActivityTypeName(@Nullable String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public final void setContent(@Nullable List<String> content) {
        this.content = content;
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
