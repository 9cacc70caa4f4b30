/*
 * Holds one brand's id, initial, logo and name. Every field is nullable and exposed only through
 * getters; the class declares no setters and no constructor with arguments.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class BrandEntity implements Serializable {
    @Nullable
    private Integer brandId;
    @Nullable
    private String brandInitial;
    @Nullable
    private String brandLogo;
    @Nullable
    private String brandName;
    @Nullable
    public final Integer getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final String getBrandInitial() {
        return this.brandInitial;
    }

    @Nullable
    public final String getBrandLogo() {
        return this.brandLogo;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }
}
