/*
 * Immutable record of one district module: its name, type, picture URL, display index and tag. The
 * fields are final and set only by a constructor.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class DistrictEntity implements Serializable {
    @Nullable
    private final String moduleName;
    @Nullable
    private final Integer moduleType;

    @Nullable
    private final String picUrl;

    @Nullable
    private final Integer showIndex;
    @Nullable
    private final Integer tag;

    @Nullable
    public final String getModuleName() {
        return moduleName;
    }

    @Nullable
    public final Integer getModuleType() {
        return moduleType;
    }

    @Nullable
    public final String getPicUrl() {
        return picUrl;
    }

    @Nullable
    public final Integer getShowIndex() {
        return showIndex;
    }

    @Nullable
    public final Integer getTag() {
        return tag;
    }

    /**
     * Stores each argument exactly as given; no value is checked or defaulted.
     */
    public DistrictEntity(@Nullable String moduleName, @Nullable Integer moduleType, @Nullable String picUrl, @Nullable Integer showIndex, @Nullable Integer tag) {
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.picUrl = picUrl;
        this.showIndex = showIndex;
        this.tag = tag;
    }

    /**
     * Delegates with all nulls, so every getter of a default instance returns null.
     */
    public DistrictEntity() {
        this(null, null, null, null, null);
    }
}
