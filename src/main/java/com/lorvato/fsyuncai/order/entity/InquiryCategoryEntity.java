/*
 * Holds a category name with two nullable Integer counts, exposed through plain getters and
 * setters. The no-arg constructor goes through the mask constructor, which nulls the selected
 * arguments before delegating to the full one.
 */
package com.lorvato.fsyuncai.order.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class InquiryCategoryEntity {
    @Nullable
    private String categoryName;
    @Nullable
    private Integer selectNum;
    @Nullable
    private Integer sum;

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final Integer getSelectNum() {
        return this.selectNum;
    }

    @Nullable
    public final Integer getSum() {
        return this.sum;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setSelectNum(@Nullable Integer selectNum) {
        this.selectNum = selectNum;
    }

    public final void setSum(@Nullable Integer sum) {
        this.sum = sum;
    }

    /**
     * Stores all three arguments as given, with no check that selectNum relates to sum.
     */
    public InquiryCategoryEntity(@Nullable String categoryName, @Nullable Integer selectNum, @Nullable Integer sum) {
        super();
        this.categoryName = categoryName;
        this.selectNum = selectNum;
        this.sum = sum;
    }

    // Default-argument constructor: each bit set in mask replaces the matching argument with null
    public InquiryCategoryEntity(String categoryName, Integer selectNum, Integer sum, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : categoryName,
                (mask & 2) != 0 ? null : selectNum,
                (mask & 4) != 0 ? null : sum);
    }

    public InquiryCategoryEntity() {
        // Mask 7 is 1 + 2 + 4, so all three bits are set and every field ends up null whatever
        // arguments are passed alongside.
        this((String)null, (Integer)null, (Integer)null, 7, (DefaultConstructorMarker)null);
    }

}
