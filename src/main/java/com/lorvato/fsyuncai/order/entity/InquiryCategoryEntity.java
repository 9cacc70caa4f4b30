package com.lorvato.fsyuncai.order.entity;

import ji.w;

import zk.e;

/**
 * All three fields are boxed, so null means unset rather than zero. Callers must check before
 * doing arithmetic on selectNum or sum.
 */
public final class InquiryCategoryEntity {
    @e
    private String categoryName;
    @e
    private Integer selectNum;
    @e
    private Integer sum;

    @e
    public final String getCategoryName() {
        return this.categoryName;
    }

    @e
    public final Integer getSelectNum() {
        return this.selectNum;
    }

    @e
    public final Integer getSum() {
        return this.sum;
    }

    public final void setCategoryName(@e String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setSelectNum(@e Integer selectNum) {
        this.selectNum = selectNum;
    }

    public final void setSum(@e Integer sum) {
        this.sum = sum;
    }

    public InquiryCategoryEntity(@e String categoryName, @e Integer selectNum, @e Integer sum) {
        super();
        this.categoryName = categoryName;
        this.selectNum = selectNum;
        this.sum = sum;
    }

    // Default-argument constructor: each bit set in mask replaces the matching argument with null
    public InquiryCategoryEntity(String categoryName, Integer selectNum, Integer sum, int mask, w marker) {
        // Bit 1 nulls categoryName, 2 nulls selectNum and 4 nulls sum. The marker argument is
        // never read.
        this((mask & 1) != 0 ? null : categoryName,
                (mask & 2) != 0 ? null : selectNum,
                (mask & 4) != 0 ? null : sum);
    }

    public InquiryCategoryEntity() {
        // Mask 7 is 1|2|4, so all three arguments become null and the new entity has every field
        // null.
        this((String)null, (Integer)null, (Integer)null, 7, (w)null);
    }

}
