package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Immutable after construction. The no-arg constructor leaves every field null.
 */
public final class DistrictEntity implements Serializable {
    @e
    private final String moduleName;
    @e
    private final Integer moduleType;

    @e
    private final String picUrl;

    @e
    private final Integer showIndex;
    @e
    private final Integer tag;

    @e
    public final String getModuleName() {
        return moduleName;
    }

    @e
    public final Integer getModuleType() {
        return moduleType;
    }

    @e
    public final String getPicUrl() {
        return picUrl;
    }

    @e
    public final Integer getShowIndex() {
        return showIndex;
    }

    @e
    public final Integer getTag() {
        return tag;
    }

    public DistrictEntity(@e String moduleName, @e Integer moduleType, @e String picUrl, @e Integer showIndex, @e Integer tag) {
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.picUrl = picUrl;
        this.showIndex = showIndex;
        this.tag = tag;
    }

    public DistrictEntity() {
        this(null, null, null, null, null);
    }
}
