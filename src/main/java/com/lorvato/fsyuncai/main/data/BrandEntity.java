package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Brand data. No constructor or setter here assigns the fields, so every getter may return null.
 */
public final class BrandEntity implements Serializable {
    @e
    private Integer brandId;
    @e
    private String brandInitial;
    @e
    private String brandLogo;
    @e
    private String brandName;
    @e
    public final Integer getBrandId() {
        return this.brandId;
    }

    @e
    public final String getBrandInitial() {
        return this.brandInitial;
    }

    @e
    public final String getBrandLogo() {
        return this.brandLogo;
    }

    @e
    public final String getBrandName() {
        return this.brandName;
    }
}
