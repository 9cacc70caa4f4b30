/*
 * Holds a single platformType string, passed to the one-argument constructor or the setter.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

/**
 * @DESC : 渠道id 入参
 */
public final class ExclusiveProductsBody {

    @Nullable
    private String platformType;

    /**
     * Delegates with null, so a body built this way has no platform type until setPlatformType is
     * called.
     */
    public ExclusiveProductsBody() {
        this(null);
    }

    public ExclusiveProductsBody(@Nullable String str) {
        this.platformType = str;
    }

    @Nullable
    public final String getPlatformType() {
        return this.platformType;
    }

    public final void setPlatformType(@Nullable String platformType) {
        this.platformType = platformType;
    }
}
